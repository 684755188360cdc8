package pl.garrofen.feature.orderdetails.ui.dietdetails

/** Day action buttons of the diet details screen; each has its own first available date. */
enum class ButtonType {
    /**
     * Each value stands for one day action; adding one means giving it a first available date.
     */
    CHANGE_DELIVERY_ADDRESS,
    CANCEL_DELIVERY
}
