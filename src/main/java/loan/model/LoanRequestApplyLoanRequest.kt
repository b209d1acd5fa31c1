package loan.model

/**
 * Loan application request; every field is nullable and has no default, so callers must pass all
 * six.
 */
data class LoanRequestApplyLoanRequest(
    val amount: Long? ,
    val duration: Int? ,
    val lifeInsurance: Boolean? ,
    val depositToOther: Boolean? ,
    val depositNumber: String? ,
    val description: String?
) {
    // An always-empty validationCode sits between depositNumber and description:
    // it adds a zero term to the hash and an empty entry to the text form.
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = result * 31 + (duration?.hashCode() ?: 0)
        result = result * 31 + (lifeInsurance?.hashCode() ?: 0)
        result = result * 31 + (depositToOther?.hashCode() ?: 0)
        result = result * 31 + (depositNumber?.hashCode() ?: 0)
        // Multiplying by 961 (31 squared) stands in for one extra step that adds zero, giving the
        // same hash as if validationCode were hashed between these fields.
        result = result * 961 + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * validationCode= is printed with nothing after it, matching the empty value folded into the
     * hash.
     */
    override fun toString(): String =
        "LoanRequestApplyLoanRequestDomainEntity(amount=$amount, duration=$duration, lifeInsurance=$lifeInsurance, " +
            "depositToOther=$depositToOther, depositNumber=$depositNumber, validationCode=, description=$description)"
}
