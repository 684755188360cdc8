/*
 * Turns one diet from the network into its UI model, taking the image fields from the optional
 * image and the menu button's visibility from the stored company settings.
 */
package pl.garrofen.feature.chooseadiet

import javax.inject.Inject
import pl.garrofen.feature.chooseadiet.network.model.NetworkDietDetails
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.mapper.NetworkMapper

class ChooseADietMapper @Inject constructor(
    private val appPreferences: AppPreferences
) : NetworkMapper<NetworkDietDetails, UiChoseADiet> {

    override fun mapFromNetwork(response: NetworkDietDetails): UiChoseADiet {
        // When image is null, both image and squareSizes come out null; the price is passed
        // through unchanged.
        return response.run {
            UiChoseADiet(
                dietId = dietId,
                name = name,
                image = image?.squareImage,
                squareSizes = image?.squareSizes,
                description = description,
                isMenuButtonVisible = appPreferences.companyStorage.customerAppMenuAvailable,
                price = price
            )
        }
    }
}
