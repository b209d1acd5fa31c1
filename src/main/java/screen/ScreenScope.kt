package screen

import kotlinx.coroutines.CoroutineScope

/**
 * The screen's coroutine scope, in which the open-deposit form (app.deposit.open.OpenDepositRequestList)
 * shows and hides its bottom sheets, as the form's twin (cheque.deposit.sheet.DepositListContent) takes it.
 */
typealias ScreenScope = CoroutineScope
