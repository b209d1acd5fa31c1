@file:JvmName("PhysicalStateContent")

package physicalstate

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.AddLoanAction
import app.navigation.NavigationHandler
import app.ui.result.ActionHandler
import composable.IssueCardPhysicalStatePrintContent
import composable.IssueCardPhysicalStateSendContent
import mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel
import mobile.core.model.card.issue.SourceCardPhysicalState

/**
 * The issued card's physical-state inquiry destination (NavGraphScreenLambda 6), run in the
 * caller's [composer]: its view model drawn by [IssueCardPhysicalStateInquiryRoute].
 */
@Suppress("UNCHECKED_CAST")
fun PhysicalStateContent(
    modifier: Modifier?,
    onCardActivation: NavigationHandler,
    onBack: AddLoanAction,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val viewModel: IssueCardPhysicalStateInquiryViewModel = hiltViewModel()
        IssueCardPhysicalStateInquiryRoute(viewModel, onCardActivation, onBack, currentComposer, 0)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The inquiry screen: the card's [IssueCardPhysicalStateInquiryViewModel.physicalState] (Undefined
 * when the wallet has none) drawn by [SourceCardPhysicalStateContent]; the post website opens
 * through ActionHandler's tracking action, and a back press runs [onBack].
 */
@Suppress("UNCHECKED_CAST")
fun IssueCardPhysicalStateInquiryRoute(
    viewModel: IssueCardPhysicalStateInquiryViewModel,
    onCardActivation: NavigationHandler,
    onBack: AddLoanAction,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val context = LocalContext.current
        BackHandler { onBack.invoke() }
        SourceCardPhysicalStateContent(
            viewModel.physicalState ?: SourceCardPhysicalState.Undefined,
            onCardActivation,
            ActionHandler(context, viewModel),
            currentComposer,
            0,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * One physical state's content: the print step's text, or the sent card's postal details whose
 * activation button hands the card number to [onCardActivation] and whose post button hands the
 * details to [openPostWebSite]; the other states show nothing.
 */
@Suppress("UNCHECKED_CAST")
fun SourceCardPhysicalStateContent(
    state: SourceCardPhysicalState,
    onCardActivation: NavigationHandler,
    openPostWebSite: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        when (state) {
            is SourceCardPhysicalState.Send -> IssueCardPhysicalStateSendContent(
                Modifier,
                state.stateInformation,
                { onCardActivation.invoke(it.cardNumber) },
                { openPostWebSite.invoke(it) },
            )
            SourceCardPhysicalState.Print -> IssueCardPhysicalStatePrintContent(Modifier)
            else -> Unit
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
