package mobile.banking.data.util

/**
 * Maps between a data-layer entity (api or cache) and its domain entity, both ways.
 * A direction that a mapper does not support returns null.
 */
interface EntityMapper<Entity, DomainEntity> {

    fun mapFromEntity(entity: Entity): DomainEntity?

    fun mapToEntity(domainEntity: DomainEntity): Entity?
}
