/*
 * Rebuilds the list fragment's navigation arguments from a Bundle, in which the reportRequest
 * entry is required and may not be null.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity

data class ReportDigitalChequeBookListFragmentArgs(val reportRequest: ReportDigitalChequeBookRequestEntity) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportDigitalChequeBookListFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's entity class.
            bundle.classLoader = ReportDigitalChequeBookListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("reportRequest")) throw IllegalArgumentException("Required argument \"reportRequest\" is missing and does not have an android:defaultValue")
            // The value is read only if the entity type is Parcelable or Serializable; otherwise
            // UnsupportedOperationException is thrown.
            if (Parcelable::class.java.isAssignableFrom(ReportDigitalChequeBookRequestEntity::class.java) || Serializable::class.java.isAssignableFrom(ReportDigitalChequeBookRequestEntity::class.java)) {
                // A key that is present but holds null throws IllegalArgumentException, just as a
                // missing key does.
                return ReportDigitalChequeBookListFragmentArgs(bundle.get("reportRequest") as ReportDigitalChequeBookRequestEntity? ?: throw IllegalArgumentException("Argument \"reportRequest\" is marked as non-null but was passed a null value."))
            } else {
                throw UnsupportedOperationException(ReportDigitalChequeBookRequestEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
