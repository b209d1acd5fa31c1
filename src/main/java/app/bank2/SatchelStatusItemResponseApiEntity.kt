/*
 * Status entry within SatchelDefinitionsResponseApiEntity: a nullable numeric status and its
 * description text.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as b_2

data class SatchelStatusItemResponseApiEntity(
    @b_2("status")
    val status: Int?= null,
    @b_2("description")
    val description: String?= null
)
