/*
 * A news category's numeric id and name, nested in each Content item.
 */
package pl.garrofen.feature.news.network.model

data class Category(
  val categoryId: Int,
  val name: String
)
