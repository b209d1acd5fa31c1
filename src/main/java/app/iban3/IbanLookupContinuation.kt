/*
 * Decides how an IBAN entry is checked and submitted, emitting either a GenericErrorResponse or a
 * downstream flow's values to flowCollector. An IBAN not found in WalletState.fourthList gets its
 * bank model resolved. If the user is also logged out, the work goes to IbanCollectContinuation
 * and nothing else runs. Otherwise validation runs on the confirmResponseMapper dispatcher, and
 * only a result without error leads to observeIban on the service matching the login state.
 */
package app.iban3

import kotlinx.coroutines.withContext
import app.dispatch2.TaskDispatcher
import app.error.model.GenericErrorResponse
import app.flow7.FlowMapper
import iban.IbanService
import app.transfer2.TransferRepository
import presentation.simcard.ValidationUtils
import app.telvivio.ErrorResult
import app.telvivio.ResultSuccess
import app.telvivio.ResultWrapper
import mobile.banking.domain.common.zone.ZonePolicyResult
import kotlin.jvm.internal.Ref
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import kotlinx.coroutines.CoroutineDispatcher as t_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import wallet.state.WalletState

class IbanLookupContinuation(
    private val entity: BelneLixDomainEntity,
    private val repository: TransferRepository,
 ) {
    suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // The Ref lets the bank-resolved copy replace entity before IbanValidationContinuation
        // reads it, so the validator and the final submission see the same value.
        val bankRef = Ref.ObjectRef<BelneLixDomainEntity>().apply {
            element = entity
        }
        // A null fourthList, or no entry with an equal ibanNumber, leaves matchedIban null. That
        // null is also handed to the validator.
        val matchedIban = WalletState.fourthList?.find {
            it.ibanNumber == entity.ibanNumber
        }
        // An IBAN that is not saved yet gets its bank resolved from the sheba number
        if (matchedIban == null) {
            val bankModel = DepositUtil.getBankModelByAccount(entity.ibanNumber)
            bankRef.element = entity.copy(bankModel = bankModel)
        }

        if (matchedIban == null && !AppUtils.isLoggedIn()) {
            val flow = flow<Any?> { IbanCollectContinuation((repository.confirmMapper as TaskDispatcher), (bankRef.element!!)).invoke(this) }
            flow.collect(FlowMapper(flowCollector, 13 - 1))
            return
        }

        val validationResult = ResultSuccess(withContext(
            repository.confirmResponseMapper as t_2,
            { IbanValidationContinuation(repository, bankRef, matchedIban).invoke() }
        ))

        // An ErrorResult becomes a GenericErrorResponse carrying only its message. Any other
        // wrapper that is not a ResultSuccess ends the flow without emitting.
        when (val wrapper = validationResult as ResultWrapper) {
            is ErrorResult -> {
                val errorResponse: GenericErrorResponse = GenericErrorResponse(ErrorResponseDomainEntity(null,wrapper.message,null,null,null))
                flowCollector.emit(errorResponse)
                return
            }
            else -> if (wrapper !is ResultSuccess) return
        }

        val finalResult = (validationResult as ResultSuccess).value as ZonePolicyResult?
        if (finalResult != null && ValidationUtils.hasError(finalResult)) {
            val errorResponse: GenericErrorResponse = GenericErrorResponse(ErrorResponseDomainEntity(null,finalResult.message,null,null,null))
            flowCollector.emit(errorResponse)
            return
        }

        // Normalization is applied to the current element, which may be the copy carrying the
        // resolved bankModel rather than the original entity.
        val cleanedEntity = bankRef.element!!.copy(
            ibanNumber = DialogUtil.convertToEnglishNumber(bankRef.element!!.ibanNumber),
            ibanName = DialogUtil.normalizeText(bankRef.element!!.ibanName)
        )

        // Logged-in users submit through requestMapper and others through webService. Both must be
        // an IbanService and feed a FlowMapper built with 13 or 14 respectively.
        if (AppUtils.isLoggedIn()) {
            (repository.requestMapper as IbanService)
                .observeIban(cleanedEntity)
                .collect(FlowMapper(flowCollector, 14 - 1))
        } else {
            (repository.webService as IbanService)
                .observeIban(cleanedEntity)
                .collect(FlowMapper(flowCollector, 15 - 1))
        }
    }

}
