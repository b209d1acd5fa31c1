/*
 * One entry of the items list in GeneralCategoryResponseApiEntity; id and name default to null.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as b_2

data class GeneralCategoryItemResponseApiEntity(
    @b_2("id")
    val id :String?= null,
    @b_2("name")
    val name :String?= null
)
