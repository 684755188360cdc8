package pl.garrofen.feature.alacarte.selection.ui

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.garrofen.databinding.FragmentAlaCarteSelectionBinding

/** Function reference to [FragmentAlaCarteSelectionBinding.inflate], used to create the fragment's view binding. */
internal object AlaCarteSelectionBindingInflater : FunctionReferenceImpl(
    1,
    FragmentAlaCarteSelectionBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lpl/garrofen/databinding/FragmentAlaCarteSelectionBinding;",
    0
),
    (LayoutInflater) -> FragmentAlaCarteSelectionBinding {
    /**
     * Takes exactly one argument, matching the arity 1 passed to the reference; the call goes
     * straight to the generated binding with no parent or attach flag.
     */
    override fun invoke(p1: LayoutInflater): FragmentAlaCarteSelectionBinding =
        FragmentAlaCarteSelectionBinding.inflate(p1)
}
