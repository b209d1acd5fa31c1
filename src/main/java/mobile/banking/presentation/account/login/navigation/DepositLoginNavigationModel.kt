/*
 * Carries login details between deposit-login screens. It is parcelable for Android bundles and
 * serializable with kotlinx.serialization. Every field is nullable and defaults to null, and all
 * fields except username and loginType can be reassigned after creation.
 */
package mobile.banking.presentation.account.login.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.customer2.CustomerType
import app.customer2.LoginMethod
import mobile.banking.enums.AuthenticationType

@Parcelize
@Serializable
data class DepositLoginNavigationModel(
    val username: String? = null,
    var password: String? = null,
    var customerNumber: String? = null,
    var nationalCode: String? = null,
    var customerType: CustomerType? = null,
    var mobileNumber: String? = null,
    var fullName: String? = null,
    val loginType: LoginMethod? = null,
    var authenticationPurpose: AuthenticationType? = null
) : Parcelable
