/*
 * Routes one callback to the view model. A nonzero action treats its argument as the chosen card.
 * Zero treats it as a dialog, calls onRetry, then dismisses the dialog.
 */
package app.ui.selection

import android.content.DialogInterface
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel
import mobile.core.model.card.common.SourceCardResponseDomainModel

class SourceCardAction(
    val viewModel: ChooseSourceCardViewModel,
    val sourceCardId: String,
    val action: Int
) : (Any) -> Any {
    override operator fun invoke(option: Any): Any {
        when {
            action != 0 -> {
                val card = option as SourceCardResponseDomainModel
                viewModel.onCardSelected(card, appUrlPattern = sourceCardId)
            }
            else -> {
                val dialog = option as DialogInterface
                viewModel.onRetry(appUrlPattern = sourceCardId)
                dialog.dismiss()
            }
        }
        // Unit is returned because the class implements (Any) -> Any.
        return Unit
    }
}
