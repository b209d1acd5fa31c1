package reportsource

import billpayment3.BillPaymentRepository
import billpayment3.TransferListCollector
import kotlinx.coroutines.flow.FlowCollector

/**
 * The bill report list's load (app.report2's collect): the stored bill payment reports of the
 * report holder's repository [source], as TransferListCollector reads them (null when the read
 * failed).
 */
class ReportsFlowBlock(private val source: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        TransferListCollector(source as BillPaymentRepository)(collector)
    }
}
