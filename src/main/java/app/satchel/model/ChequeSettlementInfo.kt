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
     * The country's code the cheque deposit requests send and store as the owner's nationality
     * (RenlaDor requests, app.receipt checks) and the nationality search matches
     * (NationalityTypeViewModel). Which ISO code the server wants is told nowhere; the
     * reply gives only the alpha-2 code (EducationItemsMapper fills both letter codes with it), so
     * that is the code.
     */
    val code: String? get() = alpha2Code

    /** The same code, as the cheque deposit checks read it (a missing one is reported by name). */
    val value: String? get() = code

    /**
     * Output has the shape Name(field=value, ...). Null fields print as null.
     */
    override fun toString(): String {
        return "ChequeSettlementInfo(countryName=$countryName, alpha2Code=$alpha2Code, alpha3Code=$alpha3Code, numericCode=$numericCode)"
    }
}
