package app.dialogs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.deposit.model.RenlaDorListItemResponseDomainEntity
import belbenex.SelectPaymentDepositBottomSheet
import mobile.banking.entity.Deposit

/**
 * The cheque deposit form's deposit sheet (RenlaDorSubmitRoute): the payment deposit sheet, which lists the deposits
 * filtered by the beneficiary's national code when the cheque has a beneficiary, else every payment deposit
 * (CallbackAdapter0 kind 25); the chosen row (a stored deposit) is handed to [onDepositSelected].
 */
@Composable
fun SelectDepositBottomSheet(
    sheetState: ModalBottomSheetState,
    hasBeneficiary: Boolean,
    nationalCode: String?,
    onDepositSelected: (RenlaDorListItemResponseDomainEntity) -> Unit,
) {
    SelectPaymentDepositBottomSheet(
        sheetState = sheetState,
        selected = hasBeneficiary,
        key = nationalCode,
        // The sheet's rows are the stored deposits (mobile.banking.entity.Deposit): the form keeps the row's number,
        // type, branch and iban as the deposit list's item.
        onItemClicked = { onDepositSelected(it as? RenlaDorListItemResponseDomainEntity ?: (it as Deposit).let { d ->
            RenlaDorListItemResponseDomainEntity(d.kind?.toIntOrNull(), d.number, d.depositTypeNumber, null, d.state, null,
                d.branchCode, d.shebaNumber)
        }) },
    )
}
