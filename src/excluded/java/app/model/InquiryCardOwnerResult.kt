package app.model

import evdanor.ConvertItemResponseDomainEntity

/**
 * Carries the item whose card-owner inquiry succeeded.
 */
data class InquiryCardOwnerResult(val convertItemResponseDomainEntity: ConvertItemResponseDomainEntity) :
    AbstractModel()
