package lannora

import app.cache2.CardDataSource
import app.flow.ResultCollector
import app.loan.event.InsertLannoRaEvent
import app.support.suspend.LannoRaSaver
import destination.DestinationDepositInsertUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * Saves the loan the upsert screen enters as a new one (UpsertDestLoanViewModel's
 * InsertLannoRaEvent), with normalized number and name, as LannoRaSaveCollector saves an edited
 * loan; results pass through ResultCollector kind 19 (InsertSuccess).
 */
class InsertLannoRaCollector(
    private val source: InsertLannoRaEvent,
    private val parameter: DestinationDepositInsertUseCase,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow(
            LannoRaSaver(
                parameter.dataSource as CardDataSource,
                LannoRaDomainEntity(
                    mbsId = null,
                    order = null,
                    loanNumber = DialogUtil.normalizeNumber(source.loanNumber),
                    loanName = DialogUtil.normalizeName(source.loanName),
                ),
            )::save,
        ).collect(
            ResultCollector(collector, parameter, 19, source),
        )
    }
}
