package mobile.banking.enums

/**
 * Status style of an offline digital cheque-book request, by the code the report carries: the
 * five by-user/by-bank states (1, 2, 4, 8, 16). Other codes get UnknownStatus, as the online
 * cheque-book codes do in ValidationUtils.fromOperatorCode.
 */
object OfflineDigitalChequeBookStatus {

    @JvmStatic
    fun parse(code: Int): StatusCode {
        return when (code) {
            RegisteredByUserStatus.INSTANCE.code -> RegisteredByUserStatus.INSTANCE
            CanceledByUserStatus.INSTANCE.code -> CanceledByUserStatus.INSTANCE
            CheckingByBankStatus.INSTANCE.code -> CheckingByBankStatus.INSTANCE
            AcceptedByBankStatus.ACCEPTED_BY_BANK.code -> AcceptedByBankStatus.ACCEPTED_BY_BANK
            RejectedByBankStatus.REJECTED_BY_BANK.code -> RejectedByBankStatus.REJECTED_BY_BANK
            else -> UnknownStatus.UNKNOWN
        }
    }
}
