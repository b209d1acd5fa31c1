package card.shaparak.result

import loan.event.StateEvent

/**
 * The event under which app.destinationcard.MappingCollector kind 3 maps a card's Shaparak
 * enrollment answer (CardResponseMapper kind 3: RegisterEnrollmentSuccess, local loading and
 * error states). Written from that use: not recoverable, with the message and detail prefix of its
 * per-card twin SourceCardRegisterEnrollmentStateEvent.
 */
object ChequeRequestMarker : StateEvent {
    override fun getMessage(): String = "خطای احراز هویت در هاب شاپرک"

    override fun getDetail(): String = "CardRegisterEnrollmentStateEvent"

    override fun isRecoverable(): Boolean = false
}
