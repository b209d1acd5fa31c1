/*
 * Holds the texts of a one-time-password prompt: the icon and title colour as Int values, plus
 * nullable title, message, error, empty-input and send-button strings. The generated equals
 * compares only these seven values, while hashCode and toString also write in three fixed values.
 */
package app.banking.model

data class OtpModel (
    val icon:Int,
    val titleColor:Int,
    val title:String?,
    val message:String?,
    val errorMessage:String?,
    val emptyMessage:String?,
    val sendButton:String?,
) {
    // iconTint, successSendMessage and isPasswordType are fixed to 0, null and true
    override fun hashCode(): Int {
        // Folds the values with multiplier 31 in the same order toString prints them. Each null
        // string and each fixed 0 adds 0, and the final true adds its JVM hash, 1231.
        var result = icon
        result = result * 31 + 0
        result = result * 31 + titleColor
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + 0
        result = result * 31 + (errorMessage?.hashCode() ?: 0)
        result = result * 31 + (emptyMessage?.hashCode() ?: 0)
        result = result * 31 + (sendButton?.hashCode() ?: 0)
        result = result * 31 + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "OTPModel(icon=" + icon + ", iconTint=0, titleColor=" + titleColor + ", title=" + title +
            ", message=" + message + ", successSendMessage=null, errorMessage=" + errorMessage +
            ", emptyMessage=" + emptyMessage + ", sendButton=" + sendButton + ", isPasswordType=true)"
    }
}
