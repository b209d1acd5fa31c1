/*
 * Rebuilds the close-deposit detail screen's navigation argument from a Bundle, which must contain
 * the depositCloseModel key.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.DepositCloseResponseModel

data class CloseDepositRequestDetailFragmentArgs(
  val depositCloseModel: DepositCloseResponseModel?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CloseDepositRequestDetailFragmentArgs {
      // The class loader is set before reading so that the stored model's class can be resolved
      // when the bundle is unparceled.
      bundle.classLoader = CloseDepositRequestDetailFragmentArgs::class.java.classLoader
      val __depositCloseModel : DepositCloseResponseModel?
      if (bundle.containsKey("depositCloseModel")) {
        // The check depends only on the model's declared type, not on the bundle's contents, so it
        // gives the same result on every call.
        if (Parcelable::class.java.isAssignableFrom(DepositCloseResponseModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositCloseResponseModel::class.java)) {
          __depositCloseModel = bundle.get("depositCloseModel") as DepositCloseResponseModel?
        } else {
          throw
              UnsupportedOperationException(DepositCloseResponseModel::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only a missing key is rejected; a key that is present with a null value yields an
        // argument holding null, since the model is nullable.
        throw IllegalArgumentException("Required argument \"depositCloseModel\" is missing and does not have an android:defaultValue")
      }
      return CloseDepositRequestDetailFragmentArgs(__depositCloseModel)
    }
  }
}
