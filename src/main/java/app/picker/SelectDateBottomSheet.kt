package app.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.picker.ui.PersianDatePicker
import app.theme.DimenDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The date sheet's surface content that SelectDateSheetContent remembers (the Java form of
 * SelectDateBottomSheetScreen's inner lambda): the title over the picker's wheels and OK button;
 * OK hands the picked year, month and day on and hides the sheet, as the built date sheet's
 * DatePickedHandler does. Colours come packed, as the Java caller holds them.
 */
@OptIn(ExperimentalMaterialApi::class)
class SelectDateBottomSheet(
    private val title: String,
    private val titleColor: Long,
    private val picker: PersianDatePicker,
    private val containerColor: Long,
    private val confirmText: String,
    private val onSelectedDate: (Int, Int, Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val backgroundColor: Long,
    private val dateColor: Long,
    private val selectedColor: Long,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(DimenDp.dimen16)) {
                Text(text = title, color = Color(titleColor.toULong()))
                picker.DatePickerUI(
                    selectedTextStyle = MaterialTheme.typography.body1.copy(color = Color(selectedColor.toULong())),
                    unSelectedTextStyle = MaterialTheme.typography.caption,
                    okTitle = confirmText,
                    onSelectedDateChanged = {
                        onSelectedDate(picker.getYear(), picker.getMonth(), picker.getDay())
                        scope.launch { sheetState.hide() }
                    },
                    persianDatePicker = picker,
                    okButtonColor = Color(dateColor.toULong()),
                    okButtonContentColor = Color(backgroundColor.toULong()),
                    containerColor = Color(containerColor.toULong()),
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
