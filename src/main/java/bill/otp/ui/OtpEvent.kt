package bill.otp.ui

/**
 * Written from its caller (app.cardtransfer.TaskDispatcher 26): an event of the OTP dialog that
 * [OtpEventHandler] runs when the dialog's task fires.
 */
fun interface OtpEvent {
    fun run()
}

/** Runs an [OtpEvent] (TaskDispatcher 26 hands the event with the flags 2; no flag changes the run). */
object OtpEventHandler {
    @JvmStatic
    fun handle(event: OtpEvent, flags: Int) {
        event.run()
    }
}
