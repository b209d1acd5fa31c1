/*
 * Holds one bank entry parsed by Gson, each JSON key mapped by its annotation to a nullable
 * property defaulting to null.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Items of the banks list in FetchBanksResponseApiEntity.
 */
internal data class BankModelResponseApiItem(
    @JsonField("code")
    val code: String? = null,

    @JsonField("name")
    val name: String? = null,

    @JsonField("type")
    val type: Int? = null,

    @JsonField("isDefault")
    val isDefault: Boolean? = null,

    @JsonField("bin")
    val bin: String? = null,

    @JsonField("swiftCode")
    val swiftCode: String? = null,
)
