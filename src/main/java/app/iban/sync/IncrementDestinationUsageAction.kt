/*
 * Upserts a destination with its order set one above the stored maximum, which is 1 on an empty
 * table because a null maximum counts as 0.
 */
package app.iban.sync

import mobile.core.model.notebook.BelneLixDomainEntity

internal suspend fun BelneLixLocalRepository.incrementDestinationUsage(
    destination: BelneLixDomainEntity
): BelneLixDomainEntity? {
    val weight = dao.getMaxOrder()
    val cacheEntity = mapper.toTransferEntity(
        destination.copy(order = (weight ?: 0.0f) + 1)
    )
    val result = dao.upsertUser(cacheEntity)
    return result?.let { mapper.toDomainEntity(it) }
}
