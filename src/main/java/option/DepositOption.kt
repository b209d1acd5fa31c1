package option

/**
 * One kind of deposit that may be opened, as the open-deposit config lists it (type code, name,
 * deposit type, least amount and interest period); withInterest tells which list it came from.
 */
data class DepositOption(
    val type: Int?,
    val name: String?,
    val withInterest: Boolean,
    val depositType: String?,
    val minAmount: Long?,
    val interestPeriod: String?,
) {
    /** The kind's code, by which the interest-period sheet matches the options of one kind. */
    val typeCode: Int? get() = type

    /** A kind from the with-interest (long-term) list; the others come from the short-term list. */
    val isLongTerm: Boolean get() = withInterest

    /** The kind's description as the config gives it (its depositType text); the type sheet lists only kinds that have one. */
    val description: String? get() = depositType
}
