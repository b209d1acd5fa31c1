package app.picker

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.picker.ui.TimePicker
import kotlinx.coroutines.CoroutineScope

/**
 * The time sheet's surface content that SelectTimeSheetContent remembers (the Java form of the
 * time sheet's inner lambda, as SelectDateBottomSheet is the date sheet's): it takes the Java
 * caller's arguments in its order, colours packed, and draws SelectTimeSheetContent2 with them.
 */
@OptIn(ExperimentalMaterialApi::class)
class SelectTimeSheetSurfaceContent(
    private val title: String,
    private val titleColor: Long,
    private val picker: TimePicker,
    private val valueColor: Long,
    private val unit: String,
    private val contentColor: Long,
    private val secondaryColor: Long,
    private val onDone: OnMilitaryDone,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val sheet = SelectTimeSheetContent2(
            title, Color(titleColor.toULong()), picker, Color(valueColor.toULong()), unit,
            Color(contentColor.toULong()), Color(secondaryColor.toULong()), onDone, scope, sheetState,
        )
        val content: @Composable () -> Unit = { sheet() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
