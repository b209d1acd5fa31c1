/*
 * Suspends for 200 ms, then passes the first PIN row's search input and the host activity to
 * DialogHelper.requestInputFocus.
 */
package mobile.banking.fragment

import kotlinx.coroutines.delay
import mobile.banking.util.DialogHelper

internal suspend fun focusFirstPinInput(fragment: ChangeFirstPinFragment) {
    delay(200L)
    DialogHelper.requestInputFocus(
        fragment.binding.pinCard.binding.firstRow.binding.searchInput,
        fragment.requireActivity(),
    )
}
