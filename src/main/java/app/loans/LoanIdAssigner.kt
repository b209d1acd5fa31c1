/*
 * Stores a loan through the repository source and returns it with the returned key set as its
 * mbsId.
 */
package app.loans

import mobile.core.model.notebook.LannoRaDomainEntity

class LoanIdAssigner(private val repository: LannoRaRepository,
                     private var holder: LannoRaDomainEntity) {

    suspend operator fun invoke(): LannoRaDomainEntity {
        (repository.source.addLannoRa(holder) as Long?)?.let { holder = holder.copy(mbsId = it) }
        return holder
    }
}
