/*
 * Paged RecyclerView adapter for referrals. DIFF_CALLBACK lets the list work out row changes when
 * a new paged list arrives.
 */
package pl.garrofen.feature.loyaltyreferrals.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.databinding.ItemLoyaltyReferralBinding
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferral

/**
 * The people the user has referred, one name per row.
 */
class LoyaltyReferralsListAdapter :
    PagedListAdapter<UiReferral, LoyaltyReferralsListAdapter.ReferralViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReferralViewHolder(
        ItemLoyaltyReferralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet. In that case the row's
        // text is set to null.
        holder.binding.name.text = getItem(position)?.name
    }

    class ReferralViewHolder(val binding: ItemLoyaltyReferralBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiReferral>() {
            // Rows are matched by id first, then redrawn only if the data-class equality of the
            // two items fails.
            override fun areItemsTheSame(oldItem: UiReferral, newItem: UiReferral) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UiReferral, newItem: UiReferral) = oldItem == newItem
        }
    }
}
