package mobile.banking.domain.state

/**
 * A message with the way it is shown and its kind.
 */
data class Response(
    val message: String?,
    val uiComponentType: UIComponentType,
    val messageType: MessageType
)
