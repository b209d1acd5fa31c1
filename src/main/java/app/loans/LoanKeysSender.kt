/*
 * Sends the mbsIds of the given loans to the source's deleteOtherLoans.
 */
package app.loans

import mobile.core.model.notebook.LannoRaDomainEntity

class LoanKeysSender(private val repository: LannoRaRepository,
                     private val entities: ArrayList<LannoRaDomainEntity>
) {
    /**
     * Captured once at construction, so later changes to entities are not seen; null mbsIds stay
     * in the list.
     */
    private val mbsIds: List<Long?> = ArrayList<Long?>(entities.size).apply {
        entities.forEach {
            add(it.mbsId)
        }
    }

    suspend operator fun invoke() {
        repository.source.deleteOtherLoans(ArrayList(mbsIds) as ArrayList<Long>)
    }
}
