/*
 * Converts the API's loan name inquiry response into the domain entity by copying the loan name
 * across. The reverse mapping, from domain back to API, returns null.
 */
package mobile.banking.data.loan.inquiryName.api.mapper

import app.loan.api.LoanInquiryNameResponse
import mobile.banking.data.loan.inquiryName.model.LoanInquiryNameResponseDomainEntity
import mobile.banking.data.util.EntityMapper

class LoanInquiryNameResponseApiMapper :
    EntityMapper<LoanInquiryNameResponse, LoanInquiryNameResponseDomainEntity> {

    /**
     * Only loanName is read from the API entity.
     */
    override fun mapFromEntity(entity: LoanInquiryNameResponse): LoanInquiryNameResponseDomainEntity {
        return LoanInquiryNameResponseDomainEntity(
            loanName = entity.loanName
        )
    }

    /**
     * Returns null for every input, so callers of the reverse direction must handle null.
     */
    override fun mapToEntity(domainEntity: LoanInquiryNameResponseDomainEntity): LoanInquiryNameResponse? {
        return null
    }
}
