/*
 * Error event that carries only a nullable recordId and compares by value.
 */
package app.transfer.state

data class SendConfirmError(
    val recordId: String?
) : TransferEventBase()
