/*
 * Success event carrying a nullable secondPin together with an autoFillUserInput flag.
 */
package app.transfer.state

data class SecondPinSuccess(
    val secondPin: String?,
    val autoFillUserInput: Boolean
) : TransferEventBase()
