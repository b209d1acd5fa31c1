/*
 * Connects the source-card picker to ChooseSourceCardViewModel: the route collects the model's
 * flows and LiveData, dispatches the card list load once, and reacts to state changes through
 * keyed effects. Loaded cards are filtered by the search text before SelectSourceCardScreen shows
 * them. A chosen card reaches the caller through the result LiveData, the cardState effect or a
 * tapped item. Queued event messages are handled one at a time during composition.
 */
package app.ui.selection

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog
import app.card.state.CardEnrollmentState
import app.card.state.CardListEvent
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import app.theme.Dimens
import mob.banking.android.R
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel
import mobile.banking.util.BankingUtils
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.MessageToast
import mobile.core.model.card.common.SourceCardResponseDomainModel

@Composable
fun SelectSourceCardRoute(
    modifier: Modifier,
    model: ChooseSourceCardViewModel = hiltViewModel(),
    enabled: Boolean,
    loading: Boolean,
    cardListState: LazyListState,
    category: CardCategory?,
    searchQuery: TextFieldValue = TextFieldValue(),
    redirectPrefix: String = stringResource(R.string.deep_link_prefix) + "://android/redirect/select?keyId={}",
    onSearchQueryChanged: (TextFieldValue) -> Unit,
    onCardSelected: (SourceCardResponseDomainModel?) -> Unit
) {
    // Each collected value recomposes the route when its flow emits; uiState reads Loading until
    // the first emission.
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    val data by model.renveLorFlow.collectAsStateWithLifecycle()
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val cardState by model.cardStateFlow.collectAsStateWithLifecycle()
    val eventMessage by model.queueFlow.collectAsStateWithLifecycle()

    val uriHandler = LocalUriHandler.current

    // The cast throws if the composition is not hosted by an AppCompatActivity; the activity is
    // needed to remove the new-intent listener on dispose.
    val activity = LocalContext.current as AppCompatActivity

    val selectedCard by model.resultLiveData.observeAsState()

    // Hands a card chosen inside the ViewModel to the caller
    LaunchedEffect(key1 = selectedCard) {
        selectedCard?.let { result ->
            onCardSelected(result as SourceCardResponseDomainModel?)
            // Clearing sets the key back to null, so a later result, even one equal to this card,
            // changes the key again and is delivered.
            model.clearResult()
        }
    }

    LaunchedEffect(key1 = Unit) {
        // The list fetch is the view model's CardListEvent under the chosen filter, as
        // ApplyFilterTypeAction dispatches it.
        category?.let { model.filterTypeState.value = it }
        model.dispatchAction(CardListEvent)
    }

    // LaunchedEffect cancels the previous run when viewState changes and starts ChequeDialogTask
    // again with the new value.
    LaunchedEffect(key1 = viewState) {
        ChequeDialogTask(
            viewState = viewState,
            model = model,
            activity = activity,
            uriHandler = uriHandler
        )
    }

    /**
     * Shows the pending event message as an error dialog or a failure message,
     * otherwise removes the event
     */
    when (eventMessage?.response?.uiComponentType) {
        // The dialog stays until its OK button removes the event, so the next queued message waits
        // behind it.
        DefaultMessage -> { /* show error dialog */
            MobileDialog(
                title = stringResource(R.string.error),
                message = eventMessage?.response?.message?.toString(),
                positiveButtonTitle = stringResource(R.string.cmd_Ok),
                onPositiveButtonClick = model::removeFirstEvent,
                colorType = DialogColorType.Error
            )
        }
        /* show snackbar or toast */
        EmptyMessage -> {
            MessageToast(
                message = eventMessage?.response?.message,
                type = MessageType.Fail
            )
            // A toast needs no confirmation, so the event is removed in the same composition.
            model.removeFirstEvent()
        }
        else -> {
            // Also taken when eventMessage or its response is null, so removeFirstEvent runs on
            // those compositions too.
            model.removeFirstEvent()
        }
    }

    // Reruns on each cardState change; onCardSelected is passed to TaldeTroComposables as
    // onResult.
    LaunchedEffect(key1 = cardState) {
        TaldeTroComposables(
            model = model,
            state = cardState,
            onResult = onCardSelected
        )
    }

    // Runs once when the route enters composition; the deep-link listener is removed on dispose.
    DisposableEffect(Unit) {
        // Receives the same redirectPrefix that onSourceSelected gets; the listener it returns is
        // the one removed on dispose.
        val deepLinkListener = DoDeepLinkTask(
            model = model,
            activity = activity,
            deepLinkPrefix = redirectPrefix
        )
        onDispose {
            activity.removeOnNewIntentListener(deepLinkListener)

        }
    }

    // Keeps the cards whose number, description or bank name contains the query
    val filteredCards = data.filterIsInstance<SourceCardResponseDomainModel>().filterTo(ArrayList<SourceCardResponseDomainModel?>()) {
        // Matching is case-sensitive; with an empty query any card with a non-null number,
        // description or bank name matches. Query "1234" keeps card number 5022291234567890.
        val withNumber = it?.cardNumber?.contains(
            searchQuery.text
        ) == true

        val withDescription = it?.description?.contains(
            searchQuery.text
        ) == true

        // Because || short-circuits, the bank name is looked up only when the number and
        // description both miss.
        withNumber || withDescription || BankingUtils.getBankName(
            it?.cardNumber
        )?.contains(
            searchQuery.text
        ) == true
    }

    // The casts throw if the view state is not a CardEnrollmentState or the ui state not a
    // ContentState; retry dispatches the same CardListEvent used at startup.
    SelectSourceCardScreen(
        modifier = modifier,
        viewState = viewState as CardEnrollmentState?,
        filteredCards = filteredCards,
        listState = cardListState,
        uiState = uiState as ContentState,
        enabled = enabled,
        loading = loading,
        searchQuery = searchQuery,
        onAction = { model.dispatchAction(CardListEvent) },
        onTextChange = { model.onSourceSelected(it, redirectPrefix) },
        onSearchQueryChanged = onSearchQueryChanged,
        onCardSelected = { onCardSelected(it) }
    )
}

