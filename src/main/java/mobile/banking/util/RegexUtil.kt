package mobile.banking.util

import java.util.regex.Pattern

object RegexUtil {

    /**
     * Runs the given patterns on the SMS text and returns group 1 of the first pattern that matches.
     * Returns an empty string when no pattern matches.
     * @param smsTemplates List<String>
     * @param body String?
     * @return String
     */
    fun extractStringWithConvertingForbiddenCharacters(smsTemplates: List<String>, body: String?): String {
        // Both the text and each pattern get the same character replacement so they compare in one
        // alphabet; a null body becomes empty and matches nothing useful.
        val editedSMS = PersianUtil.replaceForbidenCharacters(body) ?: ""
        var otp = ""
        for (i in smsTemplates.indices) {
            val regex = PersianUtil.replaceForbidenCharacters(smsTemplates[i]) ?: ""
            // The Kotlin regex check only gates the search; the same pattern is compiled again to
            // read group 1, so a pattern without a capturing group throws.
            if (Regex(regex).containsMatchIn(editedSMS)) {
                val msgPattern = Pattern.compile(regex)
                val matcher = msgPattern.matcher(editedSMS)
                if (matcher.find()) {
                    otp = matcher.group(1)
                    break
                }
            }
        }
        // Empty when no pattern matches, so callers cannot tell "no match" from a match whose
        // group 1 is empty.
        return otp
    }
}
