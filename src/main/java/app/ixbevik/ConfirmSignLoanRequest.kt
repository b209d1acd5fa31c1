/*
 * Shows the loan contract confirmation screen and connects it to its view model. The route
 * collects four flows from the view model: loading, download state, a one-off event and a queued
 * message. It reacts to each one with an effect or a dialog, then passes plain values and
 * callbacks to a stateless screen. A new download state runs PdfOpenEffect, which either saves and
 * opens the contract or navigates to the list. Queued responses are consumed one at a time through
 * removeFirstEvent.
 */
package app.ixbevik

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di3.FileCacheManager
import app.ui.component.AppSpacer
import app.ui.component.CheckableSubmitButtonCard
import app.ui.component.DescriptionItem
import app.ui.layout.appLayoutWithHeader
import app.ui.theme.AppColor
import app.ui.theme.AppPadding
import app.theme.AppTypography
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel
import mobile.banking.viewmodel.MessageDialog
import kotlinx.coroutines.CoroutineScope

@Composable
fun ConfirmSignLoanRequestRoute(
    model: ConfirmSignLoanRequestViewModel = hiltViewModel(),
    navigateToList: () -> Unit,
    onBackClicked: () -> Unit
) {
    val context = LocalContext.current
    // Looked up on every recomposition and passed to PdfOpenEffect, which uses it to find the
    // saved contract file in temporary storage.
    val fileHelper = FileCacheManager.getInstance(context)
    // The value of the loading flow is what the screen receives as accepted, so it drives both the
    // checkbox and whether the sign button is enabled.
    val uiState = model.loading.collectAsStateWithLifecycle()
    val state = model.viewStateFlow.collectAsStateWithLifecycle()
    val event = model.eventFlow.collectAsStateWithLifecycle()
    val queue = model.queueFlow.collectAsStateWithLifecycle()
    val fileName = model.fileName


    // Keyed on the download state value, so the effect restarts only when a new state is emitted.
    // Null does nothing, a success saves and opens the PDF, and ImageCode navigates to the list.
    LaunchedEffect(state.value) {
        PdfOpenEffect(
            context = context,
            fileName = fileName,
            fileHelper = fileHelper,
            navigateToList = navigateToList,
            pdfState = state
        )
    }

    // The result of BusyAlertEffect is cast to a suspending block and run in this effect's own
    // scope. If the result is of any other type, the cast throws ClassCastException.
    LaunchedEffect(event.value) {
        (BusyAlertEffect(context, event, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    // Only the head of the queue is handled on each composition. Removing it lets the next queued
    // response come up on the following recomposition. Nothing happens while the queue value or
    // its response is null.
    queue.value?.response?.let {
        when (it.messageType) {
            ErrorTypes.INSTANCE -> {
                // The entry stays queued while the dialog is shown and is removed only through the
                // dialog's callback, so the same message is not shown twice.
                MessageDialog(queue.value){
                    model.removeFirstEvent()
                }
            }

            // Treated the same as the else branch: the entry is dropped at once and no UI is
            // shown.
            DepositInquirySubmitAction.INSTANCE -> {
                model.removeFirstEvent()
            }

            else -> model.removeFirstEvent()

        }
    }

    // The screen holds no state of its own; every user action is forwarded to the model or to the
    // caller's callbacks.
    ConfirmSignLoanRequestScreen(
        onPdfClick = { model.downloadContract() },
        accepted = uiState.value,
        onAcceptChanged = model::toggleAccept,
        onSignClicked = { model.sign() },
        onBackClicked = onBackClicked
    )
}

@Composable
fun ConfirmSignLoanRequestScreen(
    onPdfClick: () -> Unit,
    accepted : Boolean,
    onAcceptChanged: (Boolean) -> Unit,
    onSignClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.loan_request_confirm_title)
    ) {
        // Placed inside the layout content so that the system back gesture calls onBackClicked
        // instead of the default back behaviour.
        BackHandler(onBack = onBackClicked)
        val scrollState = rememberScrollState()
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)) {
            Column(
                modifier = Modifier
                    .weight(1F)
                    .padding(AppPadding.MediumPadding)) {

                // The whole card starts the contract download when tapped, with no ripple
                // (indication is null). The interaction source is remembered so the same instance
                // is kept across recompositions.
                Card(modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = onPdfClick,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ),
                    colors = CardDefaults.outlinedCardColors(Color.Transparent),
                    border = BorderStroke(1.dp, AppColor.LightGray)
                ) {
                    DescriptionItem(
                        modifier = Modifier.padding(
                            horizontal = AppPadding.CardIconPadding,
                            vertical = AppPadding.ContentVerticalPadding
                        ),
                        title = {
                            Text(
                                text = stringResource(id = R.string.contract_pdf)
                            )
                        },
                        body = {
                            Text(
                                text = stringResource(id = R.string.loan_request_confirm_body),
                                style = AppTypography.bodySmall,
                                color = AppColor.LightBlack,
                                textAlign = TextAlign.Start
                            )
                        },
                        iconDrawable = painterResource(id = R.drawable.ic_page)
                    )
                }
                AppSpacer(value = AppPadding.ExtraLargePadding)
                // The sign button is enabled only while accepted is true, and its loading
                // indicator is always off here.
                CheckableSubmitButtonCard(
                    text = stringResource(id = R.string.loan_request_confirm_check),
                    onConfirmChanged = onAcceptChanged,
                    onClickButton = onSignClicked,
                    isChecked = accepted,
                    isLoading = false,
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(id = R.string.loan_request_confirm_button),
                    buttonEnabled = accepted
                )
            }
        }
    }

}
