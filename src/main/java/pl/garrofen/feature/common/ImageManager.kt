package pl.garrofen.feature.common

object ImageManager {

    // Replaces everything from the last '_' up to the extension with the given size.
    fun mapSquareImageURL(baseURL: String?, size: String?): String? {
        return if (baseURL != null && size != null) {
            // Both the underscore and the dot must be present; lastIndexOf returns -1 otherwise
            // and substring throws.
            val lastUnderscoreIndex = baseURL.lastIndexOf('_')
            val suffixStartIndex = baseURL.lastIndexOf('.')
            val imageNameWithoutSuffix = baseURL.substring(0, lastUnderscoreIndex)
            val imageSuffix = baseURL.substring(suffixStartIndex)
            // Example: "img_100.jpg" with size "_300" gives "img_300.jpg", since the underscore
            // itself is dropped.
            imageNameWithoutSuffix + size + imageSuffix
        } else {
            null
        }
    }
}
