package app.compose.lambdas

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.cardscan.state.Loading
import app.cardscan.state.ScanCardFailure
import app.cardscan.state.Success
import app.compose.screens.ScreenLambda
import app.navigation.ResultNavigator
import kotlinx.coroutines.flow.flow
import mobile.banking.presentation.card.scan.ui.ScanCardViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import scanner.CardScanner

/**
 * The card scan destination (NavComposableLambda2 5), run in the caller's [composer]: the scanner's
 * controls (ScreenLambda's scanner body); a picked or captured picture is sent to the scan service
 * (as ViewModelFunctionAdapter 24 sends it), a failure's message is shown, and the scan result goes
 * back through [onResult].
 */
@Suppress("UNCHECKED_CAST")
fun ScanCardRoute(
    modifier: Modifier?,
    onResult: ResultNavigator,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val viewModel: ScanCardViewModel = hiltViewModel()
        val context = LocalContext.current
        val state by viewModel.viewStateFlow.collectAsState()
        val scanner = remember { CardScanner() }
        val imageCapture = remember { ImageCapture.Builder().build() }
        val flashState = remember { PhotoLambda(null, null, -1, null) }
        var flashOn by remember { mutableStateOf(false) }
        flashState.flashOn = flashOn
        LaunchedEffect(state) {
            val current = state
            if (current is Success) onResult.invoke(current.scanResult)
        }
        Box(modifier = modifier ?: Modifier) {
            ScreenLambda(
                scanner,
                context,
                { text ->
                    val bytes = Base64.decode(text, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (bitmap != null && viewModel.viewStateOrDefault !is Loading) {
                        viewModel.setViewState(Loading(bitmap))
                        val request = ScanCardFailure(bitmap)
                        val repository = viewModel.cardRepository
                        viewModel.handleStateEvent(
                            stateEvent = request,
                            jobFunction = flow { emit(repository.uploadImage(request)) },
                        )
                    }
                },
                imageCapture,
                { message -> DialogUtil.showMessage(context, 0, message, MessageType.Fail) },
                {},
                { on ->
                    flashOn = on
                    imageCapture.flashMode =
                        if (on) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
                },
                flashState,
            )()
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
