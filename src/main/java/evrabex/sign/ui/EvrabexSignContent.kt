package evrabex.sign.ui

import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType

/**
 * Wraps the sign screen in a full-screen BoxWithConstraints and passes every argument unchanged to
 * EvrabexSignContent2.
 */
@Composable
fun EvrabexSignContent(
    modifier: Modifier,
    isChecked: Boolean?,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    items: List<Triple<Offset, Long, PointerType>>,
    onCheckedChange: (List<Triple<Offset, Long, PointerType>>) -> Unit,
    onClear: () -> Unit,
    bitmap: Bitmap?,
    onPickImage: () -> Unit,
    launcher: ManagedActivityResultLauncher<Unit?, Bitmap?>?,
    isEnabled: Boolean,
    onSubmit: () -> Unit,
) = BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
    // The given modifier goes to the inner content, the box itself fills the screen
    EvrabexSignContent2(
        modifier,
        isChecked,
        selectedIndex,
        onSelectedIndexChange,
        items,
        onCheckedChange,
        onClear,
        bitmap,
        onPickImage,
        launcher,
        isEnabled,
        onSubmit
    )(this)
}
