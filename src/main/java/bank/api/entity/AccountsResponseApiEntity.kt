/*
 * Describes one account entry that Gson fills from JSON; InformationResponseApiEntity carries a
 * list of these in its accounts field.
 */
package bank.api.entity

import com.google.gson.annotations.SerializedName

data class AccountsResponseApiEntity(
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("accountTitle")
    val accountTitle: String? = null,
    @SerializedName("accountType")
    val accountType: Int? = null,
    @SerializedName("accountTypeName")
    val accountTypeName: String? = null,
)
