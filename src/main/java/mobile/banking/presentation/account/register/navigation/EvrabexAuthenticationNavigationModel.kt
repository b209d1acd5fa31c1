/*
 * Holds the outcome of one authentication step, with nullable existence flags, status and message,
 * as a Parcelable whose parcel code comes from @Parcelize.
 */
package mobile.banking.presentation.account.register.navigation

import android.os.Parcelable
import app.enums.AuthenticationStep
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvrabexAuthenticationNavigationModel(
    val state: AuthenticationStep,
    val customerExist: Boolean?,
    val mobileUserExist: Boolean?,
    val status: Boolean?,
    val resultMessage: String?
): Parcelable
