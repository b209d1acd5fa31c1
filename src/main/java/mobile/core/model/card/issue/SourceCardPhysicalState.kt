package mobile.core.model.card.issue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * **Source Card Physical State**
 *
 * Represents the physical state of the source card used for issuing a new card.
 *
 *    @property code Status code of the state (null for states without a code)
 *
 * @see IssueCardPhysicalStateResponseDomainEntity
 */
@Serializable
@Parcelize
sealed class SourceCardPhysicalState(val code: Int?): Parcelable {

    @Serializable
    @Parcelize
    data object IssuedLogical: SourceCardPhysicalState(1)

    /**
     * Print and Send both use code 2, so a state cannot be told apart by code alone; only Send
     * carries state information, and comparing codes treats the two as equal.
     */
    @Serializable
    @Parcelize
    data object Print: SourceCardPhysicalState(2)

    /**
     * State where card is sent.
     *
     * @property stateInformation Additional details when card is sent
     */
    @Serializable
    @Parcelize
    data class Send(val stateInformation: IssueCardPhysicalStateResponseDomainEntity) :
        SourceCardPhysicalState(2)

    @Serializable
    @Parcelize
    data object Delivered: SourceCardPhysicalState(3)

    @Serializable
    @Parcelize
    data object Injured: SourceCardPhysicalState(4)

    @Serializable
    @Parcelize
    data object Expired: SourceCardPhysicalState(5)

    @Serializable
    @Parcelize
    data object Lost: SourceCardPhysicalState(6)

    @Serializable
    @Parcelize
    data object Robbed: SourceCardPhysicalState(7)

    @Serializable
    @Parcelize
    data object Deactivated: SourceCardPhysicalState(8)

    /**
     * Undefined, Loading and Error all have a null code, so no numeric code ever maps back to
     * them, and code comparisons cannot tell these three apart.
     */
    @Serializable
    @Parcelize
    data object Undefined: SourceCardPhysicalState(null)

    @Serializable
    @Parcelize
    data object Loading : SourceCardPhysicalState(null)

    @Serializable
    @Parcelize
    data object Error : SourceCardPhysicalState(null)
}
