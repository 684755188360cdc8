/*
 * Renders paged UiNews items in a RecyclerView, binding each to an item layout with a rounded
 * image, a title and a formatted date. Clicks report the item id through the constructor callback.
 * Diffing treats items with equal ids as the same row and redraws them only when any field
 * differs, since UiNews is a data class compared by equality.
 */
package pl.garrofen.feature.news.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import pl.garrofen.R
import pl.garrofen.databinding.ItemNewsBinding
import pl.garrofen.feature.news.ui.model.UiNews
import pl.garrofen.utils.getString

class NewsAdapter(
    private val context: Context,
    private val onNewsItemClicked: (newsId: Int) -> Unit
) :
    PagedListAdapter<UiNews, ViewHolder>(NEWS_DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = ItemNewsBinding.inflate(LayoutInflater.from(context), parent, false)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Paged lists can hold null placeholders for positions not yet loaded, and such rows are
        // left unbound.
        val item = getItem(position) ?: return
        (holder as NewsViewHolder).binding.apply {
            // The same drawable is shown while loading and when loading fails. The corner radius
            // comes from a dimension resource and is truncated to whole pixels.
            Glide.with(newsIconImageView)
                .load(item.image)
                .centerInside()
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(context.resources.getDimension(
                    R.dimen.image_corner_radius
                ).toInt())))
                .into(newsIconImageView)
            newsHeaderTextView.text = item.title
            newsDateTextView.text = root.getString(
                R.string.globalnewsPublicationDate,
                item.publicationDate
            )
            // The listener captures this item and is replaced on each bind, so a recycled row
            // reports the id it currently shows.
            root.setOnClickListener {
                onNewsItemClicked(item.id)
            }
        }
    }

    inner class NewsViewHolder(val binding: ItemNewsBinding) : ViewHolder(binding.root)

    companion object {
        private val NEWS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiNews>() {
            override fun areItemsTheSame(
                oldItem: UiNews,
                newItem: UiNews
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: UiNews,
                newItem: UiNews
            ): Boolean = oldItem == newItem
        }
    }
}
