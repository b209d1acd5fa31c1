/*
 * Holds a currency's nullable name and code; Parcelize generates the Parcelable implementation.
 */
package mobile.banking.rest.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyNetworkModel(var name: String?, var code: String?) : Parcelable
