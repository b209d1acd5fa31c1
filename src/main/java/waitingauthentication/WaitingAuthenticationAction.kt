package waitingauthentication

import account.onboarding.LoadingThenResultCollector
import account.onboarding.LoadingThenWithoutCustomerCollector
import account.onboarding.TelroNixRepository
import account.onboarding.stateInquiryFlow
import app.error.model.SealedMarker
import app.ixtazo.TelroNixInquiryResultWithStatusDomainEntity
import app.network.result.SuspendResultMapper
import inquiry.TelroNixInquiryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.data.account.register.model.create_user_without_customer.NeoRegisterCreateUserWithoutCustomerResponseDomainEntity
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingStateEvent
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingViewState

/** The waiting view model's actions, the waiting screen's state events. */
typealias WaitingAuthenticationAction = TelroNixWaitingStateEvent

/**
 * Sent on a reentry (the route's fetchVideoCompare) and on the video retry: compares the face
 * video again (the repository holder's flow is the video compare).
 */
typealias InquireState = TelroNixWaitingStateEvent.TelroNixVideoCompare

/** Creates the user of an authenticated new customer. */
typealias ConfirmAuthentication = TelroNixWaitingStateEvent.TelroNixCreateUser

/** Asks the registration state again. */
typealias CancelAuthentication = TelroNixWaitingStateEvent.TelroNixStateInquiry

/**
 * The flow of one waiting-screen event: the repository call (a loading marker, then the result)
 * mapped to the screen's data states.
 */
fun TelroNixRepository.waitingAuthenticationFlow(event: WaitingAuthenticationAction): Flow<DataState?> {
    val repository = this
    val results: Flow<Any> = when (event) {
        is TelroNixWaitingStateEvent.TelroNixStateInquiry -> stateInquiryFlow()
        is TelroNixWaitingStateEvent.TelroNixVideoCompare -> flow { LoadingThenResultCollector(repository) }
        is TelroNixWaitingStateEvent.TelroNixCreateUser -> flow { LoadingThenWithoutCustomerCollector(repository) }
    }
    return results.map { WaitingAuthenticationResultMapper(it as SealedMarker, event).map() as DataState? }
}

/** Maps a waiting-screen result to its success view state, as the register mappers do. */
class WaitingAuthenticationResultMapper(
    result: SealedMarker,
    private val event: WaitingAuthenticationAction,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState = when (event) {
        is TelroNixWaitingStateEvent.TelroNixStateInquiry -> DataState(
            ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)),
            TelroNixWaitingViewState.StateInquirySuccess(data as TelroNixInquiryResultWithStatusDomainEntity?),
            event,
        )

        is TelroNixWaitingStateEvent.TelroNixVideoCompare -> DataState(
            ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)),
            TelroNixWaitingViewState.VideoCompareSuccess(data as TelroNixInquiryResult?),
            event,
        )

        // The same text and toast the compiled create-user mapper shows.
        is TelroNixWaitingStateEvent.TelroNixCreateUser -> DataState(
            ResponseStateMessage(Response2(message = "نام\u200cکاربری شما با موفقیت ایجاد شد.", uiComponentType = EmptyMessage, messageType = DepositInquirySubmitAction.INSTANCE)),
            TelroNixWaitingViewState.CreateUserSuccess((data as NeoRegisterCreateUserWithoutCustomerResponseDomainEntity?)?.username),
            event,
        )
    }
}
