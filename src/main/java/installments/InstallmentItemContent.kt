package installments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose2.JCInstallmentItem
import app.loan.installment2.LoanInstallmentListUiModel
import loan.model.LoanFilter
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * One row of the loan installment list (PhotoLambda case 3, the lazy form of LoanInstallmentListContent's
 * items): the installment at the row's index as JCInstallmentItem, selectable unless the list shows paid
 * installments; a tap goes to [onItemClick], a selection change to [onSelectedChanged].
 */
@Suppress("UNCHECKED_CAST")
class InstallmentItemContent(
    private val installments: List<LoanInstallmentResponseDomainEntity>,
    private val uiModel: LoanInstallmentListUiModel,
    private val onItemClick: (Any?) -> Any?,
    private val onSelectedChanged: (Any?) -> Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The row runs inside the caller's composer, read back as currentComposer.
        val body: @Composable () -> Unit = { Row(index) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Row(index: Int) {
        JCInstallmentItem(
            installments[index],
            uiModel.fetchType != LoanFilter.Paid,
            { onSelectedChanged(it) },
            { onItemClick(it) },
        )
    }
}
