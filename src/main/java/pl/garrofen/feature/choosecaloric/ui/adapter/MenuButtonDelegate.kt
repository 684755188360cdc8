/*
 * Shows the navigation-menu button as the row for UiMenuButton items in the choose-caloric list.
 * Binding colours the button through StyleProvider and takes its label from the navigationmenu
 * string resource. Taps are forwarded, with the bound item, to onButtonClicked.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemButtonNextBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiMenuButton

class MenuButtonDelegate(
    private val styleProvider: StyleProvider,
    private val onButtonClicked: (UiMenuButton) -> Unit,
) : AdapterDelegate<UiChooseCaloricItem> {

    override fun isForViewType(item: UiChooseCaloricItem): Boolean = item is UiMenuButton

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            ItemButtonNextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(
        item: UiChooseCaloricItem,
        holder: RecyclerView.ViewHolder,
    ) {
        // The casts assume the outer adapter calls this only for items that passed isForViewType
        // and holders from onCreateViewHolder; otherwise ClassCastException is thrown.
        item as UiMenuButton
        holder as ViewHolder

        holder.binding.apply {
            styleProvider.styleButtonColor(buttonNext)
            // getText returns a CharSequence, so any styling in the string resource is kept, which
            // getString would drop.
            buttonNext.text = root.context.getText(R.string.navigationmenu)
            // The listener is replaced on every bind so a recycled holder reports the item it
            // currently shows.
            buttonNext.setOnClickListener { onButtonClicked(item) }
        }
    }

    inner class ViewHolder(val binding: ItemButtonNextBinding) : RecyclerView.ViewHolder(binding.root)
}
