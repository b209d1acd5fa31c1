package app.compose.lambdas

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.cardscan.state.Loading
import app.cardscan.state.ScanCardFailure
import app.cardscan.state.Success
import app.compose.screens.ScreenLambda
import app.navigation.ResultNavigator
import callbacks.ScreenContentLambda
import kotlinx.coroutines.flow.flow
import mobile.banking.presentation.card.scan.ui.ScanCardViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.module.compose.R as ModuleR
import scanner.CardScanner

/**
 * The card scan destination (NavComposableLambda2 5), run in the caller's [composer]: a screen of its own over the
 * menu, with the scanner's title and close icon (ScreenContentLambda 14, the close goes back with no result), the
 * frame to hold the card in (over the camera preview, which is a device: a black stand-in here) and the scanner's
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
        Column(modifier = (modifier ?: Modifier).fillMaxSize().background(Color.Black)) {
            ScreenContentLambda({ onResult.invoke(null) }, 14).invoke(currentComposer, 0)
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(ModuleR.drawable.scan_border),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(0.85f).aspectRatio(1.586f),
                    contentScale = ContentScale.FillBounds,
                )
            }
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
                { message -> DialogUtil.showMessage(context, Toast.LENGTH_SHORT, message, MessageType.Fail) },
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
