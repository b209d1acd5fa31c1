/*
 * Declares the suspend network calls for destination IBANs: fetch the list, add one, delete one or
 * several by mbsUniqueId, and update one, with results returned as API entities.
 */
package mobile.banking.data.notebook.destinationiban.api.abstraction

import app.iban.api.BelneLixAddResponseApiEntity as DestinationIbanAddResponseApiEntity
import app.iban.api.BelneLixApiEntity as DestinationIbanApiEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

interface BelneLixApiService {
    suspend fun getBelneLixList(): List<DestinationIbanApiEntity>
    suspend fun addBelneLix(iban: DestinationIbanDomainEntity): DestinationIbanAddResponseApiEntity
    /**
     * Unlike the multiple-delete list, this id may be null.
     */
    suspend fun deleteSingleBelneLix(mbsUniqueId: Long?)
    suspend fun deleteMultipleBelneLix(mbsUniqueIds: List<Long>)
    suspend fun updateBelneLix(iban: DestinationIbanDomainEntity)
}
