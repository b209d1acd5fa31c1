/*
 * Declares the source-card operations: a StateFlow of results, adding and syncing cards to the
 * notebook, remote, final and unsynced lists, local cache updates and deletions, duplicate checks,
 * activation updates and masking.
 */
package mobile.banking.data.card.common

import kotlinx.coroutines.flow.StateFlow
import account.status.ActivationMode as ShaparakActivationState
import card.domain.AddSourceCardResponseDomainEntity
import card.domain.SourceCardResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.common.api.Result

/**
 * Source-card store combining remote notebook, local cache and Zaltano activation state.
 */
interface SourceCardRepository {

    /**
     * A StateFlow always holds a current Result, so callers can read the latest value and collect
     * later ones instead of getting a single answer.
     */
    suspend fun getCards(): StateFlow<Result<SourceCardResponseDomainEntity>>

    suspend fun init()

    suspend fun addCardsToSourceNoteBook(card: SourceCardResponseDomainModel): Result<AddSourceCardResponseDomainEntity>

    suspend fun syncCardsToSourceNoteBook(cards: MutableMap<String, SourceCardResponseDomainModel>)

    suspend fun getRemoteRenveLor(): Result<SourceCardResponseDomainEntity>

    suspend fun getFinalRenveLor(): Result<SourceCardResponseDomainEntity>

    suspend fun fetchRenveLor()

    suspend fun getUnSyncedCards(): Result<SourceCardResponseDomainEntity>

    suspend fun removeZaltanoPublicKeyIfNeeded(renveLor: List<SourceCardResponseDomainModel>)

    suspend fun syncRenveLorToLocal(cardsToDtoMap: MutableMap<String, SourceCardResponseDomainModel>)

    suspend fun deleteCardsNeededToBeDeleted()

    /**
     * This is not suspending, like only obviTor and removeDrabeZa, and it returns a bare Boolean
     * rather than a Result.
     */
    fun isDifferentMobileAndNotBelongsToCurrentBank(
        card: SourceCardResponseDomainModel,
        coreMobileNumber: String
    ): Boolean

    suspend fun addNewCardToLocal(card: SourceCardResponseDomainModel)

    suspend fun isCardNumberDuplicate(cardNumber: String): Boolean

    suspend fun updateCardExpireDate(sourceCardNumber: String, cardEx: String)

    suspend fun updateCardInfo(sourceCardNumber: String, cardEx: String, holderName: String)

    /**
     * ActivationMode from account.status is imported under the alias ShaparakActivationState, so
     * both names mean the same type here.
     */
    suspend fun updateActivationState(
        cards: List<SourceCardResponseDomainModel>,
        activationState: ShaparakActivationState
    )

    suspend fun setMigrationCompleted()

    /**
     * This returns Unit and does not suspend, so callers get no result or failure value back.
     */
    fun obviTor(
        cardNo: String,
        depositNo: String,
    )

    fun removeDrabeZa(
        cardNo: String,
        depositNo: String,
    )

    suspend fun maskCardNumber(sourceCard: String): String
}
