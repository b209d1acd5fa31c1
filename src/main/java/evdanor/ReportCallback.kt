package evdanor

/**
 * The title slot of a converted destination: the holder's name once known, a failed inquiry, or
 * an inquiry still running (JCConvertAccountResult shows the three).
 */
sealed interface ReportCallback {
    /** The holder's name, or null while it is not known. */
    fun getTitle(): String? = (this as? TitleStateText)?.text
}

data class TitleStateText(val text: String?) : ReportCallback

object TitleStateError : ReportCallback

object TitleStateLoading : ReportCallback
