package mobile.module.compose.util

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect

/**
 * The floating text toolbar's menu: one item for each of copy, paste, cut and select-all whose
 * callback is set. [rect] is the selection the toolbar floats over. Written from
 * FloatingToolbarOnTextField, which sets the callbacks before each showMenu.
 */
class CustomTextActionModeCallback(
    val onActionModeDestroy: (() -> Unit)? = null,
    var rect: Rect = Rect.Zero,
    var onCopyRequested: (() -> Unit)? = null,
    var onPasteRequested: (() -> Unit)? = null,
    var onCutRequested: (() -> Unit)? = null,
    var onSelectAllRequested: (() -> Unit)? = null,
) {

    fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        if (mode == null || menu == null) return false
        addItems(menu)
        return true
    }

    /** A refreshed mode (invalidate) rebuilds the items from the callbacks set now. */
    fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        if (mode == null || menu == null) return false
        menu.clear()
        addItems(menu)
        return true
    }

    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            COPY -> onCopyRequested?.invoke()
            PASTE -> onPasteRequested?.invoke()
            CUT -> onCutRequested?.invoke()
            SELECT_ALL -> onSelectAllRequested?.invoke()
            else -> return false
        }
        mode?.finish()
        return true
    }

    fun onDestroyActionMode() {
        onActionModeDestroy?.invoke()
    }

    private fun addItems(menu: Menu) {
        onCopyRequested?.let { menu.add(0, COPY, COPY, android.R.string.copy).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onPasteRequested?.let { menu.add(0, PASTE, PASTE, android.R.string.paste).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onCutRequested?.let { menu.add(0, CUT, CUT, android.R.string.cut).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onSelectAllRequested?.let { menu.add(0, SELECT_ALL, SELECT_ALL, android.R.string.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
    }

    private companion object {
        const val COPY = 0
        const val PASTE = 1
        const val CUT = 2
        const val SELECT_ALL = 3
    }
}
