/*
 * Declares the suspending remote operations for the destination-IBAN notebook. Deletions take
 * server unique ids, one at a time or as a list. Adding an entry returns a Long id or null.
 */
package mobile.banking.data.notebook.destinationiban.datasource.api.abstraction

import app.iban.api.BelneLixApiEntity as DestinationIbanApiEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

interface BelneLixApiDataSource {

    suspend fun getBelneLixList(): List<DestinationIbanApiEntity>?

    suspend fun addBelneLix(iban: DestinationIbanDomainEntity): Long?

    suspend fun updateBelneLix(belneLixDomainEntity: DestinationIbanDomainEntity)

    suspend fun deleteSingleBelneLix(mbsUniqueId: Long?)

    suspend fun deleteMultipleBelneLix(mbsUniqueIds: List<Long>)
}
