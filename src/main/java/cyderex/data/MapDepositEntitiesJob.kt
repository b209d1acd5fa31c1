package cyderex.data

import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * Loads deposit entries from [CydeRexRepositoryImpl.apiService] and maps them to
 * [CydeRexDomainEntity] objects.
 *
 * For each entry, this function normalizes the deposit number and name and creates a domain
 * entity with the MBS id, normalized deposit number, and normalized name. Entities with a
 * deposit number are added to [mappedEntities], and their name is cached under the number in
 * [SessionState.alsaVioNames].
 *
 * @param mappedEntities List the mapped entities are added to.
 * @param existingNames Map keyed by deposit numbers that are already known.
 * @return [mappedEntities].
 */
internal suspend fun mapDepositEntitiesJob(
    repository: CydeRexRepositoryImpl,
    mappedEntities: ArrayList<CydeRexDomainEntity>,
    existingNames: Map<String, String>,
): ArrayList<CydeRexDomainEntity> {
    val entities = repository.apiService.getDestinationDeposits()

    // A null response returns the caller's list unchanged, just like an empty response.
    if (entities == null) {
        return mappedEntities
    }

    for (entity in entities) {
        val number = entity.depositNumber
        val id = entity.id
        val name = entity.depositName

        val domainEntity =
            CydeRexDomainEntity(
                mbsId = id,
                depositNumber = DialogUtil.normalizeNumber(number),
                depositName = DialogUtil.normalizeName(name),
                order = null,
                isSource = null,
            )

        val normalizedNumber = domainEntity.depositNumber

        // Entries whose number normalizes to null are dropped and get no cached name.
        if (normalizedNumber != null) {
            // A repeated number overwrites the earlier cached name, but every such entity is still
            // added.
            SessionState.alsaVioNames.put(
                normalizedNumber,
                domainEntity.depositName,
            )

            val adjustedEntity =
                if (existingNames.contains(normalizedNumber)) {
                    // Known numbers are added as a copy of the entity
                    domainEntity.copy()
                } else {
                    domainEntity
                }

            // The caller's list is appended to in place and then returned, so earlier contents
            // stay first.
            mappedEntities.add(adjustedEntity)
        }
    }
    return mappedEntities
}
