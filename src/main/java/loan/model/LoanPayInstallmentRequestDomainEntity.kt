/*
 * A data class of five nullable values with hand-written hashCode and toString; equals, copy and
 * componentN are still generated in constructor order. Only loanName lacks @JvmField, so Java
 * reaches it through getLoanName.
 */
package loan.model

data class LoanPayInstallmentRequestDomainEntity(
    @JvmField
    val respiteSerial: String?,
    @JvmField
    val amount: Long?,
    @JvmField
    val depositNumber: String?,
    @JvmField
    val loanNumber: String?,
    val loanName: String?
) {
    // the amount is taken second but hashed and printed last
    override fun hashCode(): Int {
        var result = respiteSerial?.hashCode() ?: 0
        result = result * 31 + (depositNumber?.hashCode() ?: 0)
        result = result * 31 + (loanNumber?.hashCode() ?: 0)
        result = result * 31 + (loanName?.hashCode() ?: 0)
        // When every field is null, the hash is 0.
        return result * 31 + (amount?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LoanPayInstallmentRequestDomainEntity(respiteSerial=" + respiteSerial +
            ", depositNumber=" + depositNumber +
            ", loanNumber=" + loanNumber +
            ", loanName=" + loanName +
            ", amount=" + amount + ")"
    }
}
