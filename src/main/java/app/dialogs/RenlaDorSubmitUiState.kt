package app.dialogs

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import app.deposit.model.RenlaDorListItemResponseDomainEntity
import app.satchel.model.ChequeSettlementInfo
import mobile.core.model.general.CustomerTypeResponseDomainEntity

/**
 * The cheque deposit submit form: every field stays null until the user fills it in; the confirm
 * step copies them into the view model's ChequeBeneficiaryForm (validation, isChecked, state,
 * model, id, imageUri, thumbUri).
 */
data class RenlaDorSubmitUiState(
    val deposit: RenlaDorListItemResponseDomainEntity? = null,
    val bounceRequest: Boolean? = null,
    val nationality: ChequeSettlementInfo? = null,
    val customerType: CustomerTypeResponseDomainEntity? = null,
    val identificationCode: TextFieldValue? = null,
    val frontImageUri: Uri? = null,
    val backImageUri: Uri? = null,
    /** The deposited cheque's medium (paper or digital), from the form's type; the paper info icon reads it. */
    val chequeType: mobile.banking.enums.ChequeFormat? = null,
)
