package app.compose2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * Written from its caller (JCInstallmentItem, LoanInstallmentItemKt): the card's content, which is
 * [ComposeContent]'s index 0 (status, date, the selection checkbox when [selectable], the amounts); a selection
 * change reports the item to [onSelectedChanged].
 */
@Composable
fun InstallmentItemContent(
    item: LoanInstallmentResponseDomainEntity,
    selectable: Boolean,
    onSelectedChanged: (LoanInstallmentResponseDomainEntity) -> Unit,
    context: Context,
) {
    remember(item, selectable, onSelectedChanged, context) {
        ComposeContent(item, selectable, { _: Boolean -> onSelectedChanged(item) }, context)
    }.invoke()
}
