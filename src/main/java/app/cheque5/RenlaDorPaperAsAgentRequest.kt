/*
 * Carries an as-agent paper cheque request: the as-agent digital fields plus the two cheque image
 * strings, each mapped by Gson to the JSON key of its own name.
 */
package app.cheque5

import com.google.gson.annotations.SerializedName as b_2

data class RenlaDorPaperAsAgentRequest(
    @field:b_2("belnotixId") val belnotixId: String? = null,
    @field:b_2("acquireDepositNumber") val acquireDepositNumber: String? = null,
    @field:b_2("canBouncedCheque") val canBouncedCheque: Boolean? = null,
    @field:b_2("beneficiaryNationalCode") val beneficiaryNationalCode: String? = null,
    @field:b_2("causeType") val causeType: String? = null,
    @field:b_2("rearChequeImage") val rearChequeImage: String? = null,
    @field:b_2("frontChequeImage") val frontChequeImage: String? = null) {

    override fun toString(): String {
        // Prints both image strings in full, and labels rearChequeImage as backChequeImage and
        // causeType as reason, so the names in this text differ from the JSON keys.
        return "RenlaDorInternalPaperAsAgentRequestApiEntity(belnotixId=$belnotixId, acquireDepositNumber=$acquireDepositNumber, " +
                "canBouncedCheque=$canBouncedCheque, beneficiaryNationalCode=$beneficiaryNationalCode, " +
                "reason=$causeType, backChequeImage=$rearChequeImage," +
                " frontChequeImage=$frontChequeImage)"
    }

}
