package app.bank2

import d5.b_2

/**
 * Every field defaults to null, so a response missing id or name still deserializes.
 */
data class GeneralCategoryItemResponseApiEntity(
    @b_2("id")
    val id :String?= null,
    @b_2("name")
    val name :String?= null
)
