package pl.garrofen.base.ui.data

/** The order of the ordering screens the company chose (placeOrderPath 1-4 from the user panel). */
enum class PlaceOrderPath(val number: Int) {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4);

    companion object {
        /**
         * Any unknown number, such as 0 or 5, falls back to FIRST.
         */
        fun ofNumber(number: Int): PlaceOrderPath = values().firstOrNull { it.number == number } ?: FIRST
    }
}
