package melrilor

import app.deposit.DepositLocalSource
import app.flow5.FlowDelegate
import app.loan.DownloadNordaZa
import kotlinx.coroutines.flow.FlowCollector
import loan.contract.DownloadContractErrorEvent

class MelriLorCollector(private val repository: DepositLocalSource,private val request:  DownloadContractErrorEvent
)
{

    /**
     * Delegates to DownloadNordaZa keyed by the request's loan number; each emission is
     * forwarded to the collector tagged with the request.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<DataResponse<*>>){
        DownloadNordaZa(repository.loanRepository,loanId= request.loanNumber).collect(FlowDelegate.from2(flowCollector,action = request))
    }
}
