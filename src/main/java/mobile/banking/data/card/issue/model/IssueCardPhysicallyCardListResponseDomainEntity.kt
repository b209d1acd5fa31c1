package mobile.banking.data.card.issue.model

/**
 * The physically issued cards of the customer, reduced to their card numbers
 * (IssueCardPhysicallyCardListResponseMapper); a null list stays null and an entry may be null.
 */
data class IssueCardPhysicallyCardListResponseDomainEntity(
    val cardList: List<String?>?,
)
