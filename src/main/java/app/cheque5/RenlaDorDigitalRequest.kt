/*
 * Carries a digital cheque request with the same fields as the as-agent one, but without
 * beneficiaryNationalCode.
 */
package app.cheque5

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so the class can be built with no arguments and any field left
 * unset stays null.
 */
data class RenlaDorDigitalRequest(
    @field:b_2("belnotixId") val belnotixId: String? = null,
    @field:b_2("acquireDepositNumber") val acquireDepositNumber: String? = null,
    @field:b_2("canBouncedCheque") val canBouncedCheque: Boolean? = null,
    @field:b_2("causeType") val causeType: String? = null) {

    override fun toString(): String {
        return "RenlaDorInternalDigitalRequestApiEntity(belnotixId=$belnotixId, " +
                "acquireDepositNumber=$acquireDepositNumber, canBouncedCheque=$canBouncedCheque, " +
                "reason=$causeType)"
    }
}
