/*
 * Shows home menu entries as cards in a RecyclerView. onCreateViewHolder inflates one item layout,
 * and the holder looks up its icon, title and card once. onBindViewHolder fills them from the item
 * at that position and styles them through StyleProvider. A tap hands the item's destination to
 * the listener. The item list comes only from the constructor.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider

class HomeMenuAdapter(
    private val context: Context,
    private val styleProvider: StyleProvider,
    private val items: List<HomeMenuItem>,
    private val menuItemClickListener: MenuItemClickListener
) : RecyclerView.Adapter<HomeMenuAdapter.HomeMenuItemViewHolder>() {

    class HomeMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val title: TextView = itemView.findViewById(R.id.title)
        val background: CardView = itemView.findViewById(R.id.background)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_home_menu, parent, false)
        return HomeMenuItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HomeMenuItemViewHolder, position: Int) {
        val homeMenuItem = items[position]
        holder.title.text = context.getString(homeMenuItem.title)

        // Reset on every bind, so a recycled view never keeps an earlier item's destination.
        holder.itemView.setOnClickListener { menuItemClickListener.onMenuItemClicked(homeMenuItem.destination) }

        holder.icon.setImageDrawable(styleProvider.styledHomeMenuItems(homeMenuItem.icon, holder.background))
        styleProvider.styleTextViewWithTextColor(holder.title)
    }

    interface MenuItemClickListener {
        fun onMenuItemClicked(destination: HomeScreenDestinations)
    }
}
