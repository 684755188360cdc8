/*
 * A fragment that asks its navigation controller to navigate up as soon as it attaches, so it
 * leaves instead of showing content.
 */
package pl.garrofen.feature.pushnotifications.ui.fragments

import android.content.Context
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DummyFragment : Hilt_DummyFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        findNavController().navigateUp()
    }
}
