/*
 * Describes a failed conversion of the given input string and marks it recoverable; its detail
 * joins the event name with that input.
 */
package app.model

import app.actions.StringHelpers

data class ConvertStateEvent(val input: String) : ModelMarker {
    override fun getMessage(): String {
        return "خطا در تبدیل"
    }

    override fun getDetail(): String {
        return StringHelpers.joinStrings("ConvertStateEvent", input)
    }

    override fun isRecoverable(): Boolean {
        return true
    }

    override fun toString(): String {
        return "Convert(input=$input)"
    }
}
