/*
 * Navigation arguments that hold a nullable LoansInquiryModel under the key "response". fromBundle
 * rebuilds them from a Bundle and requires the key to be present.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.LoansInquiryModel

data class SamatLoanInquiryDetailsFragmentArgs(

    val response: LoansInquiryModel?,

    ) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SamatLoanInquiryDetailsFragmentArgs {

            // Setting the class loader lets the bundle unmarshal app model classes when the value
            // is read.
            bundle.classLoader = SamatLoanInquiryDetailsFragmentArgs::class.java.classLoader

            val __response: LoansInquiryModel?

            if (bundle.containsKey("response")) {

                // The key must exist, but a null value is allowed and yields args with response ==
                // null. A missing key throws IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(LoansInquiryModel::class.java) ||

                    Serializable::class.java.isAssignableFrom(LoansInquiryModel::class.java)

                ) {

                    __response = bundle.get("response") as LoansInquiryModel?

                } else {

                    // Thrown only when the model implements neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(LoansInquiryModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                }

            } else {

                throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")

            }

            return SamatLoanInquiryDetailsFragmentArgs(__response)

        }

    }

}
