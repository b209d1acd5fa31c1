package mobile.banking.viewmodel

/**
 * The pre-login alerts the start screen received; null when there are none.
 */
class AlertsState(val alerts: List<Any>?)
