package otpscreen

import androidx.compose.runtime.Composable

/**
 * The login OTP field's slots (InvoiceScreenLambda kind 3). What they show is told nowhere in the
 * tree, so both are empty (the field then shows only the code).
 */
object OtpFieldSlots {
    val placeholder: (@Composable () -> Unit)? = null
    val trailingIcon: (@Composable () -> Unit)? = null
}
