/*
 * Defines the kinds of row a menu list can hold as a sealed interface, each variant carrying what
 * its row shows plus a string key. Rows that appear once get a fixed key, while repeated rows
 * (additions, spaces, category headers, dishes) build theirs from an id, so rows of one kind stay
 * distinct.
 */
package pl.garrofen.feature.menu.ui.adapter

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealControls

sealed interface MenuMealListItem {

   /**
    * Keys must not clash across variants; the prefixes keep them apart, e.g. dishScheduleId 7
    * gives "D7" while space 7 gives "S7".
    */
   val uniqueId: String

   data class DeliveryOptions(
      val address: String,
      val deliveryMethod: DeliveryMethod?,
      val delivery: Boolean,
      val changeDeliveryVisible: Boolean,
      val changeDeliveryEnabled: Boolean,
      val changeDateVisible: Boolean,
      val changeDateEnabled: Boolean,
   ) : MenuMealListItem {

      /**
       * The key is fixed, so changing any field still yields the same identity.
       */
      override val uniqueId: String =
         "MenuDeliveryOptions"
   }

   object DeliveryHeader : MenuMealListItem {

      override val uniqueId: String =
         "MenuDeliveryHeader"
   }

   data class AdditionEntry(
      val id: Long,
      val name: String
   ) : MenuMealListItem {

      override val uniqueId: String =
         "MenuAdditionEntry$id"
   }

   object AdditionsHeader : MenuMealListItem {
      override val uniqueId: String =
         "MenuAdditionsHeader"
   }

   data class Space(val uniqueSpaceId: Long) : MenuMealListItem {
      override val uniqueId: String = "S$uniqueSpaceId"
   }

   data class Header(val mealCategory: UiMealCategory, val fullSpanWidth: Boolean = true) :
         MenuMealListItem {
      /**
       * Two headers with the same mealId share a key, whatever fullSpanWidth is.
       */
      override val uniqueId: String = "MC&${mealCategory.mealId}"
   }

   data class Controls(val controls: SelectMealControls) : MenuMealListItem {
      /**
       * Fixed key regardless of the controls value it wraps.
       */
      override val uniqueId: String = "SelectMealsControls"
   }

   data class Dish(
      val uiMealDish: UiMealDish,
      val viewMode: RecyclerItemsViewMode
   ) : MenuMealListItem {
      override val uniqueId: String = "D${uiMealDish.dishScheduleId}"
   }

   object SaveButton : MenuMealListItem {
      override val uniqueId: String = "SaveButton"
   }
}
