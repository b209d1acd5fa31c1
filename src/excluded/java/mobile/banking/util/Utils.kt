package mobile.banking.util

/**
 * General helpers of the screens. Only the members that the transfer screens call are held here.
 */
object Utils {

    /**
     * Joins the first and last name with one space; a null or blank part is left out, so two
     * missing parts give the empty string.
     */
    @JvmStatic
    fun getFullName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName?.trim(), lastName?.trim()).filter { it.isNotEmpty() }.joinToString(" ")
}
