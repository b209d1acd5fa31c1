package mobile.banking.presentation.account.register.ui.sign

import android.net.Uri

/**
 * Accepts a Uri and ignores it, so preview code has a callback of this type.
 */
internal object EvrabexSignPreviewLambda2 : Function1<Uri, Unit> {
    override fun invoke(it: Uri) {
        // No-op for preview
    }
}
