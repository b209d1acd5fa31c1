/*
 * Renders the deposit invoice input form as one composable call inside a padded, white, rounded
 * and vertically scrolling column. It shows a source section first: the card holder and balance
 * for a card invoice with a known card, and a deposit header otherwise. A filter-type tab row
 * follows, then a section chosen by the filter type, then the submit button. The instance keeps no
 * state of its own beyond the remembered scroll state and tab callback. Its data comes from the
 * constructor, and user actions leave through the callback lambdas.
 */
package deposit.inputform.coroutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.picker.ui.PersianDatePicker
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.widgets.JCKeyValue as KeyValue
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.SegmentTabs
import mobile.module.compose.widgets.TitleText
import app.ui.widgets.divider

import currency.ui.TelreVanByDate
import currency.ui.TelreVanHeader
import currency.ui.InvoiceWithNumberOfInvoices

import filters.DepositInvoiceFilterTypes

import kotlinx.coroutines.CoroutineScope

import mob.banking.android.R

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.enums.InvoiceType
import mobile.banking.util.AmountFormatter
import mobile.core.model.card.common.SourceCardResponseDomainModel

class TelreVanInputContent(
    val state: DepositInvoiceBasicInformationViewState?,
    val sourceCard: SourceCardResponseDomainModel?,
    val onBasicInfoClick: (Any?) -> Unit,
    val onTypeChange: (Any?) -> Unit,
    val onFilterClick: (Any?) -> Unit,
    val isLoading: Boolean,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val sheetState1: ModalBottomSheetState,
    val sheetState2: PersianDatePicker,
    val sheetState3: PersianDatePicker,
    val sheetState4: ModalBottomSheetState,
    val sheetState5: ModalBottomSheetState,
    val onSheetDismiss: (Any?) -> Unit,
    val submitColors: () -> Unit,
    val isSubmitEnabled: Boolean,
    sheetState6: ModalBottomSheetState
) {
    @Composable
    operator fun invoke() {
        // Padding comes before background, so the white rounded area sits inside the outer margin;
        // scrolling is applied last and moves only the content inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = DimenDp.XSmall8, vertical = DimenDp.XSmall10)
                .background(Color.White, RoundedCornerShape(PaddingDp.XSmall8))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both conditions must hold, so a card-type invoice with a null sourceCard still falls
            // through to the deposit header.
            if (state?.invoiceType == InvoiceType.TelreVanForCard && sourceCard != null) {
                KeyValue(
                    Modifier.padding(start = DimenDp.XLarge20, top = DimenDp.XLarge20, end = DimenDp.XLarge20),
                    stringResource(R.string.transfer_CardName2),
                    value = sourceCard.holderName ?: stringResource(R.string.unknown)
                )
                KeyValue(
                    Modifier.padding(top = DimenDp.XLarge20, end = DimenDp.XLarge20, bottom = DimenDp.XLarge20),
                    stringResource(R.string.deposit_Balance),
                    value = AmountFormatter.format(sourceCard.amount?.toString())
                        ?: stringResource(R.string.card_neetToUpdate),
                    complementIcon = painterResource(R.drawable.rial)
                )
            } else {
                // The selected deposit and the enable flag are passed through as nullable, so the
                // header must handle a null state.
                TelreVanHeader(state?.selectedDeposit, state?.enableServiceSourceButton, onBasicInfoClick)
            }
            divider()
            Spacer(Modifier.size(0.dp, DimenDp.XMedium18))
            state?.selectedDeposit?.hasMultiCurrency()
            TitleText(
                Modifier.padding(bottom = DimenDp.XXSmall10),
                stringResource(R.string.deposit_invoice_filter_type),
                Colors2.primary
            )
            val filterTypes = DepositInvoiceFilterTypes.options
            // Falls back to the first filter type when none is selected yet
            val selectedFilterType = state?.filterType ?: filterTypes.keys.first()
            val pressedColor = colorResource(R.color.segmentDefaultPressed)
            val defaultColor = colorResource(R.color.segmentDefault)
            SegmentTabs(
                Modifier.padding(horizontal = DimenDp.XLarge20),
                filterTypes,
                selectedFilterType,
                remember(onTypeChange) { { key: Int -> onTypeChange(key) } },
                defaultColor,
                selectedColor = pressedColor,
                selectedTextColor = Colors2.primary,
                borderColor = Color.Transparent
            )
            // Filter type 1 shows the invoice-count input and 0 shows the date section. A null
            // state or any other value shows neither, while the tabs above still highlight the
            // fallback key.
            if (state != null && state.filterType == 1) {
                // The count section gets onFilterClick directly, so count edits are reported
                // through the same callback the caller passed in.
                InvoiceWithNumberOfInvoices(state.numberOfInvoices, onFilterClick)
            } else if (state != null && state.filterType == 0) {
                // The first two sheet states are bottom sheets and the next two are date pickers;
                // the argument order must match TelreVanByDate's parameters.
                TelreVanByDate(
                    state,
                    isLoading,
                    scope,
                    sheetState,
                    sheetState1,
                    sheetState2,
                    sheetState3,
                    sheetState4,
                    sheetState5,
                    onSheetDismiss
                )
            }
            // This matches the spacer under the divider, so the button sits at the same gap below
            // whichever section was drawn.
            Spacer(Modifier.size(0.dp, DimenDp.XMedium18))
            // The submit button's click runs submitColors; it shows its loading state while the form's
            // request runs (isSubmitEnabled is the view model's busy flag).
            OkButtonWithLoading(
                Modifier
                    .padding(start = DimenDp.XLarge20, end = DimenDp.XLarge20, bottom = DimenDp.XLarge20)
                    .fillMaxWidth(),
                stringResource(R.string.cmd_show),
                onClick = submitColors,
                loading = isSubmitEnabled
            )
        }
    }
}
