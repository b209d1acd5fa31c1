package mobile.banking.compose.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.OkButton

/**
 * Written from its caller (HeaderList's preview bottom bar): the "close app" button, shown while
 * [isForegroundAppObservableResult] says the app is in the foreground; a click runs [onCloseApp].
 */
@Composable
fun CloseFinger(
    isForegroundAppObservableResult: LiveData<Boolean>,
    onCloseApp: () -> Unit,
) {
    val isForegroundApp by isForegroundAppObservableResult.observeAsState(false)
    if (isForegroundApp) {
        OkButton(
            modifier = Modifier.fillMaxWidth().padding(MobileBankPaddings.standardPadding),
            buttonText = stringResource(R.string.close_app),
            backgroundColor = MobileBankColors.acceptColor,
            onClick = onCloseApp,
        )
    }
}
