package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both names are nullable, so either part may be absent.
 */
@Parcelize
data class DestinationNamesDomainEntity(
    val firstName: String?,
    val lastName: String?,
) : Parcelable {

    /** The first and last name joined, as the confirm screens list the destination owners. */
    val fullName: String
        get() = mobile.banking.util.Utils.getFullName(firstName, lastName)
}
