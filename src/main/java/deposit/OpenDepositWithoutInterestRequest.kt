/*
 * Carries the fields of a request to open a deposit, each named for JSON through Gson's
 * SerializedName under the alias JsonField. Every field is nullable and defaults to null. With
 * Gson's default settings, null fields are left out of the serialized JSON, so a request built
 * with only some arguments sends only those keys.
 */
package deposit

import com.google.gson.annotations.SerializedName as JsonField

data class OpenDepositWithoutInterestRequest(
    @JsonField("depositType") val depositType: String? = null,
    @JsonField("currency") val currency: String? = null,
    @JsonField("sourceDeposit") val sourceDeposit: String? = null,
    @JsonField("amount") val amount: String? = null,
    @JsonField("signValidationStartDate") val signValidationStartDate: String? = null,
    @JsonField("signValidationEndDate") val signValidationEndDate: String? = null,
    @JsonField("relationValidationStartDate") val relationValidationStartDate: String? = null,
    @JsonField("relationValidationEndDate") val relationValidationEndDate: String? = null,
    @JsonField("branchId") val branchId: Long? = null
) {

    /**
     * The printed label is OpenDepositWithoutInterestRequestApiEntity rather than the class name,
     * and amount appears under the key initialBalance, so searches in logs must use those names.
     */
    override fun toString(): String {
        return "OpenDepositWithoutInterestRequestApiEntity(depositType=$depositType, currency=$currency, sourceDeposit=$sourceDeposit, initialBalance=$amount, signValidationStartDate=$signValidationStartDate, signValidationEndDate=$signValidationEndDate, relationValidationStartDate=$relationValidationStartDate, relationValidationEndDate=$relationValidationEndDate, branchId=$branchId)"
    }
}
