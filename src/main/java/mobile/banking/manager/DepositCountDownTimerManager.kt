package mobile.banking.manager

import app.di3.CountdownTimerBase

/**
 * The deposit transfer's two-factor code countdown, shared by the confirm screens' OTP dialogs
 * (TransferOtpDialog, TaldeTroConfirmActivity), apart from the bill's TwoMinuteCountdown so the two
 * timers do not reset each other. Two minutes, as every other OTP countdown of the app.
 */
object DepositCountDownTimerManager : CountdownTimerBase(120000L)
