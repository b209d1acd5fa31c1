package emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import mob.banking.android.R

/** What a list screen shows (the print request screen, InvoiceScreenLambda kind 1). */
sealed class ScreenState {
    object Loading : ScreenState()
    object Empty : ScreenState()
    data class Error(val message: String) : ScreenState()
    object Content : ScreenState()
}

/**
 * Shows [state]: a progress while loading, the [emptyImage] when empty, the message and a retry
 * button ([onRetry]) on error, else [content].
 */
@Composable
fun ScreenStateLayout(
    state: ScreenState,
    emptyImage: Painter,
    onRetry: () -> Unit,
    content: @Composable () -> Unit,
) {
    when (state) {
        ScreenState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        ScreenState.Empty -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Image(painter = emptyImage, contentDescription = null)
        }
        is ScreenState.Error -> Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = state.message)
            TextButton(onClick = onRetry) { Text(text = stringResource(R.string.retry)) }
        }
        ScreenState.Content -> content()
    }
}
