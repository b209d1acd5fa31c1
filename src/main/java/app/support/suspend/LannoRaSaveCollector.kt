/*
 * A cold flow that, on each collect, normalizes the event's loan number and name and saves that
 * copy through LannoRaSaver in a nested flow. Its emissions are relayed through a ResultCollector
 * tagged 18, which also receives the parameter and the event.
 */
package app.support.suspend

import app.cache2.CardDataSource
import app.flow.ResultCollector
import app.loan.event.UpdateLannoRaEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.banking.util.DialogUtil
import app.support.suspend.ManageStatementUseCase as ChequeRequestMarker

class LannoRaSaveCollector(

    private val source: UpdateLannoRaEvent,
    private val parameter: ChequeRequestMarker,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The saver's source is the parameter's dataSource cast to CardDataSource, so a source of
        // another type fails when collection starts.
        flow(
            LannoRaSaver(
                (parameter.dataSource as CardDataSource),

                source.loan.copy(
                    loanNumber = DialogUtil.normalizeNumber(source.loan.loanNumber),

                    loanName = DialogUtil.normalizeName(source.loan.loanName),
                ),
            )::save,
        ).collect(
            ResultCollector(collector, parameter, 18, source),
        )
    }
}
