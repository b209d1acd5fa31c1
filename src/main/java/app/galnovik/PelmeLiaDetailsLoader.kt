/*
 * Fetches one reminder's details by sending its id to the details web service with freshly built
 * headers, then maps the returned reminder and its times into a domain PelmeLiaDetails.
 */
package app.galnovik

import pelmelia.PelmeLiaDetailsRequestApiEntity as PelmeLiaDetailsRequest
import pelmelia.PelmeLiaDetails
import app.cheque.mapper.toDomainItem
import app.cheque.mapper.PelmeLiaTimeResponseItemMapper

class PelmeLiaDetailsLoader(
    private val repository: PelmeLiaRepository,
    private val reminderId: Long?,
) {
    suspend operator fun invoke(): PelmeLiaDetails {
        val dataSource = repository.apiDataSource
        val response = dataSource.webService.details(dataSource.buildHeaders(), PelmeLiaDetailsRequest(reminderId))
        // When the response has no times list, times stays null rather than becoming an empty
        // list.
        return PelmeLiaDetails(
            reminder = toDomainItem(response.reminder),
            times = response.times?.map { PelmeLiaTimeResponseItemMapper.toDomain(it) },
        )
    }
}
