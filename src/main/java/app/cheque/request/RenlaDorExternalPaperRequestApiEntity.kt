/*
 * Gson request body that holds the front and rear cheque images as strings; b_2 aliases
 * SerializedName, so the keys stay fixed.
 */
package app.cheque.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null; reason is keyed causeType and backChequeImage is keyed
 * rearChequeImage.
 */
data class RenlaDorExternalPaperRequestApiEntity(
    @b_2("belnotixId") val belnotixId: String? = null,
    @b_2("acquireDepositNumber") val acquireDepositNumber: String? = null,
    @b_2("canBouncedCheque") val canBouncedCheque: Boolean? = null,
    @b_2("ownerType") val ownerType: String? = null,
    @b_2("ownerName") val ownerName: String? = null,
    @b_2("ownerNationalityCode") val ownerNationalityCode: String? = null,
    @b_2("ownerIdentifierCode") val ownerIdentifierCode: String? = null,
    @b_2("causeType") val reason: String? = null,
    @b_2("rearChequeImage") val backChequeImage: String? = null,
    @b_2("frontChequeImage") val frontChequeImage: String? = null
)
