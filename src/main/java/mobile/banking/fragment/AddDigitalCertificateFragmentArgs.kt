/*
 * Rebuilds the navigation arguments of the add-certificate screen from a Bundle, holding one
 * nullable inquiry response. fromBundle requires the "response" key to be present, though its
 * value may be null, and throws instead of returning when the key is absent or the response type
 * is neither Parcelable nor Serializable.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel

data class AddDigitalCertificateFragmentArgs(
    val response: DigitalCertificateInquiryResponseModel?

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDigitalCertificateFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the app's own
            // response class.
            bundle.classLoader = AddDigitalCertificateFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("response")) {
                throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")
            } else {
                // The check is made on the class itself, not on the stored value, so for a given
                // build it either always passes or always throws.
                if (!Parcelable::class.java.isAssignableFrom(DigitalCertificateInquiryResponseModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        DigitalCertificateInquiryResponseModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(DigitalCertificateInquiryResponseModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    return AddDigitalCertificateFragmentArgs(bundle.get("response") as DigitalCertificateInquiryResponseModel?)
                }
            }
        }
    }
}
