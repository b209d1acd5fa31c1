/*
 * Shows alert dialogs built by AppUtils.createAlertDialogBuilder and keeps the last directly shown
 * one in a shared messageBox field. showErrorDialog layers an error title and OK button over
 * showDialog. dismissDialog and isShowingDialog act only on the stored dialog.
 */
package mobile.banking.util

import android.content.Context
import android.content.DialogInterface

import mob.banking.android.R

import app.dialog2.AppAlertDialog

/**
 * This is a utility object that provides functions to show and dismiss dialogs.
 */
object DialogUtils {

    /**
     * Set only by the two paths where onUiThread is false. The onUiThread paths leave it holding
     * the previous dialog, or null.
     */
    private var messageBox: AppAlertDialog? = null



    fun showErrorDialog(context: Context, message: String) {

        // The OK button dismisses whatever messageBox holds at click time. That is this dialog
        // only when showDialog stored it.
        showDialog(context = context,
            title = context.getString(R.string.error) ,
            message = message,
            buttonText = context.getString(R.string.cmd_Ok),
            onNeutralButtonClicked = {
                messageBox?.dismiss()
            })
    }


    fun showDialog(
        context: Context,
        title: String? = null,
        message: String?,
        cancelable: Boolean = true,
        onUiThread: Boolean = false,
        fullScreen: Boolean = false,
        textIsSelectable: Boolean = false,
        buttonText: String?,
        onNeutralButtonClicked: (DialogInterface) -> Unit
    ) {
        val messageBoxBuilder =
            AppUtils.createAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setTextIsSelectable(textIsSelectable)
                .setNeutralButton(buttonText) { dialog, _ ->
                    onNeutralButtonClicked(dialog)
                }

       // Example: fullScreen false with onUiThread false calls show() and stores the result.
       // fullScreen true with onUiThread true calls showOnUiThreadFullScreen() and stores nothing.
       when(fullScreen){
           true -> {
               when (onUiThread) {
                   true -> messageBoxBuilder.showOnUiThreadFullScreen()
                   else -> messageBox = messageBoxBuilder.showFullScreen()
               }
           }
           else ->{
               when (onUiThread) {
                   true -> messageBoxBuilder.showOnUiThread()
                   else -> messageBox = messageBoxBuilder.show()
               }

           }
       }

    }

    fun dismissDialog() {
        messageBox?.let {
            if (it.isShowing) {
                it.dismiss() // Dismiss the dialog if it's showing
                Log.i("dismissDialog", "Dialog dismissed")
            } else {
                Log.i("dismissDialog", "Dialog is not visible")
            }
        } ?: run {
            Log.i("dismissDialog", "No dialog to dismiss")
        }
    }

    fun isShowingDialog(): Boolean {
        // False when no dialog has ever been stored.
        return messageBox?.isShowing ?: false
    }

}
