package mobile.banking.domain.common.zone

/**
 * The result of a zone (input) policy check; message is what the screen shows when type is Error.
 */
data class ZonePolicyResult(
    val type: ZonePolicyResultType,
    val message: String
)

fun ZonePolicyResult.hasError(): Boolean = type == ZonePolicyResultType.Error
