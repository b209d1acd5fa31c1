package reportusecase

import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.installment.ResultType
import app.installment.Success
import app.loan.LoanDbFlow
import app.loan.LoanRepositoryImpl
import detailsevent.FetchReportDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.model.LoanPayInstallmentResponse

/**
 * The installment payment report details' source (LoanPayInstallmentReportDetailsViewModel): reads
 * the stored report through the loan repository (LoanDbFlow) as Loading, then the report
 * (Success) or Error when no stored report has that id.
 */
class DepositLocalSource(val repository: LoanRepositoryImpl) {
    operator fun invoke(stateEvent: FetchReportDetails): Flow<DataState> = flow {
        repository.LoanDbFlow(stateEvent.reportId).collect { marker ->
            val data = (marker as? ApiSuccess)?.data
            val state: ResultType = when {
                marker === LoadingMarker -> ResultType.Loading
                data is LoanPayInstallmentResponse -> Success(data)
                else -> ResultType.Error
            }
            // The event ends with the first state that is not Loading.
            emit(DataState(null, state, if (state === ResultType.Loading) null else stateEvent))
        }
    }
}
