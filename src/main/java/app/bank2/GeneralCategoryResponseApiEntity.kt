/*
 * Category list response that Gson fills by JSON key; every field is nullable with a null default,
 * so callers check each before use.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as b_2

data class GeneralCategoryResponseApiEntity(
    @b_2("timestamp")
    val timestamp :Long?= null,
    @b_2("clientRequestId")
    val clientRequestId: String?= null,
    @b_2("items")
    val items: List<GeneralCategoryItemResponseApiEntity>?= null
)
