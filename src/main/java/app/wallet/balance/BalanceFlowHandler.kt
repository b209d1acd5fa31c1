/*
 * Turns one result of a wallet balance request into a DataState for the wallet list view, tagged
 * with the request's event. The three overrides cover the error, empty and data cases of the
 * SuspendResultMapper base class. Errors and account mismatches both go through the mapper's
 * createErrorState, so the view gets the same error shape with the same message text for both.
 */
package app.wallet.balance

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.InfoStatus
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletListViewState
import wallet.events.WalletBalanceStateEvent
import mobile.core.model.common.ErrorResponseDomainEntity

class BalanceFlowHandler(
    result: SealedMarker,
    val event: WalletBalanceStateEvent,
    val mapper: WalletBalanceMapper,
) : SuspendResultMapper<WalletInfoResponseDomainEntity>(result, event) {

    /**
     * The API error entity is not read; every error case yields the same fixed message, built by
     * the shared mapper.
     */
    override suspend fun mapError(apiError: ErrorResponseDomainEntity?): DataState {
        return mapper.createErrorState(event, "خطا در بروزرسانی")
    }

    /**
     * An empty result is not treated as a failure: a user-triggered request gives BalanceLoading,
     * otherwise BalanceStart, with a blank info-type message. Both branches use accountNumber!!,
     * so a null account number throws NullPointerException here.
     */
    override suspend fun mapEmpty(): DataState {
        val requestDomainEntity = event.requestDomainEntity
        val viewState =
            if (requestDomainEntity.isTriggerByUser)
                WalletListViewState.BalanceLoading(requestDomainEntity.accountNumber!!)
            else WalletListViewState.BalanceStart(requestDomainEntity.accountNumber!!)
        return DataState(
            responseStateMessage = ResponseStateMessage(
                Response2(
                    message = "",
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = InfoStatus.INSTANCE
                )
            ),
            viewState = viewState,
            stateEvent = event
        )
    }

    override suspend fun mapData(data: Any?): DataState {
        // The cast allows null, so a null result reaches the comparison below with a null account
        // number.
        data as WalletInfoResponseDomainEntity?
        // check requested accountNumber & returned accountNumber
        return if (event.requestDomainEntity.accountNumber == data?.accountNumber) {
            val viewState = WalletListViewState.BalanceSuccess(data)
            DataState(
                responseStateMessage = ResponseStateMessage(
                    Response2(
                        message = "",
                        uiComponentType = CardListCategory.INSTANCE,
                        messageType = DepositInquirySubmitAction.INSTANCE
                    )
                ),
                viewState = viewState,
                stateEvent = event
            )
        } else {
            mapper.createErrorState(event, "خطا در بروزرسانی")
        }
    }
}
