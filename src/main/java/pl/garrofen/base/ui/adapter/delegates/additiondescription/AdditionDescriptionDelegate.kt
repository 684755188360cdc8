/*
 * Renders a UiAdditionDescription row in a RecyclerView: the factory lambda inflates the item
 * layout into a view holder, and bind fills it with an optional image loaded through Glide and the
 * description text shown in the web view. Because holders are recycled, every bind either starts a
 * new image load or clears the earlier request and hides the container, so an image from an
 * earlier item is not left showing.
 */
package pl.garrofen.base.ui.adapter.delegates.additiondescription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.databinding.ItemAdditionDescriptionBinding

class AdditionDescriptionDelegate :
    TypeBoundAdapterDelegate<UiAdditionDescription, AdditionDescriptionDelegate.AdditionDescriptionViewHolder>(
        UiAdditionDescription::class,
        { layoutInflater, viewGroup ->
            val binding = ItemAdditionDescriptionBinding.inflate(layoutInflater, viewGroup, false)
            AdditionDescriptionViewHolder(binding)
        }
    ) {

    override fun bind(
        item: UiAdditionDescription,
        holder: AdditionDescriptionViewHolder
    ) {
        val binding = holder.binding
        loadImage(binding, item)
        binding.webView.setContent(item.description)
    }

    // Shows and loads the image when imageUrl is non-null. A null imageUrl clears the image and
    // hides the container.
    private fun loadImage(
        binding: ItemAdditionDescriptionBinding,
        item: UiAdditionDescription
    ) = with(binding) {
        if (item.imageUrl != null) {
            imageContainer.visibility = View.VISIBLE

            // The target returned by into is not needed, so the lint warning about an ignored
            // result is suppressed.
            @Suppress("CheckResult")
            Glide.with(image)
                .load(item.imageUrl)
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .into(image)
        } else {
            Glide.with(image).clear(image)
            imageContainer.visibility = View.GONE
        }
    }

    class AdditionDescriptionViewHolder(val binding: ItemAdditionDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
