package mobile.banking.activity

import android.widget.RadioGroup
import mob.banking.android.R

/**
 * The cheque reminder form's type group also keeps the bank picked in the bank dialog
 * (DialogActionListener4 kind 10): its code as the group's tag and its name as this text, the name
 * the edit form (PelmeLiaEditMBSActivity) shows on its bank button.
 */
var RadioGroup.text: CharSequence?
    get() = getTag(R.id.chequeBankNameButton) as CharSequence?
    set(value) = setTag(R.id.chequeBankNameButton, value)
