package picker

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A gallery button (the card scanner's, ScreenLambda case 3): a click opens the system image picker
 * and the picked image's Uri goes to [onImagePicked]; [content] draws the button.
 */
@Composable
fun JCImagePicker(
    modifier: Modifier = Modifier,
    onImagePicked: (Uri) -> Unit,
    content: ComposableLambda,
) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onImagePicked(uri)
    }
    Box(
        modifier = modifier.clickable { launcher.launch("image/*") },
        contentAlignment = Alignment.Center,
    ) {
        content.invoke(currentComposer, 0)
    }
}
