package card.issue.coroutines

import app.card.IssueCardPhysicalStateInformationRequestApiEntity
import app.card.serializers.RequestStatus
import mobile.banking.util.formatForDisplay
import mobile.core.model.card.issue.CardPrintingStateInquiryDomainEntity
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity

class MapPhysicalCardStatesContinuation(
    private val repository: IssueCardUseCase,
    private val entities: List<IssueCardPhysicalStateInformationRequestApiEntity>
) {

    /**
     * Returns null when the inquiry returns null; otherwise maps each entry one to one, keeping
     * order.
     */
    suspend fun map(): List<IssueCardPhysicalStateResponseDomainEntity>? {
        return repository.issueCardApiDataSource.value.inquirePhysicalCardState(
            entities
        ).let { source ->
            source?.map { entity ->
                IssueCardPhysicalStateResponseDomainEntity(
                    entity.cardNumber,
                    entity.depositNumber,
                    entity.firstName,
                    entity.lastName,
                    entity.nationalCode,
                    entity.customerNumber,
                    entity.address,
                    entity.postalCode,
                    entity.mobileNumber,
                    entity.requestDate.formatForDisplay(),
                    entity.branchCode,
                    entity.branchName,
                    entity.trackingCode,
                    entity.isDelivered == true,
                    entity.cardPrintingState?.let { printingState ->
                        CardPrintingStateInquiryDomainEntity(
                            printingState.trackingCode,
                            // Unmatched status codes fall back to Unknown
                            RequestStatus.entries.firstOrNull { it.code == printingState.statusCode }
                                ?: RequestStatus.Unknown,
                            printingState.statusDescription,
                            printingState.registerDate,
                            printingState.printDate,
                            printingState.deliveryDate,
                            printingState.description,
                            printingState.isPrinted
                        )
                    }
                )
            }
        }
    }

}
