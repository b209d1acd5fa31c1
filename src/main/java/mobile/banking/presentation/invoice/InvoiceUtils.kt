/*
 * Holds one shared in-memory invoice inquiry result behind a get/set pair, and checks free-text
 * comments against a set of forbidden characters.
 */
package mobile.banking.presentation.invoice

import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity
import mobile.banking.enums.InvoiceType as Flag

object InvoiceUtils {
    /**
     * This is process-wide state: it stays null until the setter runs, and each later call
     * replaces it.
     */
    private var invoiceInquiryResult: TelreVanListResponseDomainEntity? = null

    fun commentForbiddenCharactersPolicy(comment: String?): Boolean {
        // Any listed symbol anywhere rejects the comment, so "a-b" returns false, while a null
        // comment skips both checks and passes.
        if (comment
                ?.let { Regex(".*[\u20ac&+=@\$#<>;'\"/\\\\\\-].*").containsMatchIn(it) } == true
        )
            return false
        if (comment?.contains("\"") == true ||
            comment?.contains("\\") == true
        ) return false

        return true
    }

    fun getInvoiceInquiryResult(): TelreVanListResponseDomainEntity? =
        invoiceInquiryResult

    fun hasShowChart(flag: Flag): Boolean {
        return true
    }

    fun setInvoiceInquiryResult(invoiceInquiryResult: TelreVanListResponseDomainEntity?) {
        InvoiceUtils.invoiceInquiryResult = invoiceInquiryResult
    }
}
