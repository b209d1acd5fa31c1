package toolbar

import android.view.View
import androidx.compose.ui.platform.TextToolbar
import mobile.module.compose.util.FloatingToolbarOnTextField

/**
 * Written from its caller (app.ui.widgets' JCCardNumberLayout): the card number row's floating text toolbar, whose
 * paste and copy run the row's own actions and its cut is the copy followed by the clearing focus action (the same
 * toolbar as FloatingToolbarOnTextField).
 */
class TextToolbarImpl(
    view: View,
    pasteAction: () -> Unit,
    confirmAction: () -> Unit,
    focusAction: () -> Unit,
) : TextToolbar by FloatingToolbarOnTextField(
    view = view,
    onCut = {
        confirmAction()
        focusAction()
    },
    onCopy = confirmAction,
    onPaste = pasteAction,
)
