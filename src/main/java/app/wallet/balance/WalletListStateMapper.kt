/*
 * Maps wallet collection results to DataState for the wallet list screen. Data becomes ListSuccess
 * with a submit message that has blank text and the event given at construction. The error, empty
 * and network-failure cases reuse the base SuspendResultMapper handling and then replace the view
 * state.
 */
package app.wallet.balance

import app.network.result.SuspendResultMapper
import mobile.banking.domain.wallet.state.WalletStateEvent as StateEvent
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletListViewState
import mobile.core.model.common.ErrorResponseDomainEntity
import app.error.model.SealedMarker

internal class WalletListStateMapper(l: SealedMarker, private val viewState: StateEvent) :
    SuspendResultMapper<DataState>(l, viewState) {
    override suspend fun mapData(o: Any?): DataState? {
        // Any payload that is not a WalletCollectionResponseDomainEntity throws ClassCastException
        // here.
        val data = o as WalletCollectionResponseDomainEntity
        val success = WalletListViewState.ListSuccess(data)
        val message = ResponseStateMessage(
            Response2(
                "", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE
            )
        )
        return DataState(
            message, success, this.viewState
        )
    }

    override suspend fun mapError(entity: ErrorResponseDomainEntity?): DataState? {
        val data = super.handleError(entity)
        // If the base handler returns null, null is returned and no view state is set.
        data?.viewState = WalletListViewState.Error
        return data
    }

    override suspend fun mapEmpty(): DataState? {
        val data = handleMessage(null)
        // An empty result is shown as Loading, not as Error.
        data?.viewState = WalletListViewState.Loading
        return data
    }

    override suspend fun networkError(): DataState? {
        val data = super.networkError()
        // The base network-error state is kept, but its view state becomes Error, the same as in
        // mapError.
        data?.viewState = WalletListViewState.Error
        return data
    }
}
