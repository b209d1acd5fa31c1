package components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.widgets.SelectField
import kotlinx.coroutines.launch
import mob.banking.android.R

/**
 * A date field in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda kind 0: the cheque reminder filter's collection dates): the
 * title over the picked date (the "choose" text while none is picked); a click opens the date
 * sheet. The other slots are defaulted there.
 */
object DateFieldKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DateField(
        modifier: Modifier?,
        title: String,
        isError: Boolean,
        date: String?,
        hint: Any?,
        icon: Any?,
        sheetState: ModalBottomSheetState?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            SelectField(
                modifier = modifier ?: Modifier,
                title = title,
                value = date ?: stringResource(R.string.choose),
                onClick = {
                    onClick?.invoke()
                    if (sheetState != null) scope.launch { sheetState.show() }
                },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
