/*
 * Names what a diet variant's price is counted per: day, week, order period, meal or dish.
 */
package pl.garrofen.feature.choosecaloric.network.model

enum class PricingModel {
    DAILY_PRICE, WEEKLY_PRICE, ORDER_PERIOD_PRICE, MEAL_PRICE, DISH_PRICE
}
