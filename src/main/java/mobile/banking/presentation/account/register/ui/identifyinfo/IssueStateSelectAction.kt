/*
 * Click handler that opens the issue-city sheet only once an issue state is chosen; otherwise it
 * passes a localized hint to the error callback.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

/**
 * The state is fixed at construction, so the check sees the selection current when this action was
 * built.
 */
internal class IssueStateSelectAction(
    private val chosenIssueState: GeneralCategoryItemResponseDomainEntity?,
    private val setErrorMessage: (String) -> Unit,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val issueCitySheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        if (chosenIssueState == null) {
            setErrorMessage(context.getString(R.string.choose_issue_state_hint))
        } else {
            // launch returns at once; the sheet opens asynchronously.
            coroutineScope.launch(block = ShowIssueCitySheet(keyboardController, issueCitySheetState))
        }
    }

}
