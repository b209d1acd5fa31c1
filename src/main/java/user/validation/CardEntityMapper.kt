package user.validation

import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.StateEvent
import mapping.CoroutineDispatchers
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType

/**
 * The registration identity step's check (app.login.flow.identityValidationFlow): a failed check gives the error
 * dialog (ErrorTypes, as [CoroutineDispatchers]); a passed one gives the success message (DepositInquirySubmitAction)
 * on which EvrabexIdentifyInformationRoute goes on to the address step, its text not shown (CardListCategory).
 */
class CardEntityMapper(
    result: Any?,
    input: StateEvent?,
) : CoroutineDispatchers(result, input) {

    override suspend fun transformResult(telviVioResult: ZonePolicyResult?): DataState =
        if (telviVioResult?.type == ZonePolicyResultType.Error) super.transformResult(telviVioResult)
        else DataState.message<Any?>(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE), input)
}
