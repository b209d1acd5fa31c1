/*
 * Holds a parcelable branch name and code, which may be null, and a samCode, which may not.
 */
package mobile.banking.rest.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchNetworkModel(var name: String?, var code: String?, var samCode: String) : Parcelable
