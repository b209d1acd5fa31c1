/*
 * Models a card printing state inquiry result in which every field is optional and defaults to
 * null, so a decoder may omit any of them. It is both Parcelable and kotlinx-serializable, and
 * each JSON name equals its property name. The companion keeps a table of element serializers, one
 * per constructor property in declaration order.
 */
package mobile.core.model.card.issue

import android.os.Parcelable
import app.card.serializers.RequestStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CardPrintingStateInquiryDomainEntity(

    @SerialName("cardPrintingRequestStateDescription")
    val cardPrintingRequestStateDescription: String? = null,

    @SerialName("state")
    val state: RequestStatus? = null,

    @SerialName("physicalCardStateDescription")
    val physicalCardStateDescription: String? = null,

    @SerialName("physicalCardStateCode")
    val physicalCardStateCode: String? = null,

    @SerialName("cardPrintingRequestPersonnelUId")
    val cardPrintingRequestPersonnelUId : String? = null,

    @SerialName("cardPrintingRequestBranchCode")
    val cardPrintingRequestBranchCode : String? = null,

    @SerialName("cardPrintingRequestBranchName")
    val cardPrintingRequestBranchName : String? = null,

    @SerialName("isSuccess")
    val isSuccess: Boolean? = null,

) : Parcelable {

    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * CardPrintingStateInquiryEntitySerializer (the state element is read from here).
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { String.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<RequestStatus>() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { Boolean.serializer() }
        )
    }
}
