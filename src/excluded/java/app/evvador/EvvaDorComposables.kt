package app.evvador

import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import extensions.isNotNullOrEmpty
import loan.event.ErrorTypes
import loan.event.FrameworkConstants
import mob.banking.android.R
import mobile.banking.presentation.common.evvador.EvvaDorViewModel
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.DepositDialogs
import mobile.module.compose.components.dialog.MobileDialog
import mobile.banking.viewmodel.MessageDialog
import mobile.compose.dialog.MobileDialogKt.MobileDialogWithText
import phone.suggestion.CardListSource
import phone.suggestion.DeleteStateEvent
import phone.suggestion.LoadSuggestionsAction

abstract class EvvaDorComposables {
    companion object {
        /**
         * Shows a dropdown list of phone number suggestions for a text field.
         *
         * @param modifier Modifier for the dropdown container.
         * @param evvaDorViewModel ViewModel providing suggestions via [mobile.banking.presentation.common.evvador.EvvaDorViewModel.getViewStateFlow].
         * @param expanded Whether the dropdown is visible.
         * @param text Current text field content used to filter suggestions by prefix.
         * @param offset Offset of the dropdown relative to its anchor.
         * @param onDismiss Called when the dropdown should be dismissed (e.g. click outside).
         * @param onDelete Called when the user deletes a suggestion.
         * @param onClick Called when the user selects a suggestion; receives the phone number.
         */

        @Composable
        fun showEvvaDor(
            modifier: Modifier = Modifier,
            evvaDorViewModel: EvvaDorViewModel = hiltViewModel(),
            expanded: Boolean,
            text: String?,
            offset: DpOffset = DpOffset.Zero,
            onDismiss: () -> Unit,
            onDelete: () -> Unit,
            onClick: (String) -> Unit,
        ) {
            // Keyed on expanded, so suggestions reload each time the dropdown opens; collapsing
            // does nothing, and recompositions with the same value do not reload.
            LaunchedEffect(expanded) {
                if (expanded) {
                    evvaDorViewModel.requestSuggestions(LoadSuggestionsAction)
                }
            }

            // Holds the number awaiting delete confirmation; rememberSaveable keeps the pending
            // dialog across configuration changes, and null means no dialog.
            var deleteSuggestion by rememberSaveable { mutableStateOf(null as String?) }

            val suggestionState by evvaDorViewModel.getViewStateFlow().collectAsStateWithLifecycle()
            val queueEvent by evvaDorViewModel.getQueueFlow().collectAsStateWithLifecycle()
            // Read once per composition entry; later changes to the current user number are not
            // picked up until this leaves and re-enters composition.
            val cleanPhoneNumberPrefix = remember { AppHelper.getCurrentUserNumber() }

            // Both an empty string and null suppress the dialog, so only a real number can be
            // confirmed for deletion.
            if (deleteSuggestion.isNotNullOrEmpty()) {
                deleteSuggestion?.let{
                    MobileDialog(
                        title =
                            stringResource(
                                R.string.delete_suggestion_title,
                                it
                            ),
                        positiveButtonTitle = stringResource(R.string.cmd_Del),
                        negativeButtonTitle = stringResource(R.string.cmd_Cancel),
                        onPositiveButtonClick = {
                            evvaDorViewModel.requestSuggestions(DeleteStateEvent(it))
                            deleteSuggestion = null
                            onDelete()
                        },
                        onNegativeButtonClick = {
                            deleteSuggestion = null
                        },
                    )
                }


            }
            // Only the head of the event queue is handled per composition; events without a
            // feedback body are left in place.
            queueEvent?.response?.let { feedBackBody ->
                when (feedBackBody.messageType) {
                    FrameworkConstants -> {
                        MessageDialog(feedBackBody.uiComponentType, feedBackBody.message)
                    }

                    ErrorTypes.INSTANCE -> {}
                    else -> {}
                }

                // Runs after every successful composition that sees a feedback body, including the
                // else branch, so unhandled message types are still dequeued.
                SideEffect {
                    evvaDorViewModel.removeFirstEvent()
                }
            }

            // Keep only the numbers that start with the cleaned text, or all of them when there is no text
            val filteredPhoneNumber = remember(suggestionState, text) {
                // Rebuilt only when the view state or text changes; remember keys on both.
                val list = mutableStateListOf<String>()
                val cardListState = suggestionState
                // Any state other than CardListSource yields an empty list, which hides the menu
                // below.
                if (cardListState is CardListSource) {
                    for (number in cardListState.phoneNumbers) {
                        // The typed text is passed through replaceForbidenCharacters before the
                        // prefix test, so characters it strips do not block a match; null or empty
                        // text keeps every number.
                        if (text.isNullOrEmpty() || number.startsWith(StringUtil.replaceForbidenCharacters(text))) {
                            list.add(number)
                        }
                    }
                }
                list
            }


            // The menu is omitted entirely, not just collapsed, when nothing matches, even if
            // expanded is true.
            if (suggestionState is CardListSource)
                if (filteredPhoneNumber.isNotEmpty())
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = onDismiss,
                        modifier = modifier,
                        offset = offset,
                        properties = PopupProperties(
                            dismissOnClickOutside = true,
                            excludeFromSystemGesture = true,
                            usePlatformDefaultWidth = true,
                        ),

                        ) {
                        // Deleting only opens the confirmation dialog; the view model deletes the
                        // number once the user confirms.
                        PhoneNumberList(
                            phoneNumberList = filteredPhoneNumber,
                            onSuggestClick = onClick,
                            cleanPhoneNumberPrefix = cleanPhoneNumberPrefix,
                            onDeleteClick = {
                                deleteSuggestion = it
                            }
                        )
                    }
        }

        /**
         * showEvvaDor in the compiled shape EvvaDorComposable (its restart lambda) calls with every
         * argument given: the offset packed (x in the high 32 bits, y in the low, in dp), the
         * caller's composer and its changed flags.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun showEvvaDor(
            modifier: Modifier, evvaDorViewModel: EvvaDorViewModel, expanded: Boolean, text: String?, offset: Long,
            onDismiss: () -> Unit, onDelete: () -> Unit, onClick: (String) -> Unit, composer: Composer, changed: Int,
        ) {
            val dpOffset = DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp)
            val body: @Composable () -> Unit = {
                showEvvaDor(modifier, evvaDorViewModel, expanded, text, dpOffset, onDismiss, onDelete, onClick)
            }
            (body as (Composer, Int) -> Unit).invoke(composer, 1)
        }
    }
}
