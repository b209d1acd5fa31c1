package biometric

/**
 * Written from its caller (app.flow7.FlowMapper mode 0, which tells a failed prompt apart): the outcome of a biometric
 * prompt as a flow value. Only the failure case is told.
 */
sealed interface BiometricState {
    object Failure : BiometricState
}
