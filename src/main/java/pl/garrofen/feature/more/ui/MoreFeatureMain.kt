/*
 * Builds the More screen list. It reads company feature flags from AppPreferences and asks
 * MoreItemsSource for the matching items. It then hands those items to a MoreAdapter, which passes
 * taps to the caller's destination callback. The recycler is laid out vertically, has a fixed
 * medium gap between rows and has its own scrolling turned off.
 */
package pl.garrofen.feature.more.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentMoreBinding
import pl.garrofen.feature.common.extensions.disableScrolling
import pl.garrofen.feature.more.ui.adapter.MoreAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.decorator.SimpleLinearDecorator

class MoreFeatureMain(
        private val styleProvider: StyleProvider,
        private val appPreferences: AppPreferences
) : MoreFeature {

    override fun setupUi(binding: FragmentMoreBinding?, context: Context, onMoreItemClickListener: (MoreScreenDestinations) -> Unit) {
        // A null binding skips all setup, so no adapter is created.
        binding?.let {
            // The three availability flags are read on every call, so the list shows the stored
            // values at the time of setup.
            val moreAdapter = MoreAdapter(
                    context = context,
                    items = MoreItemsSource.getMoreItems(
                            isPollsAvailable = appPreferences.companyStorage.customerAppPollsAvailable,
                            isContactAvailable = appPreferences.companyStorage.customerAppContactAvailable,
                            isCaloriesCalculatorAvailable = appPreferences.companyStorage.customerAppCaloriesCalculatorAvailable,
                    ),
                    moreItemClickListener = onMoreItemClickListener,
                    styleProvider = styleProvider
            )
            with(it.moreRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = moreAdapter
                disableScrolling()
                addItemDecoration(SimpleLinearDecorator(context.resources.getDimensionPixelOffset(R.dimen.vertical_margin_medium)))
            }
        }
    }
}
