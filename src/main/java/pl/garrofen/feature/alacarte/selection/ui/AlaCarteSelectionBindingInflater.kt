package pl.garrofen.feature.alacarte.selection.ui

import android.view.LayoutInflater
import pl.garrofen.databinding.FragmentAlaCarteSelectionBinding

/** Function reference to [FragmentAlaCarteSelectionBinding.inflate], used to create the fragment's view binding. */
internal object AlaCarteSelectionBindingInflater : (LayoutInflater) -> FragmentAlaCarteSelectionBinding {
    /**
     * The call goes straight to the generated binding with no parent or attach flag.
     */
    override fun invoke(p1: LayoutInflater): FragmentAlaCarteSelectionBinding =
        FragmentAlaCarteSelectionBinding.inflate(p1)
}
