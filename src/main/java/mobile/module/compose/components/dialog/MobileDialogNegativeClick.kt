package mobile.module.compose.components.dialog

/**
 * The progress flag is fixed at construction, so a changed flag needs a new instance to take
 * effect.
 */
internal class MobileDialogNegativeClick(
    private val actionButtonProgressEnabled: Boolean,
    private val onNegativeButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Clicks are ignored while the action button shows progress.
        if (!actionButtonProgressEnabled) onNegativeButtonClick.invoke()
    }
}
