/*
 * Holds a news category's numeric id and display name.
 */
package pl.garrofen.feature.newsdetails.network.model

data class Category(val categoryId: Int, val name: String)
