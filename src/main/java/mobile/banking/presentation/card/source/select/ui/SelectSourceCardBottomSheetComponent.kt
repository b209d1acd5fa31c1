/*
 * Shows a modal bottom sheet that lists source cards through SelectSourceCardRoute, with an
 * optional button that opens the insert-card screen. A card string found under "card" in the
 * current back stack entry's saved state is passed to the ChooseSourceCardViewModel scoped to that
 * entry, and the key is then removed. Each time the sheet settles, focus and the keyboard are
 * dropped. When it settles hidden, the search text and list scroll are also reset. Picking a card
 * waits for the sheet to hide before the caller's callback runs.
 */
package mobile.banking.presentation.card.source.select.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mobile.banking.activity.ComposeActivity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import mobile.banking.presentation.card.source.add.navigation.navigateToInsertCard
import mob.banking.android.R
import mobile.banking.util.Log
import mobile.banking.util.PersianUtil
import app.ui.selection.SelectSourceCardRoute
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCBaseBottomSheet

/**
 * The caller owns modalBottomSheetState and opens the sheet. The host context must be a
 * ComposeActivity, because the casts below would otherwise throw ClassCastException.
 * zaltanoUriPattern defaults to the deep-link prefix followed by a path ending in a "{}"
 * placeholder, and it reaches the route unchanged as redirectPrefix.
 */
@Composable
fun SelectSourceCardBottomSheet(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.choose_card_sentence),
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    titleFontSize: TextUnit = MobileBankTextSizes.medium,
    titleFontWeight: FontWeight = FontWeight.Normal,
    showHubStatus: Boolean,
    showBankName: Boolean = true,
    hasSearch: Boolean = false,
    sheetBackgroundColor: Color = MobileBankColors.bottomSheetBackgroundColor,
    sourceCardFilterType: SourceCardFilterType = SourceCardFilterType.None,
    hasCloseIcon: Boolean = true,
    zaltanoUriPattern: String =
        stringResource(R.string.deep_link_prefix) + "://android/" + "redirect/select?keyId={}",
    modalBottomSheetState: ModalBottomSheetState,
    hasInsertCardAction: Boolean = true,
    onCardSelected: (SourceCardResponseDomainModel) -> Unit,
) {
    // Gives the selection callback a coroutine in which it can await the suspending hide().
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Remembered across recompositions, so the query survives while the sheet is open until the
    // hidden-state effect clears it.
    val searchBoxValue = remember { mutableStateOf(TextFieldValue()) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val cardListState = rememberLazyListState()

    // This is null when there is no current back stack entry; otherwise the flow's first value is
    // null until something writes "card".
    val addedCard = (context as ComposeActivity).navHostController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow<String?>("card", null)
        ?.collectAsStateWithLifecycle()

    // Hand a newly inserted card over to the card list view model, then clear it from the entry
    LaunchedEffect(addedCard?.value) {
        // ViewModelProvider on the entry's own ViewModelStore returns the instance already stored
        // there, if any, so the card reaches the same view model that entry uses.
        val addedCardModel: ChooseSourceCardViewModel? =
            context.navHostController.currentBackStackEntry?.let {
                try {
                    ViewModelProvider(
                        it.viewModelStore,
                        HiltViewModelFactory(context, it)
                    )[ChooseSourceCardViewModel::class.java]
                } catch (e: Exception) {
                    // On failure the hand-over is skipped, but the key is still removed below.
                    Log.e("hiltViewModelException", e.message)
                    null
                }
            }
        // On the effect's first run this writes null, because the flow starts empty.
        addedCardModel?.savedStateHandle?.set(
            "card",
            addedCard?.value
        )
        // Clearing the key means a later visit to this entry does not find and re-deliver an old
        // card.
        context.navHostController.currentBackStackEntry?.savedStateHandle?.remove<String>("card")
    }

    // Keyed on the settled value, so it runs once per open or close, not on every drag frame.
    // Focus and keyboard are cleared on both transitions.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            searchBoxValue.value = TextFieldValue()
            // scrollToItem suspends, and the effect's coroutine permits that. Reopening then
            // starts at the top of the list.
            cardListState.scrollToItem(0)
        }

        focusManager.clearFocus()
        keyboardController?.hide()
    }

    JCBaseBottomSheet(
        sheetState = modalBottomSheetState,
        title = title,
        titleColor = titleColor,
        titleFontSize = titleFontSize,
        titleFontWeight = titleFontWeight,
        sheetBackgroundColor = sheetBackgroundColor,
        hasCloseIcon = hasCloseIcon,
        rightAction = if (hasInsertCardAction) {
            {
                // A card string later written under "card" to the current entry's saved state is
                // picked up by the first effect.
                Image(
                    modifier = Modifier
                        .width(MobileBankWidgetSizes.iconViewWidth)
                        .clickableWithoutInteraction {
                            (context as ComposeActivity).navHostController.navigateToInsertCard()
                        },
                    painter = painterResource(
                        id = mobile.module.compose.R.drawable.add_circle
                    ),
                    contentDescription = stringResource(mobile.module.compose.R.string.action_insert)
                )
            }
        } else {
            // With null, JCBaseBottomSheet receives no right-hand action at all.
            null
        },
    ) {
        SelectSourceCardRoute(
            modifier = modifier.padding(PaddingValues(MobileBankPaddings.standardPadding)),
            // The route always lists every card with its search field and bank name; it has no
            // hub-status switch, so the cards are selectable and no selection is loading.
            enabled = true,
            loading = false,
            cardListState = cardListState,
            category = sourceCardFilterType,
            searchQuery = searchBoxValue.value,
            redirectPrefix = zaltanoUriPattern,
            onSearchQueryChanged = remember(searchBoxValue) {
                {
                    // The text goes through PersianUtil.convertToEnglishNumber before it is
                    // stored. copy keeps the cursor and selection of the incoming value.
                    searchBoxValue.value =
                        it.copy(
                            text = PersianUtil.convertToEnglishNumber(it.text)
                        )
                }
            },
            onCardSelected = remember(onCardSelected) {
                { card ->
                    scope.launch {
                        // The callback runs only after the hide animation completes. If the scope
                        // is cancelled first, the callback never runs. A null card still closes
                        // the sheet, but it reaches no one.
                        modalBottomSheetState.hide()
                        if (card != null) onCardSelected(card)
                    }
                }
            },
        )
    }
}

@Preview
@Composable
private fun SelectSourceCardBottomSheetPreview() {
    // Opens already expanded so the preview renders the sheet's content.
    SelectSourceCardBottomSheet(
        showHubStatus = true,
        modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        onCardSelected = {},
    )
}
