/*
 * Applies one view model UiState to the screen as a suspend collector. It selects the tab, syncs
 * the spinners, submits the list, relayouts the scroll view and then updates visibility.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.databinding.FragmentChangeDailyDeliveryAddressBinding

private class UiStateRenderer(
    private val binding: FragmentChangeDailyDeliveryAddressBinding,
    private val fragment: ChangeDailyDeliveryAddressFragment
) : suspend (ChangeDailyDeliveryAddressViewModel.UiState) -> Unit {
    override suspend fun invoke(uiState: ChangeDailyDeliveryAddressViewModel.UiState) {
        // An out-of-range currentPage gives a null tab, so no tab is selected.
        binding.tabLayout.getTabAt(uiState.currentPage)?.select()
        fragment.selectSpinnerItems(uiState)
        fragment.changeDailyDeliveryMethodRecyclerViewAdapter.submitList(uiState.delegatesList)
        binding.nestedScrollView.requestLayout()
        fragment.handleUiVisibilityChanges(uiState)

        // A null message leaves whatever the error view already shows.
        uiState.errorViewMessage?.let {
            binding.errorView.setMessage(it, ErrorViewIcon.ERROR)
        }
    }
}
