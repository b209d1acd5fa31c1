/*
 * Asks the API data source for the physical state of the given card numbers. Each returned entity
 * becomes a domain entity, including its reprinting request state when one is present.
 */
package card.issue.coroutines

import app.card.serializers.RequestStatus
import mobile.core.model.card.issue.CardPrintingStateInquiryDomainEntity
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity

class MapPhysicalCardStatesContinuation(
    private val repository: IssueCardUseCase,
    private val entities: List<String>?
) {

    /**
     * A null entities list is sent as an empty list. A null reply from inquirePhysicalCardState
     * makes the whole result null instead of an empty list.
     */
    suspend fun map(): List<IssueCardPhysicalStateResponseDomainEntity>? {
        // founded counts as true only when it is true, so null and false both become false. A
        // missing reprintingCard maps to null, and a present one has its status code matched
        // against each RequestStatus entry's code.
        return repository.issueCardApiDataSource.value.inquirePhysicalCardState(
            entities.orEmpty()
        ).let { source ->
            source?.map { entity ->
                IssueCardPhysicalStateResponseDomainEntity(
                    entity.cardNumber,
                    entity.firstName,
                    entity.lastName,
                    entity.mobileNumber,
                    entity.province,
                    entity.city,
                    entity.address,
                    entity.postalCode,
                    entity.vid,
                    entity.barcode,
                    entity.barcodeStatus,
                    entity.inquiryDescription,
                    entity.postTrackingUrl,
                    entity.founded == true,
                    entity.reprintingCard?.let { printingState ->
                        CardPrintingStateInquiryDomainEntity(
                            printingState.cardPrintingRequestState,
                            // Unmatched status codes fall back to Unknown
                            RequestStatus.entries.firstOrNull { it.code == printingState.cardPrintingRequestStateCode }
                                ?: RequestStatus.Unknown,
                            printingState.physicalCardState,
                            printingState.physicalCardStateCode,
                            printingState.cardPrintingRequestPersonnelUId,
                            printingState.cardPrintingRequestBranchCode,
                            printingState.cardPrintingRequestBranchName,
                            printingState.isSuccess
                        )
                    }
                )
            }
        }
    }

}
