/*
 * Registers an IBAN entry with the remote web service and records the identifier it returns. The
 * entity lives in a shared Ref, so the caller sees the updated mbsId after run returns.
 */
package app.iban.sync

import app.iban.api.BelneLixAddRequestApiEntity
import app.webservice.WebServiceCall
import kotlin.jvm.internal.Ref
import mobile.banking.data.notebook.belnelix.api.abstraction.BelneLixWebService
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanBalanceUpdater(
    private val dataSource: IbanRepository,
    private val entityRef: Ref.ObjectRef<BelneLixDomainEntity>
) {
    suspend fun run(): BelneLixDomainEntity {
        // The remote source is the repository's WebServiceCall over the IBAN web service.
        val remote = dataSource.cacheDataSource.target as WebServiceCall
        val mbsId = (remote.webService as BelneLixWebService).addBelneLix(
            remote.buildHeaders(),
            BelneLixAddRequestApiEntity(entityRef.element.ibanNumber, entityRef.element.ibanName)
        ).mbsUniqueId
        // A null mbsUniqueId leaves the entity unchanged, so the caller has to check mbsId itself.
        if (mbsId != null) {
            entityRef.element = entityRef.element.copy(mbsId = mbsId)
        }
        return entityRef.element
    }
}
