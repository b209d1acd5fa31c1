package mobile.core.model.card.issue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * **Issue New Card Response Domain Entity**
 *
 * Domain-layer representation of a new card issue response.
 *
 *    @property cvv2 Card verification value
 *    @property persianName Name in Persian script
 *    @property englishName Name in English script
 *    @property issueDate Date card was issued
 *    @property expireDate Card expiration date
 *    @property cardNumber Card number
 *    @property pin2 Second PIN of the card
 *    @property branchCode Branch code
 *    @property branchName Branch name
 */
@Serializable
@Parcelize
data class IssueNewCardResponseDomainEntity(

    val cvv2: String? = null,
    val persianName: String? = null,
    val englishName: String? = null,
    val issueDate: String? = null,
    val expireDate: String? = null,
    val cardNumber: String? = null,
    val pin2: String? = null,
    val branchCode: String? = null,
    val branchName: String? = null

) : Parcelable
