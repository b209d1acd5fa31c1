package mobile.banking.util

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import mobile.banking.entity.LoanBook

object LoanUtils {

    /**
     * Converts an old [LoanBook] into an [OtherLoanDomainEntity].
     * Returns null when the input is null or the conversion fails.
     * @param lannoRa LoanBook
     * @return OtherLoanDomainEntity?
     */
    fun convertOldLannoRa(lannoRa: LoanBook?): OtherLoanDomainEntity? {
        return try {
            // A null input yields null without logging, while a failure during conversion is
            // logged and also yields null.
            if (lannoRa == null) null
            else {
                // The old record carries no bank, so bankName is always left null; the loan number
                // is rewritten with English digits.
                OtherLoanDomainEntity(
                    bankName = null,
                    order = lannoRa.order,
                    loanNumber = PersianUtil.convertToEnglishNumber(lannoRa.loanNumber),
                    name = lannoRa.name
                )
            }
        } catch (e: Exception) {
            Log.e("convertOldLannoRa", e.message)
            null
        }
    }

}
