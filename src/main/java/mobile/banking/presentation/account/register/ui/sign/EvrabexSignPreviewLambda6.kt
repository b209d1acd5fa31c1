package mobile.banking.presentation.account.register.ui.sign

/**
 * Ignores every call; a single shared instance fills a no-argument callback slot.
 */
internal object EvrabexSignPreviewLambda6 : Function0<Unit> {
    override fun invoke() {
        // No-op for preview
    }
}
