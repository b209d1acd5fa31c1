/*
 * Carries a money amount with its currency identifiers and blocked portions, filled by Gson from
 * the JSON keys named in the annotations; any key missing from the payload leaves its property
 * null.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * Amounts are BigDecimal so decimals stay exact; because data class equality uses
 * BigDecimal.equals, 1.0 and 1.00 compare unequal.
 */
data class LoanAmount(
    @b_2("amount")
    val amount: BigDecimal? = null,
    @b_2("currencySwiftCode")
    val currencySwiftCode: String? = null,
    @b_2("currencyIsoCode")
    val currencyIsoCode: String? = null,
    @b_2("currencyName")
    val currencyName: String? = null,
    @b_2("blockedAmount")
    val blockedAmount: BigDecimal? = null,
    @b_2("interestBlockedAmount")
    val interestBlockedAmount: BigDecimal? = null
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "LoanAmountResponseApiEntity(amount=$amount, currencySwiftCode=$currencySwiftCode, " +
            "currencyIsoCode=$currencyIsoCode, currencyName=$currencyName, blockedAmount=$blockedAmount, " +
            "interestBlockedAmount=$interestBlockedAmount)"
}
