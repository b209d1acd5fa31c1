package lannora

import app.cache2.CardDataSource
import app.error.model.GenericErrorResponse
import app.flow.ResultCollector
import app.loan.event.InsertLannoRaEvent
import app.loans.LannoRaRepository
import app.loans.submitLannoRa
import app.support.suspend.LannoRaDepositCheck
import destination.DestinationDepositInsertUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.util.DialogUtil
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import presentation.simcard.ValidationUtils.hasError
import wallet.state.WalletState

/**
 * Saves the loan the upsert screen enters as a new one (UpsertDestLoanViewModel's
 * InsertLannoRaEvent), with normalized number and name: the other-loan check against a saved loan
 * of the same number (LannoRaDepositCheck), then the add at the server, the stored row and the
 * session list (app.loans.submitLannoRa); results pass through ResultCollector kind 11 (InsertSuccess).
 */
class InsertLannoRaCollector(
    private val source: InsertLannoRaEvent,
    private val parameter: DestinationDepositInsertUseCase,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val loanSource = parameter.dataSource as CardDataSource
        val loan = LannoRaDomainEntity(
            mbsId = null,
            order = null,
            loanNumber = DialogUtil.normalizeNumber(source.loanNumber),
            loanName = DialogUtil.normalizeName(source.loanName),
        )
        flow<Any?> {
            val existing = WalletState.thirdList?.find { it.loanNumber == loan.loanNumber }
            val validation = withContext(loanSource.dispatcher) { LannoRaDepositCheck(loanSource, loan, existing)() }
            if (hasError(validation)) {
                emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = validation.message)))
            } else {
                flow<Any> { submitLannoRa(loanSource.creationExtras as LannoRaRepository, loan) }.collect { emit(it) }
            }
        }.collect(
            ResultCollector(collector, parameter, 11, source),
        )
    }
}
