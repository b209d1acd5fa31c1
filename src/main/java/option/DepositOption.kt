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
)
