/*
 * Dismisses the dialog, then calls the card transfer navigation action with false when id is 0 and
 * with true for any other id.
 */
package app.cardtransfer

import android.content.DialogInterface
import app.navigation.destinations.CardTransferNavActions

class DialogButtonListener(
  private val listener: CardTransferNavActions,
  private val id: Int,
) : (DialogInterface) -> Unit {
  override fun invoke(dialog: DialogInterface) {
    when (id) {
      0 -> {
        dialog.dismiss()
        listener.invoke(false)
      }
      else -> {
        dialog.dismiss()
        listener.invoke(true)
      }
    }
  }
}
