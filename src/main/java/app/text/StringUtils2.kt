package app.text

/** Written from its caller (app.cyrono.PelmeLiaFlowCoroutine's amount bounds): a typed number as a Long. */
object StringUtils2 {
    /** [value] as a whole number; null when it is empty or not a number. */
    fun toLong(value: String?): Long? = value?.trim()?.toLongOrNull()
}
