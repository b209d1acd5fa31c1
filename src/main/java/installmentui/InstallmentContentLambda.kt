package installmentui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.loan.installment2.LoanInstallmentListUiModel
import app.loan2.InstallmentListContent
import loan.model.LoanFilter
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem

/**
 * Written from its caller (the installment list body, ScreenContentLambda's fourth screen): the
 * scaffold's content under the selected-installments sheet, the filter tabs and the installment
 * list of InstallmentListContent. The callbacks come in that content's order: filter change, pay
 * and installment click.
 */
@Suppress("UNCHECKED_CAST")
class InstallmentContentLambda(
    private val state: LoanInstallmentListUiModel,
    private val onFilterChange: Function1<*, *>,
    private val context: Context,
    private val onPayClick: Function1<*, *>,
    private val loan: LoanResponseDomainItem,
    private val onInstallmentClick: Function1<*, *>,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Installments() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Installments() {
        InstallmentListContent(
            state,
            onFilterChange as (LoanFilter) -> Unit,
            onPayClick as (LoanInstallmentResponseDomainEntity) -> Unit,
            onInstallmentClick as (LoanInstallmentResponseDomainEntity) -> Unit,
            context,
            loan
        )
    }
}
