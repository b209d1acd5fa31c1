/*
 * Carries a cheque revoke request as a parcelable pair of nullable identifiers.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevokeChequeRequestEntity (
    var belnotixId: String? = null,
    var chequeSerialNumber: String? = null
) : Parcelable
