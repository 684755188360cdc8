package pl.garrofen.feature.alacarte.selection.ui

/** Bound reference to [AlaCarteSelectionViewModel.onCategoryClicked] on the given view model. */
internal class AlaCarteSelectionCategoryClick(private val viewModel: AlaCarteSelectionViewModel) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        viewModel.onCategoryClicked(p1)
    }
}
