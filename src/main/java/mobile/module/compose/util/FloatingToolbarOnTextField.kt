/*
 * Implements Compose's TextToolbar with a floating ActionMode over a View. Cut, copy and paste
 * come from the constructor rather than from each showMenu call. actionMode holds the open menu:
 * showMenu starts one when none is open and otherwise refreshes it, and hide or the callback's
 * destroy hook clears it.
 */
package mobile.module.compose.util

import android.view.ActionMode
import android.view.View

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

class FloatingToolbarOnTextField(
    val view: View,
    val onCut: () -> Unit,
    val onCopy: () -> Unit,
    val onPaste: () -> Unit
) : TextToolbar {

    private var actionMode: ActionMode? = null

    private val textActionModeCallback = CustomTextActionModeCallback(
        onActionModeDestroy = {
            actionMode = null
        }
    )

    override var status: TextToolbarStatus = TextToolbarStatus.Hidden
        private set

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {

        textActionModeCallback.rect = rect
        // The constructor lambdas replace the handlers Compose passes in; only select-all uses the
        // caller's handler.
        textActionModeCallback.onCopyRequested = onCopy
        textActionModeCallback.onCutRequested = onCut
        textActionModeCallback.onPasteRequested = onPaste
        textActionModeCallback.onSelectAllRequested = onSelectAllRequested

        if (actionMode == null) {
            status = TextToolbarStatus.Shown
            actionMode = CustomTextToolbarHelperMethods.startActionMode(
                view,
                CustomFloatingTextActionModeCallback(textActionModeCallback),
                ActionMode.TYPE_FLOATING
            )
        } else {
            // The callback fields were updated above, so the open menu is only asked to refresh.
            actionMode?.invalidate()
        }
    }

    override fun hide() {
        status = TextToolbarStatus.Hidden
        // actionMode is also set to null here, so the next showMenu starts a new menu.
        actionMode?.finish()
        actionMode = null
    }
}
