/*
 * Holds an optional pin and card number; the pin1 property is read from and written to the JSON
 * name pin.
 */
package mobile.core.model.card.issue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class IssueCardActivationResponseDomainEntity(

    @SerialName("pin")
    val pin1: String? = null,

    @SerialName("cardNumber")
    val cardNumber: String? = null,

) : Parcelable
