package app.cheque2

import kotlinx.coroutines.CoroutineScope
import mobile.banking.dataSource.DigitalChequeIssueDataSource
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.rest.entity.chakad.IssueDigitalChequeResponseEntity
import retrofit2.Response

/**
 * After a successful issue call: stores the issued cheque as a report row, built from the request as it was entered
 * and the server's timestamp of the response.
 */
class SaveIssuedChequeBlock(
    private val repository: DigitalChequeIssueRepository,
    private val request: IssueDigitalChequeRequestEntity,
    private val response: Response<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val timestamp = (response.body() as? IssueDigitalChequeResponseEntity)?.timestamp
        (repository.getMapper() as DigitalChequeIssueDataSource).prepareDataForInsert(request, timestamp)?.let {
            repository.saveDigitalIxlaDor(it)
        }
    }
}
