/*
 * Handles a tap on a state picker. With no entity it reports a hint string through onResult, and
 * otherwise it launches a coroutine that hides the keyboard and opens the bottom sheet. Variant 0
 * uses the birth-state hint, and any other value uses the issue-state hint.
 */
package account.register.identifyinfo

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mob.banking.android.R

import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

// ─── State selection with keyboard hiding ────────────────────────────────────
class StateSelectionAction(
    private val entity: GeneralCategoryItemResponseDomainEntity?,
    private val onResult: (String) -> Unit,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
    private val variant: Int
) : () -> Any {

    override fun invoke(): Any {
        // launch returns at once, so invoke returns Unit before the sheet has finished opening.
        when (variant) {
            0 -> {
                // Birth state
                if (entity == null) {
                    onResult(context.getString(R.string.choose_birth_state_hint))
                } else {
                    // Fourth and Sixth have identical bodies, so the two branches differ only in
                    // which hint they report.
                    coroutineScope.launch { HideKeyboardAndShowSheetFourth(keyboardController, sheetState) }
                }
            }
            else -> {
                // Issue state
                if (entity == null) {
                    onResult(context.getString(R.string.choose_issue_state_hint))
                } else {
                    coroutineScope.launch { HideKeyboardAndShowSheetSixth(keyboardController, sheetState) }
                }
            }
        }
        return Unit
    }
}
