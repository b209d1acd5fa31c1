/*
 * Reports whether a card-issue commission amount is available in the app config, as a one-emission
 * flow of `DataState`. It reads the amount first. Only when that read is null does it call
 * `PrimitiveDataService.getPostConfig()` and read again. It emits a success state if a value is
 * present, or an error state shown as a dialog if not.
 */
package mobile.banking.domain.card.managedeposit.interactors.manage

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mobile.banking.domain.card.managedeposit.interactors.manage.state.ManageSubsidiaryDepositStateEvent
import mobile.banking.domain.card.managedeposit.interactors.manage.state.ManageSubsidiaryDepositViewState
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.UIComponentType
import mobile.banking.rest.service.PrimitiveDataService
import mobile.banking.util.AndroidAppConfig

class FetchCardIssueCommissionConfigInteractor @Inject constructor(
) {
    /**
     * Each collection of the returned flow repeats the check. Only whether an amount exists
     * reaches the view state, never the amount itself.
     */
    operator fun invoke(
        stateEvent: ManageSubsidiaryDepositStateEvent
    ): Flow<DataState<ManageSubsidiaryDepositViewState>> = flow {
        if (loadCardIssueCommission() != null) {
            emit(
                DataState.data(
                    response = Response(
                        message = null,
                        messageType = MessageType.Success,
                        uiComponentType = UIComponentType.None,
                    ),
                    data = ManageSubsidiaryDepositViewState.FetchCardIssueCommissionSuccess,
                    stateEvent = stateEvent,
                )
            )
            // Returning here skips the config call when the amount is already present, so the flow
            // emits exactly once on this path.
            return@flow
        }

        // Commission not available yet: refresh the config and check again
        PrimitiveDataService.getPostConfig()

        // This second read must come after `getPostConfig()` returns. `emit` returns `Unit`, so
        // `let` yields a non-null value and the elvis branch runs only when the amount is still
        // null.
        loadCardIssueCommission()?.let {
            emit(
                DataState.data(
                    response = Response(
                        message = null,
                        messageType = MessageType.Success,
                        uiComponentType = UIComponentType.None,
                    ),
                    data = ManageSubsidiaryDepositViewState.FetchCardIssueCommissionSuccess,
                    stateEvent = stateEvent,
                )
            )
        } ?: let {
            // The error response uses a dialog component, unlike the success responses, which use
            // none.
            emit(
                DataState.error(
                    response = Response(
                        message = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a",
                        messageType = MessageType.Error,
                        uiComponentType = UIComponentType.Dialog,
                    ),
                    data = ManageSubsidiaryDepositViewState.FetchCardIssueCommissionError,
                    stateEvent = stateEvent,
                )
            )
        }
    }

    /**
     * Null means the config holds no commission amount, which is the single signal that drives the
     * flow.
     */
    private fun loadCardIssueCommission(): BigDecimal? {
        return AndroidAppConfig.getCardIssueCommissionAmount()
    }
}
