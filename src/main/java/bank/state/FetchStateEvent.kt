package bank.state

import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * A failed fetch is recoverable: the same query may be sent again.
 */
data class FetchStateEvent(val query: String?) : StateEvent {
    override fun getDetail() = "SelectBankStateEvent:FetchStateEvent"

    override fun getMessage() = "خطا در دریافت لیست بانک"

    override fun isRecoverable(): Boolean {
        return true
    }


    /**
     * The bank sheet's state for a searched list (SelectBankViewModel.fetchBanks): Empty when no
     * bank matches, else Success with the banks; it carries this event, so the fetch ends.
     */
    fun toViewState(result: Any?): DataState {
        val banks = (result as? List<*>)?.filterIsInstance<BankModelResponseDomainItem>()
        return DataState(
            ResponseStateMessage(
                Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
            ),
            if (banks.isNullOrEmpty()) BankState.Empty else Success(banks),
            this,
        )
    }
}
