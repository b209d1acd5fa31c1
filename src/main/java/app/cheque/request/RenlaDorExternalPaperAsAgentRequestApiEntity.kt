/*
 * Gson request body that carries the beneficiary national code and both cheque images as strings,
 * with b_2 aliasing SerializedName to fix each JSON key.
 */
package app.cheque.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Two property names differ from their keys: reason is sent as causeType and backChequeImage as
 * rearChequeImage.
 */
data class RenlaDorExternalPaperAsAgentRequestApiEntity(
    @b_2("belnotixId") val belnotixId: String? = null,
    @b_2("acquireDepositNumber") val acquireDepositNumber: String? = null,
    @b_2("canBouncedCheque") val canBouncedCheque: Boolean? = null,
    @b_2("ownerType") val ownerType: String? = null,
    @b_2("ownerName") val ownerName: String? = null,
    @b_2("ownerNationalityCode") val ownerNationalityCode: String? = null,
    @b_2("ownerIdentifierCode") val ownerIdentifierCode: String? = null,
    @b_2("causeType") val reason: String? = null,
    @b_2("beneficiaryNationalCode") val beneficiaryNationalCode: String? = null,
    @b_2("rearChequeImage") val backChequeImage: String? = null,
    @b_2("frontChequeImage") val frontChequeImage: String? = null
)
