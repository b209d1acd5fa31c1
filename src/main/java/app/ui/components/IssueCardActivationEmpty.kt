package app.ui.components

/**
 * The OTP remaining-time state when no countdown runs (no code sent yet, or its time is up); the
 * other state is RemainedTimeSuccess.
 */
object IssueCardActivationEmpty : RemainedTimeState
