package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.model.RegisterDigitalChequeBookUiModel

/**
 * Navigation arguments of the registered-cheque-book details screen: the register result it shows
 * and shares, under the argument name the screen reads.
 */
data class DetailsRegisterDigitalChequeFragmentArgs(
    val registerDigitalChequeDetails: RegisterDigitalChequeBookUiModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsRegisterDigitalChequeFragmentArgs {
            bundle.classLoader = DetailsRegisterDigitalChequeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("registerDigitalChequeDetails")) {
                throw IllegalArgumentException("Required argument \"registerDigitalChequeDetails\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val value = bundle.getParcelable<RegisterDigitalChequeBookUiModel>("registerDigitalChequeDetails")
                ?: throw IllegalArgumentException("Argument \"registerDigitalChequeDetails\" is marked as non-null but was passed a null value.")
            return DetailsRegisterDigitalChequeFragmentArgs(value)
        }
    }
}
