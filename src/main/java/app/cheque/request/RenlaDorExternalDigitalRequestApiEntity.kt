/*
 * Gson request body in which b_2 aliases SerializedName, so renaming a property keeps its JSON
 * key.
 */
package app.cheque.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * The property reason is sent as causeType, and every field defaults to null.
 */
data class RenlaDorExternalDigitalRequestApiEntity(
    @b_2("belnotixId") val belnotixId: String? = null,
    @b_2("acquireDepositNumber") val acquireDepositNumber: String? = null,
    @b_2("canBouncedCheque") val canBouncedCheque: Boolean? = null,
    @b_2("ownerType") val ownerType: String? = null,
    @b_2("ownerName") val ownerName: String? = null,
    @b_2("ownerNationalityCode") val ownerNationalityCode: String? = null,
    @b_2("ownerIdentifierCode") val ownerIdentifierCode: String? = null,
    @b_2("causeType") val reason: String? = null
)
