package mobile.banking.domain.card.pin.api.abstraction

import issuecard.api.IssueCardSecondPinResponseApiEntity
import issuecard.api.PelviVioResponseApiEntity

/**
 * The issued card's PIN requests as QuaveToRepositoryImpl sends them: the card number and the
 * Base64 public key the server encrypts the PIN with (cardpindata.PinApiDataSource does the work).
 */
interface IssueCardPinApiDataSource {
    suspend fun issuePin1(cardNumber: String, key: String): PelviVioResponseApiEntity

    suspend fun issuePin2(cardNumber: String, key: String): IssueCardSecondPinResponseApiEntity
}
