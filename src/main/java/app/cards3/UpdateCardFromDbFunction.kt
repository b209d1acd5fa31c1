/*
 * Upserts the card held in entityRef through the bank-user DAO. When a row comes back, its id is
 * copied into entityRef and the mapped domain card is returned; a null row returns null and leaves
 * entityRef unchanged.
 */
package app.cards3

import app.core.network.MultiRoleAdapter
import destination.card.dao.BankUserDao
import mobile.core.model.notebook.DestinationCardDomainEntity
import kotlin.jvm.internal.Ref

class UpdateCardFromDbFunction(
    private val repository: DestinationCardRepositoryImpl2,
    private val entityRef: Ref.ObjectRef<DestinationCardDomainEntity>
) {
    suspend operator fun invoke(): DestinationCardDomainEntity? {
        val mapper = repository.destinationCardBankUserCacheMapper
        val dao = (repository.clear.delegate as MultiRoleAdapter).delegate as BankUserDao
        val cacheEntity = mapper.toEntity(entityRef.element)
        val cached = dao.upsertBankUser(cacheEntity)
        return cached?.let { result ->
            val domain = mapper.toDomain(result)
            entityRef.element = entityRef.element.copy(id = domain.id)
            domain
        }
    }
}
