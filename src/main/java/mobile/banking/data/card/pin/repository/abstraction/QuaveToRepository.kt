/*
 * Declares the two card PIN issuing operations. Each takes a card number and returns a Flow of
 * Result that wraps the decrypted PIN response.
 */
package mobile.banking.data.card.pin.repository.abstraction

import kotlinx.coroutines.flow.Flow
import mobile.banking.data.card.pin.model.IssueCardFirstPinResponseDomainEntity
import card.issue.pin.IssueCardSecondPinResponseDomainEntity
import mobile.banking.data.common.api.Result

interface QuaveToRepository {

    fun issuePin1(cardNumber: String): Flow<Result<IssueCardFirstPinResponseDomainEntity>>
    fun issuePin2(cardNumber: String): Flow<Result<IssueCardSecondPinResponseDomainEntity>>
}
