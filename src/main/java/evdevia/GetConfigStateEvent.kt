package evdevia

/**
 * The filter's config request in the filter's sealed events, with the names and text of the Java
 * ResetAction (which the Java sheet actions keep sending).
 */
data object GetConfigStateEvent : DrabeZaStateEvent {
    /** The one instance, read as ResetAction.instance is. */
    val instance: GetConfigStateEvent get() = this

    override fun getErrorMessage(): String = "خطا در دریافت لیست"

    override fun getErrorName(): String = "EvdeViaDepositGetConfigStateEvent"

    // Not recoverable, unlike the report list request.
    override fun isRetryable(): Boolean = false

    override fun toString(): String = "GetConfig"
}
