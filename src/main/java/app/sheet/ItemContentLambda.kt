package app.sheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.deposit.ui.JCOrganizationItem
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import app.ui.sheet2.EvdeViaConfigFilterItem
import bill.payment.Organization
import cheque.deposit.reason.ChequeDepositReason
import currency.ui.CurrencyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import velmezo.JCReasonItem

/**
 * One row of a selection sheet's lazy list (ListItemsContent hands it each index). [kind] tells the
 * sheet, as BottomSheetContent builds them: 0 cheque agents, 1 deposit reasons, 3 and 4 the
 * subsidiary-deposit report's field and sub-system, 5 special organizations, 6 currency types. A
 * picked row reports its item and hides the sheet.
 */
class ItemContentLambda(
    private val items: List<*>,
    private val onSelect: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /** The currency sheet's form: the scope comes first and the kind is always 6. */
    constructor(
        items: List<*>,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        onSelect: (Any?) -> Unit,
    ) : this(items, onSelect, scope, sheetState, 6)

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The row runs inside the caller's composer, read back as currentComposer.
        val body: @Composable () -> Unit = { Content(index) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private fun hide() {
        scope.launch { sheetState.hide() }
    }

    @Composable
    private fun Content(index: Int) {
        when (kind) {
            0 -> JCAgentItem(
                agent = items[index] as PichakChequeBeneficiariesEntity,
                onSelect = {
                    hide()
                    onSelect(it)
                }
            )

            1 -> JCReasonItem(
                reason = items[index] as ChequeDepositReason,
                onItemClicked = {
                    onSelect(it)
                    hide()
                }
            )

            3 -> EvdeViaConfigFilterItem(
                item = items[index] as EvdeViaDepositConfigItemDomainEntity?,
                onItemSelected = {
                    hide()
                    onSelect(it)
                }
            )

            4 -> EvdeViaConfigFilterItem(
                item = items[index] as EvdeViaDepositConfigItemDomainEntity?,
                callback = {
                    hide()
                    onSelect(it)
                }
            )

            5 -> JCOrganizationItem(
                modifier = Modifier,
                organization = items[index] as Organization,
                onItemClicked = {
                    hide()
                    onSelect(it)
                }
            )

            6 -> CurrencyItem(
                currencyTypeLabel = (items[index] as String?) ?: "",
                onClick = {
                    onSelect(it)
                    hide()
                }
            )
        }
    }
}
