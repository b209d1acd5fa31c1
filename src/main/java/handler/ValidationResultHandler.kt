package handler

import loan.event.CardListCategory
import loan.event.DataState
import loan.event.InfoStatus
import loan.event.Response2
import loan.event.StateEvent
import mapping.CoroutineDispatchers
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType

/**
 * The validate step's outcome on the account credential screens (password.validatePasswordInput, app.username.SubmitUsernameFlow):
 * a failed check gives the error dialog (ErrorTypes, as [CoroutineDispatchers]); a passed one gives an InfoStatus message, on which
 * the routes raise their own confirm dialog, so its text is not shown (CardListCategory).
 */
class ValidationResultHandler(
    result: Any?,
    request: StateEvent?,
) : CoroutineDispatchers(result, request) {

    suspend fun handle(): DataState = map()

    override suspend fun transformResult(telviVioResult: ZonePolicyResult?): DataState =
        if (telviVioResult?.type == ZonePolicyResultType.Error) super.transformResult(telviVioResult)
        else DataState.message<Any?>(Response2(telviVioResult?.message, CardListCategory.INSTANCE, InfoStatus.INSTANCE), input)
}
