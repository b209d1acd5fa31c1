/*
 * Issues a card's first or second PIN in three steps. It creates an RSA key pair under a
 * per-customer alias, then sends the Base64 public key with the card number to the API. A mapper
 * then decrypts the returned PIN with the private key for that alias. Both methods return cold
 * flows that emit Loading and then the value that safeApiDataSourceCall returns for the block it
 * runs on the IO dispatcher.
 */
package mobile.banking.data.card.pin.repository.implementation

import javax.inject.Inject
import kotlin.io.encoding.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.pin.mapper.PelviVioResponseMapper
import mobile.banking.data.card.pin.mapper.IssueCardSecondPinResponseMapper
import mobile.banking.data.card.pin.model.IssueCardFirstPinResponseDomainEntity
import card.issue.pin.IssueCardSecondPinResponseDomainEntity
import mobile.banking.data.card.pin.repository.abstraction.QuaveToRepository
import mobile.banking.data.common.api.Result
import app.security.keygen.KeyPairCreator as KeyPairBuilder
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.card.pin.api.abstraction.IssueCardPinApiDataSource
import mobile.banking.session.SessionState

internal class QuaveToRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val keyPairBuilder: KeyPairBuilder,
    private val quaveToApiDataSource: IssueCardPinApiDataSource,
    private val pelviVioResponseMapper: PelviVioResponseMapper,
    private val issueCardSecondPinResponseMapper: IssueCardSecondPinResponseMapper,
) : QuaveToRepository {

    /**
     * Nothing runs until the flow is collected, and each collection calls createEncryptionKeyPair
     * and the API again.
     */
    override fun issuePin1(cardNumber: String): Flow<Result<IssueCardFirstPinResponseDomainEntity>> =
        flow {
            emit(Result.Loading)
            emit(
                safeApiDataSourceCall(dispatcher = ioDispatcher) {
                    // The key is created before the API call and the mapping because the mapper
                    // reads the private key under this same alias. For customer id 42 the alias is
                    // issue_card_first_pin_key_42.
                    keyPairBuilder
                        .createEncryptionKeyPair(
                            alias = "issue_card_first_pin_key_"
                                    + SessionState.getCustomerId()
                        )
                        .let {
                            // The public key's encoded bytes go to the server as Base64 text. The
                            // reply is mapped inside the same block passed to
                            // safeApiDataSourceCall, so decryption runs on the IO dispatcher too.
                            pelviVioResponseMapper.mapFromEntity(
                                quaveToApiDataSource.issuePin1(
                                    cardNumber = cardNumber,
                                    key = Base64.Default.encode(it.public.encoded)
                                )
                            )
                        }

                }
            )
        }

    /**
     * Follows the same steps as issuePin1 but uses the second-PIN alias prefix, API call and
     * mapper. Because the prefixes differ, the first-PIN and second-PIN key pairs for one customer
     * never share an alias.
     */
    override fun issuePin2(cardNumber: String): Flow<Result<IssueCardSecondPinResponseDomainEntity>> =
        flow {
            emit(Result.Loading)
            emit(
                safeApiDataSourceCall(dispatcher = ioDispatcher) {
                    keyPairBuilder
                        .createEncryptionKeyPair(
                            alias = "issue_card_second_pin_key_"
                                    + SessionState.getCustomerId()
                        )
                        .let {
                            issueCardSecondPinResponseMapper.mapFromEntity(
                                quaveToApiDataSource.issuePin2(
                                    cardNumber = cardNumber,
                                    key = Base64.Default.encode(it.public.encoded)
                                )
                            )
                        }

                }
            )
        }


}
