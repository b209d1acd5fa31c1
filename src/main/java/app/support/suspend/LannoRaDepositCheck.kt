/*
 * Runs the loan validation for one entity and returns the validator's zone policy result. The
 * stored entity with the same loan number, or null, is passed along with it.
 */
package app.support.suspend

import app.cache2.CardDataSource
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.core.model.notebook.LannoRaDomainEntity
import lannora.LannoRaValidator

class LannoRaDepositCheck(
    private val validationSource: CardDataSource,
    private val loanEntity: LannoRaDomainEntity,
    private val existingEntity: LannoRaDomainEntity?,
) {
    /**
     * Suspending so that LannoRaSaver can call it inside withContext. It is called directly as a
     * function: LannoRaDepositCheck(...)().
     */
    suspend operator fun invoke(): ZonePolicyResult {
        // The source's validator must be an LannoRaValidator or the cast throws.
        val validator: LannoRaValidator = validationSource.loanValidator
        return validator.validate(loanEntity, existingEntity)
    }
}
