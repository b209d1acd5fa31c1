/*
 * Opens the city bottom sheet only after a state has been chosen; with no state it reports a
 * localized hint through setErrorMessage instead.
 */
package mobile.banking.presentation.account.register.ui.address

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

private class EvrabexAddressScreenCityAction(
    private val chosenState: GeneralCategoryItemResponseDomainEntity?,
    private val setErrorMessage: (String) -> Unit,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val citySheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // chosenState is fixed at construction, so a selection made later is seen only by a newly
        // built instance.
        if (chosenState == null) {
            setErrorMessage(context.getString(R.string.choose_state_hint))
            return
        }
        // show() is a suspend call, so it is launched in the supplied scope rather than called
        // directly.
        coroutineScope.launch { citySheetState.show() }
    }
}
