/*
 * Wraps one non-null DigitalAccount, under accountInfo, as a Parcelable response.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalAccountResponseModel(
    var accountInfo: DigitalAccount,
): Parcelable
