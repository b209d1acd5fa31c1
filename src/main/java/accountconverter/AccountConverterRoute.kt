@file:JvmName("AccountConverterRouteKt")
package accountconverter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.ComposableScreenContent
import app.data.loaders.CaseInvoker
import app.model.AbstractModel
import app.model.AccountConverterInitialState
import app.navigation.NavigationHandler
import app.navigation.ScreenNavigator
import app.theme.DimenDp
import app.ui.callbacks2.CallbackDispatcher
import converter.ConverterUiModel
import evdanor.ConvertResponseDomainEntity
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.MessageDialog

/**
 * The account converter (MobileScreens.AccountConverter): a card, deposit or IBAN number is
 * converted to the others; the results open in a bottom sheet, from where a number goes to a
 * transfer ([navigateToTransfer]) or into the notebook ([navigateToUpsert]). The contact button
 * opens the notebook search ([navigateToNotebookSearch]), whose pick comes back through the saved
 * state (LoadSelectedNoteBookItem). The graph hands no view model in: the entry's own is used.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun AccountConverterRoute(
    viewModel: AccountConverterViewModel?,
    navigateToNotebookSearch: ScreenNavigator,
    navigateToUpsert: NavigationHandler,
    navigateToTransfer: NavigationHandler,
) {
    val model = viewModel ?: hiltViewModel<AccountConverterViewModel>()
    val uiState = model.uiStateFlow.collectAsStateWithLifecycle()
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    val queue = model.queueFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(model) { AccountConverterSheetCallback(model) },
    )

    LaunchedEffect(model) { LoadSelectedNoteBookItem(model) }
    // The sheet follows each new view state and result list (shown for a successful conversion).
    LaunchedEffect(viewState.value, uiState.value.convertResults) {
        BottomSheetVisibilityEffect(sheetState, focusManager, viewState as State<AbstractModel?>, uiState)
    }

    // Errors show as a dialog; the answers' other messages carry no text and are dropped.
    queue.value?.let { message ->
        if (message.response?.messageType == ErrorTypes.INSTANCE) {
            MessageDialog(message) { model.removeFirstEvent() }
        } else {
            model.removeFirstEvent()
        }
    }

    val onConvert = remember(model, uiState) { CaseInvoker(9, model, uiState) }
    val onTransfer = remember(model, navigateToTransfer) { CallbackDispatcher(4, model, navigateToTransfer) }
    // The screen lies over the tabs' fragment container: it paints the app's tiled background (as the screens with a
    // header do), so the "Other" tab's list does not show through.
    val backgroundImage = ImageBitmap.imageResource(R.drawable.background_image)
    val background = remember(backgroundImage) { ShaderBrush(ImageShader(backgroundImage, TileMode.Repeated, TileMode.Repeated)) }
    Box(Modifier.fillMaxSize().background(background)) {
        AccountConverterScreen(
            // Card numbers are converted only without a login, as the legacy converter offers them.
            cardConvertible = !AppUtils.isLoggedIn(),
            state = uiState.value,
            viewState = viewState.value as? AbstractModel ?: AccountConverterInitialState,
            onValueChanged = model::onValueChanged,
            navigateToNotebookSearch = navigateToNotebookSearch,
            onConvert = { onConvert() },
        )
        AccountConverterBottomSheet(
            modifier = Modifier,
            state = sheetState,
            items = uiState.value.convertResults.orEmpty(),
            // The sheet is titled with the number that was converted.
            title = uiState.value.sentNumber,
            // The logo shown for deposits of other banks.
            selectedPageIndex = uiState.value.bankIcon,
            onInquiryCardName = AccountConverterSuggestionsListCallback(model),
            navigateToTransfer = { item -> onTransfer(item) },
            navigateToUpsert = { item ->
                CaseInvoker(navigateToUpsert, model, item as ConvertResponseDomainEntity).invoke()
            },
        )
    }
}

/** The converter's input column (ComposableScreenContent's converter screen). */
@Composable
private fun AccountConverterScreen(
    cardConvertible: Boolean,
    state: ConverterUiModel,
    viewState: AbstractModel,
    onValueChanged: (TextFieldValue) -> Unit,
    navigateToNotebookSearch: ScreenNavigator,
    onConvert: () -> Unit,
) {
    rememberComposableLambda(
        -1230230815,
        true,
        ComposableScreenContent(
            Modifier
                .fillMaxSize()
                .padding(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen25),
            cardConvertible,
            state,
            onValueChanged,
            navigateToNotebookSearch,
            viewState,
            onConvert,
        )
    )(currentComposer, 0)
}
