package mobile.banking.domain.card.pin.api.abstraction

import mobile.banking.data.card.pin.api.model.IssueCardSecondPinResponseApiEntity
import mobile.banking.data.card.pin.api.model.PelviVioResponseApiEntity

/**
 * The issued card's PIN requests as QuaveToRepositoryImpl sends them: the card number and the
 * Base64 public key the server encrypts the PIN with; the replies in the form its mappers read
 * (cardpindata.PinApiDataSource does the work).
 */
interface IssueCardPinApiDataSource {
    suspend fun issuePin1(cardNumber: String, key: String): PelviVioResponseApiEntity

    suspend fun issuePin2(cardNumber: String, key: String): IssueCardSecondPinResponseApiEntity
}
