package mobile.banking.fragment

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches one of the three PIN fields of [ChangePinBaseFragment] (index 0, 1 or 2) and enables the
 * change button only while all three hold a full PIN.
 */
class PinTextWatcher(private val fragment: ChangePinBaseFragment, private val index: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Every field is judged together, so the index changes nothing here.
        fragment.changeEnableOrDisableChangePinButton(fragment.checkValueForEnableButton())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
