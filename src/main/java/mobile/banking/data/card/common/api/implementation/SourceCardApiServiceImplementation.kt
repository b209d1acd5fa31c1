/*
 * Implements the source-card API by pairing each call on SourceCardWebService with mappers that
 * translate outgoing requests and incoming replies. Every method passes the caller's headers
 * through unchanged, builds any request body with a mapper, awaits the suspend web call and
 * returns the response mapper's output, so the mapper decides whether the result can be null. The
 * class keeps no state beyond its injected collaborators and needs no particular call order.
 * updateActivationState is not overridden here, so callers get the interface's default body.
 */
package mobile.banking.data.card.common.api.implementation

import javax.inject.Inject

import mobile.banking.data.card.common.api.abstraction.SourceCardApiService
import mobile.banking.data.card.common.api.abstraction.SourceCardWebService
import mobile.banking.data.card.common.api.mapper.AddSourceCardRequestApiMapper
import mobile.banking.data.card.common.api.mapper.AddSourceCardResponseApiMapper
import mobile.banking.data.card.common.api.mapper.DeleteSourceCardRequestApiMapper
import mobile.banking.data.card.common.api.mapper.DeleteSourceCardResponseApiMapper
import mobile.banking.data.card.common.api.mapper.ZaltanoHubSourceCardResponseApiMapper
import mobile.banking.data.card.common.api.model.AddShaparakSourceCardRequestApiEntity
import card.domain.AddSourceCardResponseDomainEntity
import mobile.core.model.card.common.DeleteSourceCardResponseDomainEntity
import card.domain.SourceCardResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel

class SourceCardApiServiceImplementation @Inject constructor(
    private val sourceCardWebService: SourceCardWebService,
    private val zaltanoHubSourceCardResponseApiMapper: ZaltanoHubSourceCardResponseApiMapper,
    private val addSourceCardRequestApiMapper: AddSourceCardRequestApiMapper,
    private val addSourceCardResponseApiMapper: AddSourceCardResponseApiMapper,
    private val deleteSourceCardResponseApiMapper: DeleteSourceCardResponseApiMapper,
    private val deleteSourceCardRequestApiMapper: DeleteSourceCardRequestApiMapper
) : SourceCardApiService {

    /**
     * No request body is sent, and the raw reply from getZaltanoRenveLor is returned only after
     * the Zaltano hub mapper has converted it.
     */
    override suspend fun getRenveLor(headers: Map<String, String>): SourceCardResponseDomainEntity? =
        zaltanoHubSourceCardResponseApiMapper.mapFromEntity(
            sourceCardWebService.getZaltanoRenveLor(
                headers
            )
        )


    /**
     * The card map, keyed by card number, is turned into a list by addSourceCardRequestApiMapper
     * and wrapped in AddShaparakSourceCardRequestApiEntity before it is sent.
     */
    override suspend fun addCardsToSourceNoteBook(
        headers: Map<String, String>,
        cards: Map<String, SourceCardResponseDomainModel>
    ): AddSourceCardResponseDomainEntity? =
        addSourceCardResponseApiMapper.mapFromEntity(
            sourceCardWebService.addCardsToSourceNoteBook(
                headers,
                AddShaparakSourceCardRequestApiEntity(
                    listOfAddSourceCardToNoteBookApiEntity = addSourceCardRequestApiMapper.mapToEntity(
                        cards
                    )
                )
            )
        )

    /**
     * The nullable id goes to deleteSourceCardRequestApiMapper unchanged, so any handling of a
     * null id happens inside that mapper.
     */
    override suspend fun deleteSourceCard(
        headers: Map<String, String>,
        deleteRequest: Long?
    ): DeleteSourceCardResponseDomainEntity? =
        deleteSourceCardResponseApiMapper.mapFromEntity(
            sourceCardWebService.deleteSourceCard(
                headers,
                deleteSourceCardRequestApiMapper.mapToEntity(deleteRequest)
            )
        )
}
