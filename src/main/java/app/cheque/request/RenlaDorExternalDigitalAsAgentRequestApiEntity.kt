/*
 * Gson request body that includes beneficiaryNationalCode; b_2 is an alias for SerializedName and
 * sets the JSON key of each property.
 */
package app.cheque.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so callers fill in only the fields they need; the property reason
 * is sent under the key causeType.
 */
data class RenlaDorExternalDigitalAsAgentRequestApiEntity(
    @b_2("belnotixId") val belnotixId: String? = null,
    @b_2("acquireDepositNumber") val acquireDepositNumber: String? = null,
    @b_2("canBouncedCheque") val canBouncedCheque: Boolean? = null,
    @b_2("ownerType") val ownerType: String? = null,
    @b_2("ownerName") val ownerName: String? = null,
    @b_2("ownerNationalityCode") val ownerNationalityCode: String? = null,
    @b_2("ownerIdentifierCode") val ownerIdentifierCode: String? = null,
    @b_2("causeType") val reason: String? = null,
    @b_2("beneficiaryNationalCode") val beneficiaryNationalCode: String? = null
)
