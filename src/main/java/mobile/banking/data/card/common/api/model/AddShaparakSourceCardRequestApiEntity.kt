package mobile.banking.data.card.common.api.model

import app.zaltano.AddSourceCardToNoteBookApiEntity

/**
 * Request body of zaltano/add-list: the cards to save to the source notebook, as
 * AddSourceCardRequestApiMapper maps them (SourceCardApiServiceImplementation and
 * SourceCardHandler build it around that list).
 */
data class AddShaparakSourceCardRequestApiEntity(
    val listOfAddSourceCardToNoteBookApiEntity: List<AddSourceCardToNoteBookApiEntity>? = null,
)
