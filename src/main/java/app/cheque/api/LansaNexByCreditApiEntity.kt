/*
 * Gson-mapped account details (IBAN, bank code and name, branch code) together with a list of
 * account-owner inquiry statuses. Both the list and each of its elements may be null.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName

data class LansaNexByCreditApiEntity(
    @SerializedName("iban") val iban: String?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("bankName") val bankName: String?,
    @SerializedName("branchCode") val branchCode: String?,
    @SerializedName("accountOwnerInquiryStatus") val accountOwnerInquiryStatus: List<AccountOwnerInquiryStatusApiEntity?>?,
) {
    /**
     * The inquiry status list prints element by element, showing null entries as null.
     */
    override fun toString(): String =
        "LansaNexByCreditApiEntity(iban=" + iban + ", bankCode=" + bankCode + ", bankName=" + bankName + ", branchCode=" + branchCode + ", accountOwnerInquiryStatus=" + accountOwnerInquiryStatus + ")"
}
