/*
 * Holds the navigation arguments of the register promissory details screen and rebuilds them from
 * a Bundle. fromBundle requires a non-null promissoryRequest. It takes the certificate inquiry
 * only when one is stored, and otherwise lets the constructor default fill it.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryRequestInputEntity

/**
 * As a data class, its equality and copy cover only the two constructor values. data mirrors
 * promissoryRequest and takes no part in equals.
 */
public data class RegisterPromissoryDetailsInformationFragmentArgs(
  public val promissoryRequest: PromissoryRequestInputEntity,
  // The certificate inquiry whose bank the draft names; empty when the bundle holds none.
  public val digitalCertificateInquiry: DigitalCertificateInquiryForPromissoryResponseModel =
      DigitalCertificateInquiryForPromissoryResponseModel(null, null, null, null),
) : NavArgs {
  /** The request input the draft dialog reads its inquiry id from (PromissoryDialogListener). */
  @JvmField
  public val `data`: PromissoryRequestInputEntity = promissoryRequest

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegisterPromissoryDetailsInformationFragmentArgs {
      // The class loader is set before any get, so that custom Parcelable values in the bundle can
      // be unmarshalled.
      bundle.setClassLoader(RegisterPromissoryDetailsInformationFragmentArgs::class.java.classLoader)
      val __promissoryRequest : PromissoryRequestInputEntity?
      if (bundle.containsKey("promissoryRequest")) {
        // The check is on the declared class: a class that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PromissoryRequestInputEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(PromissoryRequestInputEntity::class.java)) {
          __promissoryRequest = bundle.get("promissoryRequest") as PromissoryRequestInputEntity?
        } else {
          throw UnsupportedOperationException(PromissoryRequestInputEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that holds null is rejected just like a missing key, and both cases throw
        // IllegalArgumentException.
        if (__promissoryRequest == null) {
          throw IllegalArgumentException("Argument \"promissoryRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promissoryRequest\" is missing and does not have an android:defaultValue")
      }
      // There is no containsKey check here, so a missing key and a stored null both give null. A
      // value of another type throws ClassCastException.
      val __digitalCertificateInquiry =
          bundle.get("digitalCertificateInquiry") as DigitalCertificateInquiryForPromissoryResponseModel?
      if (__digitalCertificateInquiry != null) {
        return RegisterPromissoryDetailsInformationFragmentArgs(__promissoryRequest, __digitalCertificateInquiry)
      }
      // Without an inquiry, the default built with four null fields is used.
      return RegisterPromissoryDetailsInformationFragmentArgs(__promissoryRequest)
    }
  }
}
