/*
 * Click action that opens the birth-city bottom sheet only once a birth state has been chosen, and
 * otherwise reports a localized hint through the error callback. The chosen state is captured when
 * the instance is built, so a later selection takes effect only on an instance created after it.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mob.banking.android.R
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

internal class ShowBirthCitySheetIfStateChosen(
    private val chosenBirthState: GeneralCategoryItemResponseDomainEntity?,
    private val setErrorMessage: (String) -> Unit,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val birthCitySheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (chosenBirthState == null) {
            // No sheet opens in this branch; the caller receives only the hint text and decides
            // how to show it.
            setErrorMessage(context.getString(R.string.choose_birth_state_hint))
        } else {
            // show() is a suspend call, so it runs in a coroutine on the given scope; any keyboard
            // is hidden before the sheet starts opening.
            coroutineScope.launch {
                keyboardController?.hide()
                birthCitySheetState.show()
            }
        }
    }
}
