/*
 * Binds paged loyalty point activities into list rows. Each row shows the activity type, optional
 * details, the date and a signed point amount. The amount's text and colour depend on the sign of
 * points and on whether the activity is confirmed. The DiffUtil callback matches rows by id and
 * compares their contents by equality, so list updates rebind only rows that changed.
 */
package pl.garrofen.feature.loyaltyprogram.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.math.absoluteValue
import pl.garrofen.R
import pl.garrofen.databinding.ItemLoyaltyPointActivityBinding
import pl.garrofen.feature.loyaltyprogram.network.model.UiLoyaltyActivity
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatWithGroupSeparators

class LoyaltyActivityListAdapter @Inject constructor(
    private val appPreferences: AppPreferences
)
    : PagedListAdapter<UiLoyaltyActivity, LoyaltyActivityListAdapter.PointActivityViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointActivityViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemLoyaltyPointActivityBinding.inflate(layoutInflater, parent, false)
        return PointActivityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointActivityViewHolder, position: Int) {
        // A paged list can return null for a position not loaded yet; such a row is left unbound.
        val item = getItem(position) ?: return
        holder.binding.apply {
            name.setText(item.type.textRes)
            // Visibility is set in both branches, because a recycled holder keeps the state of the
            // row it showed before.
            if (item.details != null) {
                activityDetails.isVisible = true
                activityDetails.setText(item.details!!)
            } else {
                activityDetails.isVisible = false
            }
            date.setText(item.activityDateAsString)
            points.apply {
                val context = root.context
                setText(getPointsText(context, item.points))
                setTextColor(getPointsColor(context, item))
            }
        }
    }

    /**
     * The sign comes from the chosen string resource, and the number is always formatted as an
     * absolute value. For example, 1500 uses the plus resource with 1500 grouped per
     * AppPreferences, while -200 uses the minus resource with 200. A value of 0 is not an
     * addition, so it goes to the minus branch.
     */
    private fun getPointsText(context: Context, points: Int): String {
        return if (isPointAddition(points)) {
            context.getString(
                    R.string.loyaltyProgramplusPointsAbbreviation,
                    getFormattedPoints(points)
                )
        } else {
            context.getString(
                R.string.loyaltyProgramminusPointsAbbreviation,
                getFormattedPoints(points)
            )
        }
    }

    private fun getFormattedPoints(points: Int) =
        formatWithGroupSeparators(points.absoluteValue, appPreferences)

    /**
     * Confirmation is checked before the sign, so an unconfirmed +50 gets the disabled colour
     * rather than the added colour. Only confirmed activities show the added or removed colour.
     */
    @ColorInt
    private fun getPointsColor(context: Context, item: UiLoyaltyActivity) =
        ContextCompat.getColor(
            context, when {
                !item.isConfirmed -> R.color.disabledViewBackgroundColor
                isPointAddition(item.points)  -> R.color.loyalty_points_added
                else -> R.color.loyalty_points_removed
            }
        )

    /**
     * Strictly positive only; zero counts as a removal for both the text and the colour.
     */
    private fun isPointAddition(points: Int) = points > 0

    companion object {
        /**
         * The id decides whether two entries are the same activity, and full equality decides
         * whether that row needs rebinding.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiLoyaltyActivity>() {
            override fun areItemsTheSame(
                    oldItem: UiLoyaltyActivity,
                    newItem: UiLoyaltyActivity
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                    oldItem: UiLoyaltyActivity,
                    newItem: UiLoyaltyActivity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Holds the inflated binding, so onBindViewHolder can reach the row's views directly.
     */
    class PointActivityViewHolder(val binding: ItemLoyaltyPointActivityBinding) :
        RecyclerView.ViewHolder(binding.root)
}
