package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity

/**
 * Navigation arguments for the verify-new-mobile-number screen, read back under the key that
 * ChangeMobileNumberToVerifyDirections writes.
 */
data class VerifyChangeMobileNumberFragmentArgs(
    val shahkarWithOTPMobileNumberResponse: ShahkarWithOTPMobileNumberResponseEntity
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyChangeMobileNumberFragmentArgs {
            bundle.classLoader = VerifyChangeMobileNumberFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("shahkarWithOTPMobileNumberResponse")) {
                throw IllegalArgumentException("Required argument \"shahkarWithOTPMobileNumberResponse\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ShahkarWithOTPMobileNumberResponseEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    ShahkarWithOTPMobileNumberResponseEntity::class.java
                )
            ) {
                throw UnsupportedOperationException(ShahkarWithOTPMobileNumberResponseEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val value = bundle.get("shahkarWithOTPMobileNumberResponse") as ShahkarWithOTPMobileNumberResponseEntity?
                ?: throw IllegalArgumentException("Argument \"shahkarWithOTPMobileNumberResponse\" is marked as non-null but was passed a null value.")
            return VerifyChangeMobileNumberFragmentArgs(value)
        }
    }
}
