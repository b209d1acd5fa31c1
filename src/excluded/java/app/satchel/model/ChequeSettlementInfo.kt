package app.satchel.model

/**
 * Every field is nullable. The ISO codes are kept as strings, not parsed.
 */
data class ChequeSettlementInfo(

    val countryName: String?,

    val alpha2Code: String?,

    val alpha3Code: String?,

    val numericCode: String?,

    ) {
    /**
     * The code the nationality search matches (NationalityTypeViewModel) and a cheque request sends
     * for the owner's nationality: the alpha-2 code, which the reply mapper also copies into
     * alpha3Code.
     */
    val code: String?
        get() = alpha2Code

    /**
     * Output has the shape Name(field=value, ...). Null fields print as null.
     */
    override fun toString(): String {
        return "CountryIsoCodeResponseDomainItem(countryName=$countryName, alpha2Code=$alpha2Code, alpha3Code=$alpha3Code, numericCode=$numericCode)"
    }
}
