/*
 * Holds one account holder's names, identifiers and banking numbers as Gson-mapped JSON fields,
 * each one an optional string.
 */
package deposit2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor, and Gson leaves
 * any key missing from the JSON as null.
 */
data class AccountInfo(
    @JsonField(value = "firstName")
    val firstName: String? = null,

    @JsonField(value = "lastName")
    val lastName: String? = null,

    @JsonField(value = "podUserId")
    val podUserId: String? = null,

    @JsonField(value = "sheba")
    val sheba: String? = null,

    @JsonField(value = "depositNumber")
    val depositNumber: String? = null,

    @JsonField(value = "cardNumber")
    val cardNumber: String? = null,

    @JsonField(value = "nationalCode")
    val nationalCode: String? = null,

    @JsonField(value = "cellphoneNumber")
    val cellphoneNumber: String? = null,
)
