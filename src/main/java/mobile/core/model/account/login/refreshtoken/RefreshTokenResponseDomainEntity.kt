package mobile.core.model.account.login.refreshtoken

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The token refresh answer (account/refresh-token) as the app keeps it; customerType stays the
 * text the server sent.
 */
@Parcelize
data class RefreshTokenResponseDomainEntity(
    val generatedTime: String?,
    val clientRequestId: String?,
    val accessToken: String?,
    val customerNumber: String?,
    val nationalCode: String?,
    val customerType: String?,
    val mobileNumber: String?,
    val fullName: String?,
) : Parcelable
