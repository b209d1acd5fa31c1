package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable; every field defaults to null, so either may be missing.
 */
@Serializable
@Parcelize
data class TaldeTroReasonDomainEntity(
    val type: String? = null,
    val description: String? = null,
) : Parcelable
{
    /** The text a reason is shown by (bradarel.FilterBottomSheetContent's reason field): its description. */
    val title: String? get() = description
}
