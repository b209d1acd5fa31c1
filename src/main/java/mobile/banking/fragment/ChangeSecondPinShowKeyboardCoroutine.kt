/*
 * Suspend block that waits 200 ms, then asks DialogHelper to focus the search input in the first
 * row of the fragment's PIN card, using the fragment's activity.
 */
package mobile.banking.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mobile.banking.util.DialogHelper

class ChangeSecondPinShowKeyboardCoroutine(val fragment: ChangeSecondPinFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        DialogHelper.requestInputFocus(
            this.fragment.binding.pinCard.binding.firstRow.binding.searchInput,
            this.fragment.requireActivity()
        )
    }
}
