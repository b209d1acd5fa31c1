package app.ui.dialog

import app.dialog2.MessageDialogBuilder
import mobile.banking.activity.GeneralActivity

/**
 * Written from its caller (the card edit form's error path): shows the app's alert dialog at once on
 * the current activity, so the caller can drop the error from its queue in the same composition.
 * [actionTitle] runs [onAction], [dismissText] runs [onDismiss], and a non-null
 * [secondaryActionTitle] adds a third button that only closes the dialog. An empty title is left out.
 */
object DepositInquiryDialogInfo {
    @JvmStatic
    fun show(
        title: String?,
        message: String?,
        actionTitle: String,
        dismissText: String,
        secondaryActionTitle: String?,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val activity = GeneralActivity.lastActivity ?: return
        MessageDialogBuilder(activity).apply {
            if (!title.isNullOrEmpty()) setTitle(title)
            setMessage(message.orEmpty())
            setCancelable(false)
            setPositiveButton(actionTitle) { dialog, _ ->
                dialog.dismiss()
                onAction()
            }
            setNegativeButton(dismissText) { dialog, _ ->
                dialog.dismiss()
                onDismiss()
            }
            if (secondaryActionTitle != null) {
                setNeutralButton(secondaryActionTitle) { dialog, _ -> dialog.dismiss() }
            }
        }.show()
    }
}
