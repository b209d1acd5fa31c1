/*
 * Wraps the card-issuing endpoints of IssueCardApiDataSource, mapping API entities to domain
 * models and running each call through safeApiDataSourceCall on the injected IO dispatcher.
 * issueNewCard is a suspend call that, on success, saves the new card locally through
 * SourceCardRepository and then clears and refetches DomainSessionData.renveLor. The delivery,
 * card-list and activation methods return cold flows that emit Result.Loading and then one final
 * result each time they are collected. Issuing and activation both create a key pair whose alias
 * joins a constant prefix to the session customer id, and send its Base64 public key with the
 * request.
 */
package mobile.banking.data.card.issue.repository.implementation

import javax.inject.Inject

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mobile.banking.data.card.common.SourceCardRepository
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.card.IssueCardActivationRequestApiEntity
import mobile.banking.data.card.issue.mapper.IssueCardActivationResponseMapper
import mobile.banking.data.card.issue.mapper.IssueCardDeliveryRequestMapper
import mobile.banking.data.card.issue.mapper.IssueCardPhysicallyCardListResponseMapper
import mobile.banking.data.card.issue.mapper.IssueNewCardResponseMapper
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import app.card.serializers.IssueCardDeliveryRequestDomainEntity
import mobile.banking.data.card.issue.model.IssueCardPhysicallyCardListResponseDomainEntity
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.banking.data.card.issue.repository.abstraction.IssueCardRepository
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.getData
import mobile.banking.data.common.api.isSuccess
import app.security.keygen.KeyPairCreator as KeyPairBuilder
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.card.issue.api.abstraction.IssueCardApiDataSource
import mobile.banking.session.SessionState

/**
 * Opting in is required because kotlin.io.encoding.Base64 is marked experimental, and both
 * key-carrying requests use it.
 */
@OptIn(ExperimentalEncodingApi::class)
class IssueCardRepositoryImpl @Inject constructor(
    private val issueCardApiDataSource: IssueCardApiDataSource,
    private val sourceCardRepository: SourceCardRepository,
    private val keyPairBuilder: KeyPairBuilder,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val issueNewCardResponseMapper: IssueNewCardResponseMapper,
    private val issueCardDeliveryRequestMapper: IssueCardDeliveryRequestMapper,
    private val issueCardPhysicallyCardListResponseMapper: IssueCardPhysicallyCardListResponseMapper,
    private val issueCardActivationResponseMapper: IssueCardActivationResponseMapper
) : IssueCardRepository {

    override suspend fun issueNewCard(depositNumber: String?): Result<IssueNewCardResponseDomainEntity> {
        val result = safeApiDataSourceCall(dispatcher = ioDispatcher) {
            // The alias is built per customer: customer id 42 gives "issue_new_card_key_42".
            // Issuing and activation never share an alias for the same customer because their
            // prefixes differ.
            val keyPair =
                keyPairBuilder.createEncryptionKeyPair(alias = "${ISSUE_NEW_CARD_KEY_ALIAS_PREFIX}${SessionState.getCustomerId()}")
            issueNewCardResponseMapper.mapFromEntity(
                issueCardApiDataSource.issueNewCard(
                    depositNumber = depositNumber,
                    publicKey = Base64.Default.encode(keyPair.public.encoded)
                )
            )
        }
        // A result that is not a success is returned as is, which skips both the local save and
        // the renveLor reload.
        if (!result.isSuccess()) {
            return result
        }
        // If a successful result carries no data, the local add is skipped, but the reload below
        // still runs.
        result.getData()?.let { newCard ->
            // افزودن کارت جدید به کارت‌های ذخیره‌شده محلی
            val sourceCardModel = SourceCardResponseDomainModel(
                cardNumber = newCard.cardNumber,
                holderName = newCard.persianName,
                isActive = true, // کارت جدید فعال در نظر گرفته می‌شود
                expireDate = newCard.expireDate
            )
            sourceCardRepository.addNewCardToLocal(sourceCardModel)
        }

        // The reload runs only after a successful issue, and it finishes before issueNewCard
        // returns.
        reloadRenveLor()
        return result
    }

    override fun requestCardDelivery(
        issueCardDeliveryRequestDomainEntity: IssueCardDeliveryRequestDomainEntity
    ): Flow<Result<Unit>> = flow {
        // Loading is emitted before the network call so collectors can show progress. Because the
        // flow is cold, each new collection repeats the request.
        emit(Result.Loading)
        // The mapper turns the domain request into its API form before the call. The result
        // carries Unit, so collectors learn only the outcome.
        val result: Result<Unit> = safeApiDataSourceCall(dispatcher = ioDispatcher) {
            issueCardApiDataSource.requestCardDelivery(
                issueCardDeliveryRequestMapper.mapToEntity(
                    issueCardDeliveryRequestDomainEntity
                )
            )
        }
        emit(result)
    }

    override fun getPhysicallyIssuedCardList(): Flow<Result<IssueCardPhysicallyCardListResponseDomainEntity>> =
        flow {
            emit(Result.Loading)
            val result = safeApiDataSourceCall(dispatcher = ioDispatcher) {
                issueCardPhysicallyCardListResponseMapper.mapFromEntity(issueCardApiDataSource.physicallyIssuedCardList())
            }
            emit(result)
        }

    override fun activateCard(
        cardNumber: String?, confirmationCode: String?
    ): Flow<Result<IssueCardActivationResponseDomainEntity>> = flow {
        emit(Result.Loading)
        emit(safeApiDataSourceCall(dispatcher = ioDispatcher) {
            val keyPair =
                keyPairBuilder.createEncryptionKeyPair("${ISSUE_CARD_ACTIVATION_KEY_ALIAS_PREFIX}${SessionState.getCustomerId()}")
            val request = IssueCardActivationRequestApiEntity(
                cardNumber = cardNumber,
                confirmationCode = confirmationCode,
                publicKey = kotlin.io.encoding.Base64.Default.encode(keyPair.public.encoded)
            )
            val responseMapper =
                issueCardActivationResponseMapper.mapFromEntity(issueCardApiDataSource.activateCard(request))
            // The mapped model's cardNumber is replaced with the argument, so the result always
            // reports the card the caller asked to activate, even when that is null.
            responseMapper.copy(cardNumber = cardNumber)
        })
    }

    /**
     * The session value is set to null and then fetched again, so the old value is not left in
     * place if the fetch does not set a new one.
     */
    private suspend fun reloadRenveLor() {
        DomainSessionData.renveLor = null
        sourceCardRepository.fetchRenveLor()
    }

    companion object {
        /**
         * The customer id is appended directly after these prefixes, relying on their trailing
         * underscore as the only separator.
         */
        private const val ISSUE_NEW_CARD_KEY_ALIAS_PREFIX = "issue_new_card_key_"
        private const val ISSUE_CARD_ACTIVATION_KEY_ALIAS_PREFIX = "issue_card_activation_key_"
    }
}
