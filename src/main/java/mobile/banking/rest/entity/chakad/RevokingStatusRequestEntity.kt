package mobile.banking.rest.entity.chakad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isCheckedBelnotixId defaults to true unless explicitly set false.
 */
@Parcelize
data class RevokingStatusRequestEntity(
    var belnotixId: String? = null,
    var requestId: String? = null,
    var isCheckedBelnotixId: Boolean = true
) : Parcelable
