package cardselect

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
 * The card field in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda kind 2: the card to activate): the card title over the chosen
 * card's number, or the "choose" text; a click opens the card sheet.
 */
object CardSelectKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CardSelect(
        cardNumber: String?,
        sheetState: ModalBottomSheetState,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            SelectField(
                modifier = Modifier,
                title = stringResource(R.string.card),
                value = cardNumber ?: stringResource(R.string.choose),
                onClick = { scope.launch { sheetState.show() } },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
