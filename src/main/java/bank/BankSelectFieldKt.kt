package bank

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.widgets.SelectField
import mob.banking.android.R
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * The bank field in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda kind 0: the cheque reminder filter's bank): the title (the
 * bank name title where none is given) over the chosen bank's name, or the "choose" text; a click
 * runs [onClick] (the screen opens its bank sheet).
 */
object BankSelectFieldKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BankSelectField(
        modifier: Modifier?,
        title: String?,
        bank: BankModelResponseDomainItem?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            SelectField(
                modifier = modifier ?: Modifier,
                title = title ?: stringResource(R.string.bankName),
                value = bank?.name ?: stringResource(R.string.choose),
                onClick = { onClick() },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
