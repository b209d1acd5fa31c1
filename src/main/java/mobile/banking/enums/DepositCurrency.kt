package mobile.banking.enums

/** The currency a new deposit is opened in; [isoCode] is the numeric ISO 4217 code the service takes. */
enum class DepositCurrency(val isoCode: String) {
    rial("364")
}
