package mobile.banking.domain.state

data class ResponseStateMessage(val response: Response)

/**
 * A missing message counts as no error.
 */
fun ResponseStateMessage?.isError(): Boolean = this?.response?.messageType is MessageType.Error
