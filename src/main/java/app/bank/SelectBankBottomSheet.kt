package app.bank

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.callbacks2.BaseCashingDetailsFragment
import app.theme.Dimens
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import bank.state.BankState
import bank.state.FetchStateEvent
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import mobile.banking.presentation.common.bank.SelectBankViewModel
import pelmelia.details.ui.ScreenContentLambda

/**
 * Written from its caller (app.sheet.ComposableContentLambda case 2): the bank select sheet, built
 * as its twin JCSelectHamyariDepositsBottomSheet. The view model's bank state becomes the sheet's
 * content state as BaseCashingDetailsFragment kind 9 maps it; the body is the bank search field and
 * list of pelmelia.details.ui.ScreenContentLambda case 9. A tapped bank is reported and the sheet
 * is hidden by the caller; retry fetches again with the current search text.
 */
@Composable
fun SelectBankBottomSheet(
    model: SelectBankViewModel = hiltViewModel(),
    title: String = androidx.compose.ui.res.stringResource(mob.banking.android.R.string.bank_name),
    color: Color = app.theme.Colors2.bottomSheetColor,
    sheetState: ModalBottomSheetState,
    icon: Painter = androidx.compose.ui.res.painterResource(mob.banking.android.R.drawable.ic_empty),
    onItemClicked: (Any?) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val contentStateFlow = remember(model) {
        model.uiState.transform<BankState?, Any?> { BaseCashingDetailsFragment(9, model)(this, it) }
    }
    val contentState by contentStateFlow.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val banks = model.banksView.collectAsStateWithLifecycle()
    val searchText = model.searchTextView.collectAsStateWithLifecycle()
    val onBankClicked = remember(onItemClicked, sheetState) {
        { bank: Any? ->
            // The caller hides the sheet and then applies the bank (the reminder form); a second hide here
            // would cancel the caller's, and the bank would never be applied.
            onItemClicked(bank)
            Unit
        }
    }

    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = Modifier.heightIn(
            min = if (contentState == ContentState.Success) Dp.Unspecified else Dimens.dimen120
        ),
        sheetState = sheetState,
        title = title,
        titleColor = color,
        contentState = contentState as ContentState,
        emptyImage = icon,
        onRetryClicked = { model.fetchBanks(FetchStateEvent(model.searchTextView.value.text)) }
    ) {
        (ScreenContentLambda(model, banks, context, onBankClicked, searchText, 9) as @Composable () -> Unit)()
    }
}
