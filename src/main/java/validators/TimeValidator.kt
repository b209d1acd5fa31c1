package validators

/**
 * Time validator that the app graph binds (SwitchingProvider 68) and the time-range binding (69)
 * only resolves. The cheque reminder validator (TransferInputValidator) checks each reminder's
 * "hour:minute" against [timeFormat].
 */
class TimeValidator {
    val timeFormat = Regex("^([01]?[0-9]|2[0-3]):[0-5]?[0-9]$")
}
