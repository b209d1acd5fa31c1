/*
 * Holds a bank's nullable name and code; Parcelize generates the Parcelable implementation.
 */
package mobile.banking.rest.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankNetworkModel(var name: String?, var code: String?) : Parcelable
