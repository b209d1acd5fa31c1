package app.state2

/**
 * The bought charge can be dialled: the confirm screen asks for the phone-call permission while it
 * holds this state (SwitchLambda 23).
 */
object PhoneCallAvailable : CardTransferDependencies
