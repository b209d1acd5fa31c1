/*
 * Parcelable card key result; each of its three fields may be null.
 */
package mobile.core.model.account.login.clientcardkey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientCardKeyResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val cardKey: String?
) : Parcelable
