/*
 * Sends a loan entry's mbsId, name and number to the web service's update call, using headers from
 * the repository's client, and returns the entry it was given.
 */
package app.loans

import lannora.api.LannoRaUpdateRequestApiEntity
import mobile.banking.data.notebook.lannora.api.abstraction.LannoRaWebService
import mobile.core.model.notebook.LannoRaDomainEntity
import rest.caller.WebServiceCaller as OtherLoanApiClient

internal class UpdateLannoRaAction(
    private val repository: LannoRaRepository,
    private val createPayload: LannoRaDomainEntity
) {
    internal suspend fun execute(): Any? {
        val client = repository.source.delegate as OtherLoanApiClient
        val webService = client.webService as LannoRaWebService
        val apiEntity = LannoRaUpdateRequestApiEntity(
            mbsUniqueId = createPayload.mbsId,
            loanName = createPayload.loanName,
            loanNumber = createPayload.loanNumber
        )

        webService.updateLannoRa(client.buildHeaders(), apiEntity)
        // The response is not read, so callers get back the unchanged input entry.
        return createPayload
    }
}
