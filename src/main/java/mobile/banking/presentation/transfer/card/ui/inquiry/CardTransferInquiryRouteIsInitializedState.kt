/*
 * Builds a fresh Compose MutableState<Boolean> starting at false on every call; the singleton
 * itself keeps none.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CardTransferInquiryRouteIsInitializedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
