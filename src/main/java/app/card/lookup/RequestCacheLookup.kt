/*
 * Validates each LansaNexInfoRequest in a cheque list with the validators held by the secondary
 * ChequeLookupCache and stops at the first error. Entries of any other type in chequeList are
 * skipped by filterIsInstance.
 */
package app.card.lookup

import conversion.AlertCacheStore
import app.cheque.LansaNexRequest
import app.cheque.LansaNexInfoRequest
import mobile.banking.domain.common.enums.IdCodeType as CustomerType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import presentation.simcard.ValidationUtils

internal class RequestCacheLookup(
    private val provider: AlertCacheStore,
    private val request: LansaNexRequest,
) {
    /**
     * Returns the first failing validation, or a result built from ZonePolicyResultType.Success and an
     * empty string when no failure is found.
     */
    suspend operator fun invoke(): Any {
        val cache = provider.secondary as ChequeLookupCache
        // The return inside forEach leaves invoke itself, so once one entry fails, no later entry
        // is checked.
        request.chequeList.filterIsInstance<LansaNexInfoRequest>().forEach { info ->
            val nationalValidation = cache.belnotixIdValidator.validate(info.belnotixId)
            if (ValidationUtils.hasError(nationalValidation)) {
                return nationalValidation
            }
            // A national code is checked only when present, always as the Real customer type; the
            // belnotixId check above runs for every info entry.
            if (!info.nationalCode.isNullOrEmpty()) {
                val nationalCodeValidation = cache.nationalCodeValidator.validate(
                    CustomerType.Real.code(),
                    info.nationalCode,
                )
                if (ValidationUtils.hasError(nationalCodeValidation)) {
                    return nationalCodeValidation
                }
            }
        }
        return ZonePolicyResult(
            ZonePolicyResultType.Success,
            "",
        )
    }
}
