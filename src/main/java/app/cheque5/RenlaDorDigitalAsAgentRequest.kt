/*
 * Carries an as-agent digital cheque request; Gson maps each nullable field to the JSON key of the
 * same name.
 */
package app.cheque5

import com.google.gson.annotations.SerializedName as b_2

data class RenlaDorDigitalAsAgentRequest(
    @field:b_2("belnotixId") val belnotixId: String? = null,
    @field:b_2("acquireDepositNumber") val acquireDepositNumber: String? = null,
    @field:b_2("canBouncedCheque") val canBouncedCheque: Boolean? = null,
    @field:b_2("beneficiaryNationalCode") val beneficiaryNationalCode: String? = null,
    @field:b_2("causeType") val causeType: String? = null) {

    override fun toString(): String {
        // Replaces the generated data-class text: the label differs from the class name and
        // causeType prints as reason, while equals and hashCode stay generated.
        return "RenlaDorInternalDigitalAsAgentRequestApiEntity(belnotixId=$belnotixId, " +
                "acquireDepositNumber=$acquireDepositNumber, canBouncedCheque=$canBouncedCheque, " +
                "beneficiaryNationalCode=$beneficiaryNationalCode, reason=$causeType)"
    }
}
