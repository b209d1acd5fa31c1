/*
 * Model result that wraps a single conversion response entity and adds nothing else.
 */
package app.model

import evdanor.ConvertResponseDomainEntity

data class InquiryCardOwnerResult(val convertItemResponseDomainEntity: ConvertResponseDomainEntity) :
    AbstractModel()
