package loan.event

/**
 * A domain-layer event (mobile.banking.domain.state.StateEvent) that the DataState mappers of this
 * package also carry. The two interfaces are one event type under two sets of names, as the events
 * written in both forms show (SatnaTransferInquiryEvent: getMessage = errorInfo, getDetail =
 * eventName, isRecoverable = shouldDisplayProgressBar), so each member here reads its twin.
 */
interface DomainStateEvent : mobile.banking.domain.state.StateEvent, StateEvent {
    override fun getMessage(): String? = errorInfo()

    override fun getDetail(): String = eventName()

    override fun isRecoverable(): Boolean = shouldDisplayProgressBar()
}
