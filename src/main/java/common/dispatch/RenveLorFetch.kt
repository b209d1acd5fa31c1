package common.dispatch

import mobile.banking.data.card.common.SourceCardRepository
import mobile.banking.data.common.api.getData
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * The source card list GenericHandler.loadWithCache fetches when the session holds none: the repository's final list
 * (fetched, stored locally), its cards typed as the session holds them. The request's headers are the repository's
 * own (it builds them for each call), so [headers] adds nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal suspend fun SourceCardRepository.fetchRenveLor(headers: HashMap<String, String>): RenveLorCards =
    RenveLorCards(getFinalRenveLor().getData()?.cardList as Map<String, SourceCardResponseDomainModel>?)

/** The fetched card list by card number, as GenericHandler.loadWithCache reads it. */
internal class RenveLorCards(val cardList: Map<String, SourceCardResponseDomainModel>?)
