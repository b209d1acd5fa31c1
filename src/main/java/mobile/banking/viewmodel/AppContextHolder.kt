package mobile.banking.viewmodel

/**
 * A feature the server can block: the named keys (FeatureKey) and the keys this version does not
 * know (UnknownFeature). FeatureRegistry holds the blocked ones.
 */
abstract class AppContextHolder
{
    companion object {
        /** The app's context, set by BootCompletedReceiver before it opens the stored reminders. */
        @JvmField
        var context: android.content.Context? = null

        /** The result dialog's text (Kotlin callers' name). */
        @JvmStatic
        fun formatMessage(flowCode: Int, message: String?, resultCode: String?) =
            formatResultMessage(flowCode, message, resultCode)

        /** The same text under the Java callers' name. */
        @JvmStatic
        fun buildResultMessage(flowCode: Int, message: String?, resultCode: String?) =
            formatResultMessage(flowCode, message, resultCode)
    }
}

/**
 * The result dialog's text of a bank request (TransactionReport, TransferRequestBase,
 * SecondaryTransferRequest): the reply's message, else its result code, as a SpannableString.
 * [flowCode] is the request flow's code (10, or 1636 for the card-package flow); nothing in the
 * tree tells how it would change the text, so it changes nothing.
 */
fun formatResultMessage(flowCode: Int, message: String?, resultCode: String?): android.text.SpannableString =
    android.text.SpannableString(message ?: resultCode ?: "")
