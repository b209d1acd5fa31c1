package identifyinfo

import kotlinx.coroutines.CoroutineScope
import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel

/**
 * The identify-information screen's effect launched on the view model's scope (ViewModelActionLambda
 * kind 6): the same reset as account.register.identifyinfo.IdentifyInformationResetEffect, the issue
 * date text cleared and the picker set back to its default day.
 */
class IdentifyInformationEffect(
    val viewModel: EvrabexIdentifyInformationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onResetIssueDate()
    }
}
