/*
 * Shows each catering as a row with its name and logo and passes a tapped row's item to
 * onItemClicked. ListAdapter compares each newly submitted list with the old one through
 * DIFF_CALLBACK and updates only the rows that changed.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.databinding.ItemUserCateringBinding
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering

class UserCateringAdapter(
    private val onItemClicked: (UiUserCatering) -> Unit
) : ListAdapter<UiUserCatering, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AdapterViewHolder(
            ItemUserCateringBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        (holder as AdapterViewHolder).binding.apply {
            name.text = item.cateringName
            // Glide ties the load to the logo view, and it shows the same placeholder while
            // loading and when the load fails.
            Glide.with(logo)
                .load(item.cateringLogo)
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .into(logo)

            // The listener is set again on every bind, so a recycled row reports its current item
            // and not an older one.
            root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    inner class AdapterViewHolder(val binding: ItemUserCateringBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiUserCatering>() {
            override fun areItemsTheSame(oldItem: UiUserCatering, newItem: UiUserCatering): Boolean {
                // Rows with the same companyId count as one item, so a change to it redraws that
                // row in place.
                return oldItem.companyId == newItem.companyId
            }

            override fun areContentsTheSame(
                oldItem: UiUserCatering,
                newItem: UiUserCatering
            ): Boolean {
                // Relies on the equals of UiUserCatering to decide whether a row needs rebinding.
                return oldItem == newItem
            }
        }
    }
}
