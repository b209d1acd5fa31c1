package app.priravio.model

data class FetchPriraVio(
    val beneficiaryNationalCode: String?,
) : ScreenContentLambda {

    override fun getMessage(): String {
        // Persian message shown when fetching beneficiary agent deposits fails.
        return "خطا در دریافت لیست سپرده های ذینفع به عنوان نماینده"
    }

    override fun getEventName(): String {
        return "FetchPriraVio"
    }

    /**
     * Always true, so this event is handled as an error state.
     */
    override fun isErrorState(): Boolean = true
}
