package mobile.banking.activity

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.compose.widgets.ShowErrorWithCallback

/**
 * The two-button error dialog of the screens: [positiveButtonClick] and [negativeButtonClick] run
 * after the dialog is dismissed. Written from its callers (the first commit does not hold it); it
 * shows through ShowErrorWithCallback.
 */
@Composable
fun ShowError(
    title: String? = stringResource(R.string.error),
    message: CharSequence? = null,
    positiveBtnTitle: String = stringResource(R.string.cmd_Ok),
    negativeBtnTitle: String? = null,
    isCancelable: Boolean = false,
    onMessageClickListener: View.OnClickListener? = null,
    positiveButtonClick: () -> Unit = {},
    negativeButtonClick: () -> Unit = {},
) {
    ShowErrorWithCallback(
        title = title,
        errorMessage = message,
        positiveButtonText = positiveBtnTitle,
        negativeButtonText = negativeBtnTitle ?: stringResource(R.string.cmd_Cancel),
        isCancelable = isCancelable,
        onMessageClickListener = onMessageClickListener,
        onPositiveButtonClicked = { positiveButtonClick() },
        onNegativeButtonCLicked = { negativeButtonClick() },
    )
}
