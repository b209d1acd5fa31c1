/*
 * Navigation directions from the transfer chain inquiry screen to the transfer chain detail
 * screen, carrying one TransferChainResponseEntity under the key chainResponseModel. The
 * navigation controller takes actionId as the target action and calls arguments to obtain the
 * Bundle. Equality and hash code depend only on the carried response, so instances built from
 * equal responses are interchangeable.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.TransferChainResponseEntity

public class ActionInquiryTransferChainDirections(
    public val chainResponseModel: TransferChainResponseEntity,
) : NavDirections {
    override public val actionId: Int = R.id.action_inquiry_transfer_chain_to_transfer_chain_detail

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The Bundle key must match the argument name the destination reads back. The
            // exception branch fires only when the arguments getter runs, not at construction.
            if (Parcelable::class.java.isAssignableFrom(TransferChainResponseEntity::class.java)) {
                result.putParcelable("chainResponseModel", this.chainResponseModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferChainResponseEntity::class.java)) {
                result.putSerializable("chainResponseModel", this.chainResponseModel as
                        Serializable)
            } else {
                throw UnsupportedOperationException(TransferChainResponseEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionInquiryTransferChainDirections

        if (chainResponseModel != other.chainResponseModel) return false

        return true
    }

    override public fun hashCode(): Int {
        var result = chainResponseModel.hashCode()
        return result
    }

    override public fun toString(): String =
            "ActionInquiryTransferChainToTransferChainDetail(chainResponseModel=$chainResponseModel)"
}
