/*
 * Dismiss callback for a DialogInterface that ignores the dialog and does nothing.
 */
package mobile.banking.presentation.card.source.add.ui

import android.content.DialogInterface

internal object DialogDismissHandler : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = Unit
}
