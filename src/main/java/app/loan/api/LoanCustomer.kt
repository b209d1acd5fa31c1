package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Customer name and number, both optional.
 */
data class LoanCustomer(
    @b_2("name")
    val name: String? = null,
    @b_2("number")
    val number: String? = null
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "LoanCustomerApiEntity(name=$name, number=$number)"
}
