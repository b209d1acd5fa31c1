/*
 * Turns a response state into navigation: when invoked while the state holds a message whose
 * response type is DepositInquirySubmitAction, it passes the view model's navigation model to the
 * navigate callback.
 */
package ui.nationalcardserial

import androidx.compose.runtime.State
import loan.event.DepositInquirySubmitAction
import loan.event.ResponseStateMessage
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel

class CardSerialNavigationEffect(
    private val navigate: (navigationModel: EvrabexNavigationModel) -> Unit,
    private val viewModel: EvraBexCalnoVexSerialViewModel,
    private val state: State<ResponseStateMessage?>
) {
    suspend operator fun invoke() {
        if (state.value != null) {

            // Any other message type, or a null response, matches no branch and does nothing.
            when (state.value?.response?.messageType) {
                DepositInquirySubmitAction.INSTANCE -> {
                    navigate(viewModel.navigationModel)
                }
            }
        }

    }
}
