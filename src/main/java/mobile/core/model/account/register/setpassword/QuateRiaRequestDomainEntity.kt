/*
 * Holds a set-password request as a Parcelable: username, inquiry id, new password and its
 * confirmation, all nullable.
 */
package mobile.core.model.account.register.setpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuateRiaRequestDomainEntity(

    val username: String?,

    val inquiryId: String?,

    val newPassword: String?,

    val confirmNewPassword: String?

) : Parcelable
