package pl.garrofen.feature.choosecaloric.ui.model

// Model danych dla "diet-variant-group", stworzony na potrzeby prezentacji danych
data class UiDietVariantGroup(
    override val itemId: Long,
    val dictionaryItemId: Long,
    val dictionaryItemCode: String,
    val groupName: String,
    val groupDescription: String,
    val dietVariantList: List<UiDietVariant>,
    val isMostPopularVisible: Boolean,
) : UiChooseCaloricItem
