/*
 * Carries a paper cheque request: the digital request fields plus front and rear cheque images,
 * without a beneficiary national code.
 */
package app.cheque5

import com.google.gson.annotations.SerializedName as b_2

data class RenlaDorPaperRequest(
    @field:b_2("belnotixId") val belnotixId: String? = null,
    @field:b_2("acquireDepositNumber") val acquireDepositNumber: String? = null,
    @field:b_2("canBouncedCheque") val canBouncedCheque: Boolean? = null,
    @field:b_2("causeType") val causeType: String? = null,
    @field:b_2("rearChequeImage") val rearChequeImage: String? = null,
    @field:b_2("frontChequeImage") val frontChequeImage: String? = null) {

    override fun toString(): String {
        // The rear image prints under the name backChequeImage and causeType under reason, unlike
        // the JSON keys set above.
        return "RenlaDorInternalPaperRequestApiEntity(belnotixId=$belnotixId, " +
                "acquireDepositNumber=$acquireDepositNumber, canBouncedCheque=$canBouncedCheque, " +
                "reason=$causeType, backChequeImage=$rearChequeImage, frontChequeImage=$frontChequeImage)"
    }
}
