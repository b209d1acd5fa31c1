package destination.card

import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardRepository
import evdanor.ConvertResponseDomainEntity
import kotlinx.coroutines.flow.Flow
import mobile.banking.util.AppUtils
import mobile.banking.util.CardDataStore
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import wallet.state.WalletState

/**
 * Holds the repository for destination cards.
 *
 * @property destinationCardRepository Repository providing destination card data
 */
class DestinationCardHolder(
    val destinationCardRepository: CardRepository,
)
{
    /**
     * The owner-name inquiry of the destination card list (StateMappingCollector kind 26 asks it for
     * each card still lacking an owner name and reads the first answer of its flow).
     */
    lateinit var ownerNameRepository: CardOwnerNameSource

    constructor(destinationCardRepository: CardRepository, ownerNameRepository: CardOwnerNameSource) : this(destinationCardRepository) {
        this.ownerNameRepository = ownerNameRepository
    }

    companion object {
        /**
         * The user's own card an owner-name inquiry is sent with, other than [cardNumber], picked as
         * CardOwnerNameFlow picks its helper card: logged out, the wallet's default card; logged in,
         * the first stored card of the bank's prefix. Null when there is none. [cards] is the list
         * being inquired, which the caller hands in as it is.
         */
        fun findSourceCardNumber(cardNumber: String?, cards: List<ConvertResponseDomainEntity>?): String? {
            val found: String? =
                if (!AppUtils.isLoggedIn()) {
                    WalletState.itemsById?.values
                        ?.firstOrNull { it?.isDefaultCard == true && it?.cardNumber != cardNumber }
                        ?.cardNumber
                } else {
                    CardDataStore.findOtherCardNumber(cardNumber.orEmpty())
                }
            return found?.takeIf { it.isNotBlank() }
        }
    }
}

/** An owner-name inquiry as a flow of its answers (DigitalChequeIssueRepository.inquireCardOwnerNameFlow has this form). */
fun interface CardOwnerNameSource {
    fun inquireCardOwnerName(request: InquiryCardOwnerNameRequestDomainEntity): Flow<Any?>
}
