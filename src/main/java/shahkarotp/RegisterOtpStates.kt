package shahkarotp

import telronix.RegisterOtpResult

/*
 * The registration OTP screen's own states beside the code-sent and code-verified results; the
 * Shahkar verify view model switches on them (see ShakarVerifyOtpViewModel.onViewStateChanged).
 */

/** Nothing has happened yet. */
object RegisterOtpInitial : RegisterOtpResult()

/** The countdown ended: the code may be sent again. */
object RegisterOtpIdle : RegisterOtpResult()

/** The code check runs. */
object VerifyOtpLoading : RegisterOtpResult()

/** The code check failed. */
object VerifyOtpError : RegisterOtpResult()

/** The code check finished without a result to show. */
object VerifyOtpIdle : RegisterOtpResult()

/** The code is being sent again (the resend's first state). */
object ResendOtpLoading : RegisterOtpResult()
