/*
 * Handles two buttons of the promissory result screen, chosen by the actionType fixed at
 * construction. Action 0 loads the result once the view model has input. Any other action finishes
 * the activity if the result was already shown, and otherwise opens a dialog offering to save the
 * PDF.
 */
package mobile.banking.fragment

import android.os.Build
import android.view.View
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.util.DialogHelper

class RegisterPromissoryResultClickListener(
    val fragment: RegisterPromissoryResultStatusFragment,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // Without lastInput this click does nothing.
                if (fragment.viewModel.lastInput != null) {
                    val currentDialog = DialogHelper.currentDialog
                    // An SDK_INT above P means Android 10 or later, where loadResult runs at once.
                    // On P and below, the activity's permission request runs instead, with
                    // FragmentActionRunnable action 4 handed to it.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        fragment.loadResult()
                    } else {
                        // Older versions need the storage permission first
                        val activity =
                            fragment.getActivity() as RegisterPromissoryActivity
                        activity.startPermissionActivity(
                            1307,
                            FragmentActionRunnable(
                                fragment,
                                4
                            ),
                            null
                        )
                    }
                }
            }

            else -> if (fragment.resultShown) {
                fragment.requireActivity().finish()
            } else {
                try {
                    val builder = MessageDialogBuilder(fragment.requireContext())
                    val params = builder.params
                    params.hasTitle = false
                    params.message = fragment.pdfMessage
                    params.title = fragment.getString(R.string.promissory_pdf_title)
                    params.titleColor = R.color.titleTextColor
                    params.messageColor = R.color.textColor1
                    // Both buttons route back into the fragment through
                    // PermissionDialogClickListener, with 0 for save and 1 for close.
                    builder.setPositiveButtonText(
                        fragment.getString(R.string.promissory_pdf_save),
                        PermissionDialogClickListener(fragment, 0)
                    )
                    builder.setNegativeButtonText(
                        fragment.getString(R.string.cmd_close),
                        PermissionDialogClickListener(fragment, 1)
                    )
                    builder.create(false).show()
                } catch (e: Exception) {
                    // Any failure while building or showing the dialog is caught here, so this
                    // branch never throws out of onClick.
                    io.sentry.c.t(RegisterPromissoryResultStatusFragment::class.java, e)
                }
            }
        }
    }
}
