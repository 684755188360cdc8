/*
 * Renders a group item of the choose-caloric list as a header above a nested RecyclerView of diet
 * variants. The header shows the group name and an optional most-popular badge. The outer adapter
 * sends UiDietVariantGroup items here through isForViewType, then creates the holder and binds it.
 * Binding fills the header first. It then builds a flexbox layout manager and a new
 * DietVariantGroupRecyclerViewAdapter for the nested list. Taps on a nested variant go straight to
 * the onDietVariantClicked lambda given to the constructor.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemDietVariantGroupBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantGroup

class DietVariantGroupDelegate(
    private val onDietVariantClicked: (UiDietVariant) -> Unit,
) : AdapterDelegate<UiChooseCaloricItem> {
    override fun isForViewType(item: UiChooseCaloricItem): Boolean =
        item is UiDietVariantGroup

    override fun onCreateViewHolder(parent: ViewGroup): DietVariantGroupViewHolder =
        DietVariantGroupViewHolder(
            ItemDietVariantGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(
        item: UiChooseCaloricItem,
        holder: RecyclerView.ViewHolder,
    ) {
        // The casts rely on the outer adapter calling this only for items that passed
        // isForViewType, with a holder made by onCreateViewHolder; any other pairing throws
        // ClassCastException.
        item as UiDietVariantGroup
        holder as DietVariantGroupViewHolder

        setupUi(holder.binding, item.groupName, item.isMostPopularVisible)
        setupRecyclerView(holder.binding, item.dietVariantList, onDietVariantClicked)
    }

    private fun setupUi(binding: ItemDietVariantGroupBinding, groupName: String, isMostPopularVisible: Boolean) {
        binding.apply {
            // The badge is shown or hidden on every bind, so a recycled holder does not keep the
            // previous group's badge.
            mostPopular.isVisible = isMostPopularVisible
            name.text = groupName
        }
    }

    private fun setupRecyclerView(
        binding: ItemDietVariantGroupBinding,
        dietVariantList: List<UiDietVariant>,
        onDietVariantClicked: (UiDietVariant) -> Unit
    ) {
        binding.recyclerView.apply {
            // Row direction with FLEX_START places variants side by side from the start edge, and
            // the variant holder's flexGrow then stretches them across each row.
            val layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            setLayoutManager(layoutManager)
            // A new adapter is attached on every bind before the list is submitted, and the same
            // click lambda is passed down so nested taps reach this delegate's caller.
            DietVariantGroupRecyclerViewAdapter(onDietVariantClicked).also {
                binding.recyclerView.adapter = it
                it.submitList(dietVariantList)
            }
        }
    }

    inner class DietVariantGroupViewHolder(val binding: ItemDietVariantGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
