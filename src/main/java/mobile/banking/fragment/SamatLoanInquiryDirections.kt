/*
 * Navigation directions from the loan inquiry list to the loan inquiry details screen, passing the
 * selected LoansInquiryModel under the key "response". Equality, hash and toString are based only
 * on that response.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.LoansInquiryModel

class SamatLoanInquiryDirections(val response: LoansInquiryModel?) : NavDirections {
    override val actionId: Int get() =
        R.id.action_samatLoanInquiryListFragment_to_samatLoanInquiryDetailsFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        when {
            // Parcelable takes priority over Serializable. A null response is still stored, as a
            // null entry.
            Parcelable::class.java.isAssignableFrom(LoansInquiryModel::class.java) -> {
                bundle.putParcelable("response", response as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(LoansInquiryModel::class.java) -> {
                bundle.putSerializable("response", response as Serializable?)
            }
            else -> throw UnsupportedOperationException(
                "${LoansInquiryModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SamatLoanInquiryDirections) return false
        return response == other.response
    }

    /**
     * A null response hashes to 0, which agrees with equals treating two null responses as equal.
     */
    override fun hashCode(): Int = response?.hashCode() ?: 0

    override fun toString(): String =
        "ActionSamatLoanInquiryListFragmentToSamatLoanInquiryDetailsFragment(response=$response)"
}
