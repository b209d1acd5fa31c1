package deposittypelist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import mobile.banking.presentation.common.deposittype.DepositTypeItem
import option.DepositOption

/**
 * One deposit kind of the type list, drawn as the type sheet draws its rows, run in the caller's
 * [composer]. A click runs [onClick] whether or not the kind is [selectable]: the choice's own
 * check (DepositTypeViewModel.onDepositTypeSelected) refuses a kind that cannot be chosen.
 */
@Suppress("UNCHECKED_CAST")
fun DepositTypeRow(item: DepositOption, selectable: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { DepositTypeItem(model = item, onItemClicked = onClick) }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
