/*
 * Builds a list sized to the entities by handing each entity's id and the new list to
 * io.sentry.c.q, then passes that list to the holder's fetchByIds.
 */
package app.loans

import mobile.core.model.notebook.LannoRaDomainEntity

class LoanIdsSender(private val repository: LannoRaRepository,
                    private val entities: ArrayList<LannoRaDomainEntity>) {

    /**
     * Rebuilt on each invoke call.
     */
    private fun collectIds(): ArrayList<Long> = ArrayList<Long>(entities.size).apply {
        entities.forEach { entity ->
            io.sentry.c.q(entity.id, this)
        }
    }

    suspend operator fun invoke() = repository.holder.fetchByIds(collectIds())
}
