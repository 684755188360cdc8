/*
 * Turns NetworkAddition records from the choose-additions network layer into UiAddition items for
 * the additions adapter, copying most fields directly and deriving only the images and weekday
 * flags. The object holds no state and needs no injection, so callers pass a list and get a new
 * list back.
 */
package pl.garrofen.feature.dietconfiguration.mapper

import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.chooseadditions.network.model.NetworkAddition
import pl.garrofen.feature.common.ImageManager

object AdditionsMapper {


    /**
     * Maps every network addition one to one, keeping order. Null weekday flags become false, so
     * an addition with no flags is unavailable on every day.
     */
    fun mapToUiAddition(networkAdditions: List<NetworkAddition>): List<UiAddition> {
        // The 10 only sets the starting capacity; the result grows to the input size, and an empty
        // input gives an empty list.
        return buildList(10) {
            // image keeps the raw square URL, while smallImage is built by ImageManager from that
            // URL and the last entry of squareSizes; with no image or sizes both arguments reach
            // ImageManager as null.
            networkAdditions.forEach { addition ->
                add(
                    UiAddition(
                        id = addition.additionId,
                        name = addition.name,
                        description = addition.description,
                        image = addition.image?.squareImage,
                        smallImage = ImageManager.mapSquareImageURL(addition.image?.squareImage, addition.image?.squareSizes?.lastOrNull()),
                        price = addition.price,
                        type = addition.type,
                        maxQuantity = addition.maxQuantity,
                        availableOnMonday = addition.availableOnMonday ?: false,
                        availableOnTuesday = addition.availableOnTuesday ?: false,
                        availableOnWednesday = addition.availableOnWednesday ?: false,
                        availableOnThursday = addition.availableOnThursday ?: false,
                        availableOnFriday = addition.availableOnFriday ?: false,
                        availableOnSaturday = addition.availableOnSaturday ?: false,
                        availableOnSunday = addition.availableOnSunday ?: false
                    )
                )
            }
        }
    }
}
