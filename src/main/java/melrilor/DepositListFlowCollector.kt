/*
 * Runs SettleFlow on the event's request and passes every emission to the caller's collector.
 */
package melrilor

import app.flow5.FlowDelegate
import app.loan.SettleFlow
import app.loan.migration.DepositStore
import kotlinx.coroutines.flow.FlowCollector
import loan.contract.LoanRejectStateEvent

class DepositListFlowCollector(private val repository: DepositStore,private val request: LoanRejectStateEvent)
{

    suspend operator fun invoke(flowCollector: FlowCollector<DataResponse<*>>){
   // FlowDelegate.from2 tags each emission with the whole event as its action.
   SettleFlow(repository.loanRepository, request.request).collect(FlowDelegate.from2(flowCollector,action = request))
}
}
