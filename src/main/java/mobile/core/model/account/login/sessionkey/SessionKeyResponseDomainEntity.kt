package mobile.core.model.account.login.sessionkey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The server key answer (access-token/generate-server-key) as the app keeps it.
 */
@Parcelize
data class SessionKeyResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val username: String?,
    val serverKey: String?,
) : Parcelable
