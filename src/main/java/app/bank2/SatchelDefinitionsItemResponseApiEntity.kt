/*
 * One entry of the definitions list in SatchelDefinitionsResponseApiEntity, carrying displayName,
 * name and className strings that may each be null.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as b_2

data class SatchelDefinitionsItemResponseApiEntity(
    @b_2("displayName")
    val displayName: String?= null,
    @b_2("name")
    val name: String?= null,
    @b_2("className")
    val className: String?= null
)
