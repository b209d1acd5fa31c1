package dialog

/**
 * Listener of the close/detail result dialog that the cheque accept screen and the Belnotix
 * previews open after a request (MultiTargetCallback kinds 0 and 18): one answer shows the
 * result, the other closes the screen.
 */
interface DialogResultListener {
    fun onAcceptReceiptReady()

    fun onCloseRequested()
}
