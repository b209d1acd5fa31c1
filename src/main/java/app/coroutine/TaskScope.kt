package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a segmented number row launches its focus moves in (app.ui.widgets.DepositNumberRow's
 * onDone, handed on where LoanNumberRowContent hands OtpInputChangeHandler its coroutine scope).
 */
typealias TaskScope = CoroutineScope
