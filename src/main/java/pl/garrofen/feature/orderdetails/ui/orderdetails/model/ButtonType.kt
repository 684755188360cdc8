package pl.garrofen.feature.orderdetails.ui.orderdetails.model

/** Action of a button row on the order details list. */
enum class ButtonType {
    /**
     * Action of one button row on the order details list.
     */
    ONLINE_PAYMENT,
    ORDER_AGAIN
}
