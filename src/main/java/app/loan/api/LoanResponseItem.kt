/*
 * Describes one loan as the API returns it: its kind, state codes, paid flag, identifiers, names
 * and date strings, with the original and remaining amounts nested as LoanAmount objects that Gson
 * fills from the same JSON.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Dates stay as the raw strings received and are not parsed here. Data class equality compares all
 * thirteen properties, including both nested LoanAmount values, so two items whose remainAmount is
 * 5.0 in one and 5.00 in the other are not equal.
 */
data class LoanResponseItem(
    @b_2("kind")
    val kind: String? = null,
    @b_2("state")
    val state: String? = null,
    @b_2("stateNumber")
    val stateNumber: Int? = null,
    @b_2("mainAmount")
    val mainAmount: LoanAmount? = null,
    @b_2("remainAmount")
    val remainAmount: LoanAmount? = null,
    @b_2("loanState")
    val loanState: Int? = null,
    @b_2("isPaid")
    val isPaid: Boolean? = null,
    @b_2("number")
    val number: String? = null,
    @b_2("respiteSerial")
    val respiteSerial: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("startDateObject")
    val startDateObject: String? = null,
    @b_2("endDateObject")
    val endDateObject: String? = null,
    @b_2("customerName")
    val customerName: String? = null
) {
    // Prints the API entity name instead of the class name; the loan number is labelled loanNumber
    override fun toString(): String =
        "LoanResponseApiItem(kind=$kind, state=$state, stateNumber=$stateNumber, mainAmount=$mainAmount, " +
            "remainAmount=$remainAmount, loanState=$loanState, isPaid=$isPaid, loanNumber=$number, " +
            "respiteSerial=$respiteSerial, name=$name, startDateObject=$startDateObject, " +
            "endDateObject=$endDateObject, customerName=$customerName)"
}
