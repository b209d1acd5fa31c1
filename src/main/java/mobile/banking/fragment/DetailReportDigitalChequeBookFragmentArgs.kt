/*
 * Reads this screen's navigation argument from a Bundle. fromBundle requires the key
 * detailDigitalChequeBook, checks at runtime that ReportDigitalChequeBookUiModel is Parcelable or
 * Serializable, and wraps the non-null value in the data class.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.model.ReportDigitalChequeBookUiModel

data class DetailReportDigitalChequeBookFragmentArgs(
    val detailDigitalChequeBook: ReportDigitalChequeBookUiModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailReportDigitalChequeBookFragmentArgs {
            // The class loader is set before reading, so a Parcelable of an app class can be
            // unmarshalled from the bundle.
            bundle.classLoader = DetailReportDigitalChequeBookFragmentArgs::class.java.classLoader
            // A missing key is an error even before its value is examined.
            if (!bundle.containsKey("detailDigitalChequeBook")) {
                throw IllegalArgumentException("Required argument \"detailDigitalChequeBook\" is missing and does not have an android:defaultValue")
            } else {
                // Checked by reflection; if the model implements neither interface,
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(ReportDigitalChequeBookUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReportDigitalChequeBookUiModel::class.java)
                ) {
                    // A key that is present with a null value throws IllegalArgumentException; a
                    // value of another type fails the cast with ClassCastException.
                    val detailDigitalChequeBook = bundle["detailDigitalChequeBook"] as ReportDigitalChequeBookUiModel?
                        ?: throw IllegalArgumentException("Argument \"detailDigitalChequeBook\" is marked as non-null but was passed a null value.")
                    return DetailReportDigitalChequeBookFragmentArgs(detailDigitalChequeBook)
                } else {
                    throw UnsupportedOperationException(
                        ReportDigitalChequeBookUiModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }

}
