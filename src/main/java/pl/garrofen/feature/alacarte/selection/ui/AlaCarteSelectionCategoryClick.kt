package pl.garrofen.feature.alacarte.selection.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AlaCarteSelectionViewModel.onCategoryClicked] on the given view model. */
internal class AlaCarteSelectionCategoryClick(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    AlaCarteSelectionViewModel::class.java,
    "onCategoryClicked",
    "onCategoryClicked(J)V",
    0
), (Long) -> Unit {
    /**
     * The receiver is the view model bound at construction, so passing anything else fails this
     * cast on the first click.
     */
    override fun invoke(p1: Long) {
        (receiver as AlaCarteSelectionViewModel).onCategoryClicked(p1)
    }
}
