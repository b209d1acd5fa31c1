package mobile.banking.presentation.account.register.ui.sign

import app.ui.path.PathState

/**
 * Accepts a PathState and discards it, so path changes have no effect wherever this is used.
 */
internal object EvrabexSignPreviewLambda5 : Function1<PathState, Unit> {
    override fun invoke(it: PathState) {
        // No-op for preview
    }
}
