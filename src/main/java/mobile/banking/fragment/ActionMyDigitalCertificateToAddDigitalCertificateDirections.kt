/*
 * Carries an optional certificate inquiry response into the add-certificate screen through one
 * navigation action. Each read of arguments builds a new Bundle that holds the response under the
 * key response. The response is stored as Parcelable or Serializable depending on its declared
 * class, or the read throws UnsupportedOperationException when the class is neither. Equality and
 * hash use only the response.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel

class ActionMyDigitalCertificateToAddDigitalCertificateDirections(val response: DigitalCertificateInquiryResponseModel?):
    NavDirections {
    override val actionId= R.id.action_myDigitalCertificateFragment_to_addDigitalCertificateFragment

    override val arguments: Bundle
        get() {

            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DigitalCertificateInquiryResponseModel::class.java)) {
                // A null response passes through the nullable cast and is stored as a null value,
                // so the key is present even when there is no response.
                result.putParcelable("response", this.response as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DigitalCertificateInquiryResponseModel::class.java)) {
                result.putSerializable("response", this.response as Serializable?)
            } else {
                throw UnsupportedOperationException(DigitalCertificateInquiryResponseModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionMyDigitalCertificateToAddDigitalCertificateDirections

        return response == other.response
    }

    override fun hashCode(): Int {
        // A null response hashes to 0, so all instances without a response share one hash and are
        // also equal by equals.
        return response?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment(response=$response)"
    }
}
