package mobile.banking.domain.state

/**
 * The kind of a message that a state carries: it decides how the screen presents it.
 */
sealed class MessageType {
    object Success : MessageType()
    object Error : MessageType()
    object Info : MessageType()
    object Warning : MessageType()
    object None : MessageType()
}
