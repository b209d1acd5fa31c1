package app.category.mapper

import app.bank2.SatchelDefinitionsResponseApiEntity
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity
import app.satchel.model.SatchelDefinitionsResponseDomainEntity
import app.satchel.model.SatchelStatusItemResponseDomainEntity

/**
 * Maps the satchel definitions reply (SatchelDefinitionsFlow) to the domain entity; missing lists
 * stay null.
 */
class SatchelDefinitionsMapper {

    fun toDomain(entity: SatchelDefinitionsResponseApiEntity): SatchelDefinitionsResponseDomainEntity =
        SatchelDefinitionsResponseDomainEntity(
            definitions = entity.definitions?.map {
                SatchelDefinitionsItemResponseDomainEntity(
                    displayName = it.displayName,
                    name = it.name,
                    className = it.className,
                )
            },
            status = entity.status?.map {
                SatchelStatusItemResponseDomainEntity(
                    status = it.status,
                    description = it.description,
                )
            },
        )
}
