package app.ui.selection

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.core.util.Consumer
import app.card.state.CardEnrollmentLoading
import app.card.state.CardEnrollmentState
import mobile.banking.presentation.card.source.common.composables.SourceCardItem
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel
import mobile.banking.util.ValidationUtil
import mobile.core.model.card.common.SourceCardResponseDomainModel

/*
 * The pieces SelectSourceCardRoute runs: its three effects (the enrollment URL, the card handed back
 * through the saved "card" entry, the redirect deep link) and its card row.
 */

/** Opens the enrollment URL of a register/reactivation success once (OpenUrlEffect). */
fun ChequeDialogTask(
    viewState: Any?,
    model: ChooseSourceCardViewModel,
    activity: AppCompatActivity,
    uriHandler: UriHandler
) {
    OpenUrlEffect(mutableStateOf(viewState), uriHandler, model, activity, null).invokeSuspend(Unit)
}

/** Hands the card whose id stands in the saved "card" entry to [onResult] (CardSelectionEffect). */
fun TaldeTroComposables(
    model: ChooseSourceCardViewModel,
    state: Any?,
    onResult: (SourceCardResponseDomainModel?) -> Unit
) {
    CardSelectionEffect(mutableStateOf(state), onResult, model, null).invokeSuspend(Unit)
}

/**
 * Registers the listener of the redirect deep link ([deepLinkPrefix] with its keyId): the key
 * becomes the pending app URL the hub request sends, and the hub request is submitted. Returns the
 * listener, so the caller removes it on dispose.
 */
fun DoDeepLinkTask(
    model: ChooseSourceCardViewModel,
    activity: AppCompatActivity,
    deepLinkPrefix: String
): Consumer<Intent> {
    val listener = Consumer<Intent> { intent ->
        if (intent.action == Intent.ACTION_VIEW && intent.dataString?.startsWith(deepLinkPrefix.substringBefore("{}")) == true) {
            val key = intent.data?.getQueryParameter("keyId")
            if (ValidationUtil.hasValidValue(key)) {
                model.pendingAppUrl = key
                model.onSubmit()
            }
        }
    }
    activity.addOnNewIntentListener(listener)
    return listener
}

/** One card row of the select screen: the card, with a progress over it while it enrolls. */
@Composable
fun CardTransactionTask(
    uiState: SourceCardResponseDomainModel?,
    onCardSelected: () -> Unit,
    viewState: CardEnrollmentState?,
    isEnabled: Boolean
) {
    val card = uiState ?: return
    val loading = viewState is CardEnrollmentLoading && viewState.cardNumber == card.cardNumber
    Box(
        modifier = Modifier.clickable(enabled = isEnabled && !loading, onClick = onCardSelected),
        contentAlignment = Alignment.Center
    ) {
        SourceCardItem(card = card)
        if (loading) {
            CircularProgressIndicator()
        }
    }
}

/** The text the card search matches besides the number and bank name: the holder's name. */
internal val SourceCardResponseDomainModel.description: String?
    get() = holderName

/** The card's source text handed to the view model on selection: its number. */
internal val SourceCardResponseDomainModel.source: String?
    get() = cardNumber
