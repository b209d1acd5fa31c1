package mobile.banking.util

object StandardizeNumberUtil {

    /**
     * در این تابع کاراکتر های غیر مجاز برای شماره همراه ذکر می شوند. در صورتی که کاراکتر غیر مجازی وجود داشته باشد
     * ابتدا حذف می شود و سپس با پرامتر دوم کد کشور را حذف می کند.
     * @param inputNumber String
     * @param removeCountryCode Boolean
     * @param isMobile Boolean
     * @return String?
     */
    fun standardize(inputNumber: String?, removeCountryCode: Boolean, isMobile: Boolean = true): String? {
        var number = inputNumber
        var complete = false
        try {
            // Repeats until a full pass removes nothing; with plain replace one pass already
            // suffices, the loop just confirms it.
            while (!complete) {
                complete = true
                if (number?.contains(" ") == true) {
                    number = number.replace(" ", "")
                    complete = false
                }
                if (number?.contains("(") == true) {
                    number = number.replace("(", "")
                    complete = false
                }
                if (number?.contains(")") == true) {
                    number = number.replace(")", "")
                    complete = false
                }
                if (number?.contains("-") == true) {
                    number = number.replace("-", "")
                    complete = false
                }
                if (number?.contains("*") == true) {
                    number = number.replace("*", "")
                    complete = false
                }
                if (number?.contains("#") == true) {
                    number = number.replace("#", "")
                    complete = false
                }
            }
            // Runs only after separators are gone, so "+98 (912) 345-6789" becomes "+989123456789"
            // and then "09123456789" for mobiles.
            if (removeCountryCode) {
                number = removeCountryCode(number, isMobile)
            }
        } catch (e: Exception) {
            // Any failure turns the result into an empty string rather than null; a null input
            // passes through as null.
            Log.e(null, e.message, e)
            number = ""
        }
        return number
    }

    private fun removeCountryCode(number: String?, isMobile: Boolean): String? {
        var result = number
        val firstNumber = if (isMobile) "0" else ""
        // Order matters: "98" is tested before "098" and "0098", which never start with "98";
        // "+98" is also distinct. For landlines the prefix is dropped with no leading 0, e.g.
        // "982188" becomes "2188".
        when {
            number?.startsWith(prefix = "98") == true -> result = firstNumber + number.substring(startIndex = 2)
            number?.startsWith(prefix = "+98") == true -> result = firstNumber + number.substring(startIndex = 3)
            number?.startsWith(prefix = "098") == true -> result = firstNumber + number.substring(startIndex = 3)
            number?.startsWith(prefix = "0098") == true -> result = firstNumber + number.substring(startIndex = 4)
        }
        return result
    }

    /**
     * استاندارد های مختلفی برای ذخیره سازی شماره همراه شخص وجود دارد ، گاهی کد کشور وجود دارد ، گاهی کد زیر کشور
     * گاهی به صورت شماره همراه و خود عدد
     * @param smsNumbers List<String>
     * @return Set<String>
     */
    fun getPossibleSMSNumbers(smsNumbers: List<String>): Set<String> {
        // A set, so duplicate input numbers and repeated variants collapse into one entry.
        val possibleNumberList = mutableSetOf<String>()
        for (number in smsNumbers) {
            // 0999 ...
            possibleNumberList.add(number)

            // removing country code 098 and converting it to 0 (ex:+98,98,0098)
            val standardNumber = standardize(number, true)?.removePrefix("0")
            // The variants are built from the standardized form without its leading 0, so
            // "09121234567" gives "989121234567" etc.
            if (standardNumber != null) {

                // 98999
                possibleNumberList.add("98$standardNumber")

                // +98999
                possibleNumberList.add("+98$standardNumber")

                // 098999
                possibleNumberList.add("098$standardNumber")

                // 0098999
                possibleNumberList.add("0098$standardNumber")
            }
        }
        return possibleNumberList
    }

}
