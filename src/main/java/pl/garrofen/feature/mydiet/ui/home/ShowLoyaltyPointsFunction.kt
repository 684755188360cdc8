/*
 * Passes a loyalty point count to the fragment's toolbar, unchanged.
 */
package pl.garrofen.feature.mydiet.ui.home

private class ShowLoyaltyPointsFunction(private val fragment: MyDietFragmentV2) : (Int) -> Unit{
    override fun invoke(loyaltyPoints: Int) {
        fragment.setLoyaltyPointsOnToolbar(loyaltyPoints)
    }
}
