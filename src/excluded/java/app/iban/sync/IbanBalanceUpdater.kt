package app.iban.sync

import kotlin.jvm.internal.Ref
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanBalanceUpdater(
    private val dataSource: IbanRepository,
    private val entityRef: Ref.ObjectRef<BelneLixDomainEntity>
) {
    /**
     * Stores the entity remotely and writes the returned mbsId back into the shared ref so the
     * caller sees it.
     */
    suspend fun run(): BelneLixDomainEntity {
        val mbsId = dataSource.store.addBelneLix2(entityRef.element)
        // A null mbsId leaves the ref unchanged, so the caller can detect it.
        if (mbsId != null) {
            entityRef.element = entityRef.element.copy(mbsId = mbsId)
        }
        return entityRef.element
    }
}
