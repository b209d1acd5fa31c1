/*
 * Shows a filter screen where the user ticks which source cards to show, wired to
 * FilterSourceCardViewModel. The route collects three view-model flows: the card list, an event
 * value that re-runs a busy alert each time it changes, and a queue whose head response ends in a
 * toast and closing the screen on success, or a dialog on error. Either branch then drops that
 * head from the queue. The screen gets the card list and hint text, plus the view model's
 * cardVisibilityChanged and applyFilter as callbacks, and CardsListSection turns each card into
 * one filter row.
 */
package app.compose.busyalert

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cardselection.CardSelectionAction
import app.effects.ModelSideEffect
import app.zaltarex.inquiry.ActionDispatcher
import app.navigation.ActivityResultNavigator
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.filterItem
import pelmelia.details.ui.ScreenContentLambda
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.viewmodel.MessageToast
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.ui.alert.BusyAlertAction

/**
 * Renders one filterItem row per entry, so the row count equals list.size. A null entry still gets
 * a row, titled with the unknown string, with an empty subtitle, enabled, and an icon chosen for a
 * null card number.
 */
@Composable
fun CardsListSection(list: List<SourceCardResponseDomainModel?>, onCardCheckChanged: (String) -> Unit) {
    list.forEachIndexed { index, sourceCardResponseDomainModel ->
        val title: String = sourceCardResponseDomainModel?.holderName ?: stringResource(id = R.string.unknown)
        // A null card or a null number gives an empty subtitle. A ten-digit "1234567890" becomes
        // "1234 5678 90", because chunked leaves a shorter last group.
        val subtitle = sourceCardResponseDomainModel?.cardNumber?.let { it: String ->
            // Groups of four digits, as the other card rows show the number.
            it.chunked(4).joinToString(" ")
        } ?: ""
        // The card's isVisible flag decides whether its row is enabled, and a null entry counts as
        // enabled.
        val enabled = sourceCardResponseDomainModel?.isVisible ?: true
        // True for every row but the last. In a three-card list, indexes 0 and 1 pass true as
        // isCardImportant and index 2 passes false.
        val isNotLast = list.lastIndex != index
        val imageKey = sourceCardResponseDomainModel?.cardNumber
        val painter = painterResource(id = BankingUtils.getCardIconResource(imageKey))
        // Both handlers are remembered, keyed on the callback and the card. A row keeps the same
        // handler objects across recompositions until either key changes.
        val onCheck =
            remember(onCardCheckChanged, sourceCardResponseDomainModel) { ActionDispatcher(4, onCardCheckChanged, sourceCardResponseDomainModel) }
        val onOk =
            remember(onCardCheckChanged, sourceCardResponseDomainModel) { CardSelectionAction(onCardCheckChanged, sourceCardResponseDomainModel) }

        filterItem(onCheck = onCheck, title = title, subtitle = subtitle, itemEnabled = enabled, isCardImportant = isNotLast, image = painter, onOkClicked = onOk)
    }
}

@Composable
fun FilterSourceCardRoute(model: FilterSourceCardViewModel = hiltViewModel(), onDone: ActivityResultNavigator) {
    val context: Context =
        LocalContext.current

    // The lifecycle-aware collectors pause while the screen is below STARTED. The queue below uses
    // plain collectAsState, which keeps collecting for as long as it stays in composition.
    val cardsState = model.renveLorState.collectAsStateWithLifecycle()
    val state = model.eventFlow.collectAsStateWithLifecycle()
    val queQ = model.queueFlow.collectAsState()
    // Keyed on the event value, so each new value cancels the running alert action and starts a
    // new one. The State object itself is passed, so the action can read values that arrive later.
    LaunchedEffect(state.value) {
        BusyAlertAction(context, state, null).invokeSuspend(Unit)
    }

    // Runs only when the queue has a head with a non-null response. A messageType that matches
    // neither branch stays in the queue, because removeFirstEvent is called only inside the two
    // branches.
    queQ.value?.response?.apply {

        val flowMessage = message
        when (messageType) {
            DepositInquirySubmitAction.INSTANCE -> {
                // The success toast is skipped when AppUtils judges the message text not
                // meaningful. The screen still closes in that case.
                if (AppUtils.isMeaningful(flowMessage.toString())) {
                    MessageToast(
                        message = flowMessage.toString(),
                        type = MessageType.Success
                    )
                }
                // Closes the screen through the caller's navigator, then drops the handled head
                // from the queue.
                onDone.invoke()
                model.removeFirstEvent()
            }

            ErrorTypes.INSTANCE -> {
                MessageDialog(uiComponentType, message)
                model.removeFirstEvent()
            }

        }
        // Runs after every successful composition in which a response is present. Its handler is
        // remembered per model instance.
        SideEffect(remember(model) { ModelSideEffect(model, 7) })
    }
    FilterSourceCardScreen(
        modifier = Modifier
            .padding(horizontal = DimenDp.horizontalPadding, vertical = DimenDp.verticalPadding)
            .background(color = Color.White, shape = RoundedCornerShape(PaddingDp.cornerRadius))
            .padding(DimenDp.contentPadding)
            .verticalScroll(rememberScrollState()),
        cards = cardsState.value,
        filterHint = model.hintText,
        onCardCheckChanged = model::cardVisibilityChanged,
        onOkButtonClicked = model::applyFilter
    )
}

/**
 * Stateless. It holds no state of its own and wraps the content in a header layout titled with the
 * card filter string, handing the modifier, hint, cards and both callbacks to ScreenContentLambda.
 */
@Composable
fun FilterSourceCardScreen(
    modifier: Modifier,
    cards: List<SourceCardResponseDomainModel?>,
    filterHint: AnnotatedString,
    onCardCheckChanged: (String) -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.card_filter_title),
    ) {
        ScreenContentLambda(
                modifier,
                filterHint,
                cards,
                onCardCheckChanged,
                onOkButtonClicked,
                caseIndex = 16,
            ).invoke(currentComposer, 0)
    }
}
