package app.dialogs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.deposit.model.RenlaDorListItemResponseDomainEntity
import belbenex.SelectPaymentDepositBottomSheet

/**
 * The cheque deposit form's deposit sheet (RenlaDorSubmitRoute): the payment deposit sheet, which lists the deposits
 * filtered by the beneficiary's national code when the cheque has a beneficiary, else every payment deposit
 * (CallbackAdapter0 kind 25); the chosen row is handed to [onDepositSelected].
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
        onItemClicked = { onDepositSelected(it as RenlaDorListItemResponseDomainEntity) },
    )
}