/**
 * Holds no state: a centred Box wraps ContentStateView, whose content builds one item per filtered
 * card inside a searchable list under a loading wrapper.
 */
@Composable
fun SelectSourceCardScreen(
    modifier: Modifier,
    viewState: CardEnrollmentState?,
    filteredCards: ArrayList<SourceCardResponseDomainModel?>,
    listState: LazyListState,
    uiState: ContentState,
    enabled: Boolean,
    loading: Boolean,
    searchQuery: TextFieldValue,
    onAction: () -> Unit,
    onTextChange: (String) -> Unit,
    onSearchQueryChanged: (TextFieldValue) -> Unit,
    onCardSelected: (SourceCardResponseDomainModel?) -> Unit
) {
    // Outside Success the box keeps at least Dimens.contentMinHeight; on Success Dp.Unspecified
    // leaves the height to the list.
    Box(
        modifier = modifier.heightIn(
            min = if (uiState == ContentState.Success) Dp.Unspecified else Dimens.contentMinHeight
        ),
        contentAlignment = Alignment.Center
    ) {
        ContentStateView(
            contentState = uiState,
            emptyImage = painterResource(id = R.drawable.ic_empty),
            retryAction = { onAction() }
        ) {
            // On tap the card goes to onCardSelected first, then its source (empty when card or
            // source is null) goes to onTextChange, which the route maps to onSourceSelected.
            val item = @Composable { model: SourceCardResponseDomainModel? ->
                CardTransactionTask(
                    uiState = model,
                    onCardSelected = {
                        onCardSelected(model)
                        onTextChange(model?.source.orEmpty())
                    },
                    viewState = viewState,
                    isEnabled = enabled
                )
            }

            // onSearch does nothing because the route refilters the cards whenever searchQuery
            // changes.
            ContentLoadingView(loading = loading) {
                ContentSearchStateView(
                    data = filteredCards,
                    query = searchQuery,
                    state = listState,
                    onQueryChange = onSearchQueryChanged,
                    onSearch = { /* do nothing */ },
                    placeholder = stringResource(id = R.string.transferCardSourceSearchLabel),
                    item = item
                )
            }
        }
    }
}
