/*
 * Asks the launcher to open content selection with an image MIME filter; the nullable Uri result
 * goes to the launcher's registered callback and is not returned here.
 */
package mobile.banking.presentation.account.register.ui.sign

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Launches the picker for any image type.
 * */
private class EvrabexSignPickPhotoLambda(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>
) : Function0<Unit> {
    override fun invoke() = launcher.launch("image/*")
}
