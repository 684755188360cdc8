/*
 * Contract for filling the More screen binding and sending item clicks to a destination callback.
 */
package pl.garrofen.feature.more.ui

import android.content.Context

import pl.garrofen.databinding.FragmentMoreBinding

interface MoreFeature {

    fun setupUi(binding: FragmentMoreBinding?, context: Context, onMoreItemClickListener: (MoreScreenDestinations) -> Unit)
}
