/*
 * Turns a response state into navigation: each call reads the state once and, only when its
 * response's message type equals the deposit inquiry submit action, passes the view model's
 * navigation model to the callback.
 */
package app.actions

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import loan.event.DepositInquirySubmitAction
import loan.event.ResponseStateMessage
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel

/** Navigates from the birthdate screen when the state's message type matches. */
class BirthdateNavigationCollector(
    val onNavigate: (EvrabexNavigationModel) -> Unit,
    val viewModel: EvraBexBirthdateViewModel,
    val state: State<ResponseStateMessage?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null state value or response gives null, which never matches, so nothing navigates.
        val messageType = state.value?.response?.messageType
        if (messageType == DepositInquirySubmitAction.INSTANCE) {
            val route = viewModel.navigationModel
            onNavigate.invoke(route)
        }
    }
}
