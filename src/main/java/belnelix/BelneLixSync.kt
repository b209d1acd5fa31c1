package belnelix

/**
 * The select screen's fetch of the saved IBANs: sent when the screen opens, on its retry and after
 * the list changed (its answer is FetchIbanListSuccess or FetchIbanListCleared). The text is the
 * IBAN list's fetch text.
 */
data object BelneLixSync : BelneLixError {
    override fun getErrorText(): String {
        return "خطا در دریافت لیست شبا"
    }

    override fun getDescription(): String {
        return "BelneLixSync-Select Dest Iban"
    }

    override fun isRetryable(): Boolean = true
}
