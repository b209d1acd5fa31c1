package insertcardui

import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel

/**
 * Written from its caller (FlowOperator arity 3, the insert-card form's authentication dialog): the
 * dialog's register button (selector 5) submits the form again, as cardedit.ui.CardEditCallback's
 * submit selector does for the edit form. No other selector stands.
 */
class InsertCardDialogCallback(
    private val viewModel: InsertNewCardFormRouteViewModel,
    private val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (selector) {
            else -> viewModel.submit()
        }
    }
}
