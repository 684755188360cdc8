/*
 * Shows a paged list of loyalty rewards, each row with a rounded image, the reward name, its
 * formatted point cost and a progress view comparing the user's points with that cost. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder from the item at that position.
 * DIFF_CALLBACK lets the paging adapter tell which rows changed when a new page list arrives. A
 * tap hands the bound reward to the callback passed to the constructor.
 */
package pl.garrofen.feature.loyaltyrewards.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import pl.garrofen.R
import pl.garrofen.databinding.ItemLoyaltyRewardBinding
import pl.garrofen.feature.common.loyalty.LoyaltyViewsUtils
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getDimenPixel
import pl.garrofen.utils.getString

class LoyaltyRewardListAdapter(
    private val appPreferences: AppPreferences,
    private val viewsUtils: LoyaltyViewsUtils,
    private val itemClicked: (UiLoyaltyReward) -> Unit,
) : PagedListAdapter<UiLoyaltyReward, LoyaltyRewardListAdapter.RewardViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return RewardViewHolder(
            ItemLoyaltyRewardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet; such a row is not
        // rebound and keeps whatever a recycled holder showed before.
        getItem(position)?.let { item ->
            holder.binding.apply {

                // Loading into the view through Glide cancels any earlier request on the same
                // ImageView, so a recycled row cannot show the previous reward's image.
                Glide.with(image)
                    .load(item.imageUrl)
                    .transform(CenterCrop(), RoundedCorners(root.getDimenPixel(R.dimen.image_corner_radius)))
                    .placeholder(R.drawable.placeholder_news_list)
                    .error(R.drawable.placeholder_news_list)
                    .into(image)

                name.text = item.name
                points.text = root.getString(
                    R.string.loyaltyProgrampointsAbbreviation,
                    item.pointsForReward.formatWithGroupSeparators(appPreferences),
                )
                viewsUtils.setPoints(pointsProgress, item.userPoints, item.pointsForReward)

                // The listener is replaced on every bind, so a recycled row reports its current
                // reward rather than the one it held before.
                root.setOnClickListener {
                    itemClicked(item)
                }
            }
        }
    }

    class RewardViewHolder(val binding: ItemLoyaltyRewardBinding) : RecyclerView.ViewHolder(binding.root)
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiLoyaltyReward>() {
            // Rows count as the same reward when their ids match, and are redrawn only when the
            // two objects are not equal.
            override fun areItemsTheSame(oldItem: UiLoyaltyReward, newItem: UiLoyaltyReward) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UiLoyaltyReward, newItem: UiLoyaltyReward) =
                oldItem == newItem
        }
    }
}
