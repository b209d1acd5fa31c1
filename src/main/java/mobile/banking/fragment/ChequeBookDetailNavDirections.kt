/*
 * Builds the navigation request from the cheque book list to the detail screen, carrying one
 * cheque book model as its only argument. The navigation component reads actionId and arguments
 * from it. The bundle is rebuilt each time arguments is read, and equality, hashing and the text
 * form all depend only on the carried model.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.model.ReportDigitalChequeBookUiModel
import java.io.Serializable

class ChequeBookDetailNavDirections(
    val detailDigitalChequeBook: ReportDigitalChequeBookUiModel
): NavDirections {
    override val actionId: Int = R.id.action_chequeBookList_to_detailChequeBookFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen by the model's declared class, not by the instance. Parcelable
            // is tried first, so a class implementing both interfaces is stored with putParcelable
            // under the key detailDigitalChequeBook.
            if (Parcelable::class.java.isAssignableFrom(ReportDigitalChequeBookUiModel::class.java)) {
                result.putParcelable("detailDigitalChequeBook", detailDigitalChequeBook as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportDigitalChequeBookUiModel::class
                    .java)) {
                result.putSerializable("detailDigitalChequeBook", detailDigitalChequeBook as
                        Serializable)
            } else {
                // Reached only when the model class implements neither interface. The exception is
                // thrown each time arguments is read, not when the object is constructed.
                throw UnsupportedOperationException(ReportDigitalChequeBookUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals this one, which
        // keeps equals symmetric.
        if (other == null || this::class != other::class) return false
        other as ChequeBookDetailNavDirections
        if (detailDigitalChequeBook != other.detailDigitalChequeBook) return false
        return true
    }
    public override fun hashCode(): Int {
        return detailDigitalChequeBook.hashCode()
    }
    public override fun toString(): String {
        return "ActionChequeBookListToDetailChequeBookFragment(detailDigitalChequeBook=" +
                detailDigitalChequeBook +
                ")"
    }
}
