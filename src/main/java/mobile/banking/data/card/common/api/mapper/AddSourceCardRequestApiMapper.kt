/*
 * Builds the list of items sent when cards are added to the notebook, taking them from a map of
 * card number to card model.
 */
package mobile.banking.data.card.common.api.mapper

import app.zaltano.AddSourceCardToNoteBookApiEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.util.EntityMapper

class AddSourceCardRequestApiMapper  : EntityMapper<List<AddSourceCardToNoteBookApiEntity>, Map<String, SourceCardResponseDomainModel>?> {
    override fun mapToEntity(domainEntity: Map<String, SourceCardResponseDomainModel>?): ArrayList<AddSourceCardToNoteBookApiEntity>?  {
        // Each entry becomes one item with the key as the card number and only the holder name
        // copied, in the map's iteration order. A null map gives null, and an empty map gives an
        // empty ArrayList.
        return domainEntity?.map {
            AddSourceCardToNoteBookApiEntity(
                cardNumber = it.key,
                holderName = it.value?.holderName
            )
        }?.let(::ArrayList)
    }

    override fun mapFromEntity(entity: List<AddSourceCardToNoteBookApiEntity>): Map<String, SourceCardResponseDomainModel> ?{
        return null
    }

}
