package customertype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.widgets.SelectField
import mob.banking.android.R
import mobile.core.model.general.CustomerTypeResponseDomainEntity

/**
 * The customer type field in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda's cheque owner status inquiry): the title over the chosen type's
 * title, or the "choose" text; a click runs [onClick] (the screen opens its type sheet).
 */
object CustomerTypeFieldKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CustomerTypeField(
        modifier: Modifier?,
        title: String,
        titleColor: Long,
        icon: Any?,
        customerType: CustomerTypeResponseDomainEntity?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            SelectField(
                modifier = modifier ?: Modifier,
                title = title,
                value = customerType?.customerTitle ?: stringResource(R.string.choose),
                onClick = { onClick() },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
