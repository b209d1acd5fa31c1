/*
 * Fetches the deposit list from the repository source and appends a loan entity for each item that
 * has an mbsUniqueId, normalizing its number and name and leaving order null.
 */
package app.loans

import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.LannoRaDomainEntity

class RemoteLoanConverter(
    private val repository: LannoRaRepository,
    private val target: ArrayList<LannoRaDomainEntity>
) {
    suspend operator fun invoke(): ArrayList<LannoRaDomainEntity> {
        // A null list adds nothing; existing entries in target are kept, so the caller's list is
        // filled in place and also returned.
        repository.source.getDepositList()?.forEach {
            if (it.mbsUniqueId != null)
                target.add(
                    LannoRaDomainEntity(
                        mbsId = it.mbsUniqueId, order = null,
                        loanNumber = DialogUtil.normalizeNumber(it.loanNumber),
                        loanName = DialogUtil.normalizeName(it.loanName)
                    )
                )
        }
        return target
    }
}
