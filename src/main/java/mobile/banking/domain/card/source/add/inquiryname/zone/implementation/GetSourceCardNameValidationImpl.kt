/*
 * Validates a source-card name request with a single check: mainCardNumber must pass the
 * empty-or-null string validation. A failing check's result is returned unchanged; otherwise a
 * Success result is built.
 */
package mobile.banking.domain.card.source.add.inquiryname.zone.implementation

import javax.inject.Inject

import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.domain.card.source.add.inquiryname.zone.abstraction.GetSourceCardNameValidation
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.hasError

class GetSourceCardNameValidationImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation
) : GetSourceCardNameValidation {

    override suspend fun getSourceCardNamePolicy(requestDomainEntity: SourceCardNameRequestDomainEntity): ZonePolicyResult {
        // sourceCard
        val sourceCardResult = emptyOrNullStringValidation.validate(
            requestDomainEntity.mainCardNumber,
            ""
        )
        // Returning the validator's own result keeps its type and message for the caller, instead
        // of replacing them with a generic failure; any check placed after this runs only when
        // this one passes.
        if (sourceCardResult.hasError())
            return sourceCardResult

        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
