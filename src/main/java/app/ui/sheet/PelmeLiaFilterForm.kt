package app.ui.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import galnovik.PelmeLiaFilterUiModel
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity as PelmeLiaFilterTypeUiModel
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.JCTextField
import mobile.module.compose.widgets.OkButton

/**
 * The cheque reminder filter form (PelmeLiaFilterScreen's body): each row under its title; the kind
 * row opens the status sheet, the date rows their pickers, the text fields edit the form, and OK
 * hands the form on as a list request (blank text = no condition, as the view model's applyFilter
 * maps it). The list request has no inquirer, so the form shows no inquirer row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportCallback(
    keyboardController: SoftwareKeyboardController?,
    statusSheetState: ModalBottomSheetState,
    inquirySheetState: ModalBottomSheetState,
    uiModel: PelmeLiaFilterUiModel,
    onUiModelChanged: (PelmeLiaFilterUiModel) -> Unit,
    fromDateSheetState: ModalBottomSheetState,
    fromDateSheetListener: (Boolean) -> Unit,
    toDateSheetState: ModalBottomSheetState,
    toDateSheetListener: (Boolean) -> Unit,
    shouldShow: Boolean,
    onOkButtonClicked: (PelmeLiaFilterTypeUiModel) -> Unit
) {
    val scope = rememberCoroutineScope()
    val rowModifier = Modifier.fillMaxWidth().padding(vertical = MobileBankPaddings.shortPadding)

    @Composable
    fun title(label: Int) {
        Text(
            text = stringResource(label),
            color = MobileBankColors.mediumDarkShadeGray,
            modifier = Modifier.fillMaxWidth().padding(top = MobileBankPaddings.shortPadding)
        )
    }

    @Composable
    fun pickerRow(text: String, onClick: () -> Unit) {
        Text(
            text = text,
            color = MobileBankColors.mediumDarkShadeGray,
            modifier = rowModifier.clickable {
                keyboardController?.hide()
                onClick()
            }
        )
    }

    @Composable
    fun field(value: TextFieldValue, label: Int, onChange: (TextFieldValue) -> Unit) {
        title(label)
        JCTextField(
            value = value,
            onValueChange = onChange,
            modifier = rowModifier,
            singleLine = true,
            contentPadding = PaddingValues(MobileBankPaddings.shortPadding)
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(MobileBankPaddings.standardPadding),
        verticalArrangement = Arrangement.Top
    ) {
        title(R.string.cheque_reminder_type)
        pickerRow(uiModel.pelmeLiaType?.title ?: stringResource(R.string.choose)) {
            onUiModelChanged(uiModel.copy(shouldShowChequeStatusItems = true))
            scope.launch { statusSheetState.show() }
        }
        field(uiModel.fromAmount, R.string.ceiling_confirm_from_amount) { onUiModelChanged(uiModel.copy(fromAmount = it)) }
        field(uiModel.toAmount, R.string.ceiling_confirm_to_amount) { onUiModelChanged(uiModel.copy(toAmount = it)) }
        field(uiModel.belnotixId, R.string.belnotixChequeId) { onUiModelChanged(uiModel.copy(belnotixId = it)) }
        title(R.string.cheque_collection_date_from)
        pickerRow(uiModel.fromCollectionDate ?: stringResource(R.string.choose_date_title)) {
            onUiModelChanged(uiModel.copy(shouldShowFromDatePicker = true))
            fromDateSheetListener(true)
        }
        title(R.string.cheque_collection_date_to)
        pickerRow(uiModel.toCollectionDate ?: stringResource(R.string.choose_date_title)) {
            onUiModelChanged(uiModel.copy(shouldShowToDatePicker = true))
            toDateSheetListener(true)
        }
        field(uiModel.opponentName, R.string.cheque_Type_Pay_Name) { onUiModelChanged(uiModel.copy(opponentName = it)) }
        OkButton(
            modifier = rowModifier,
            buttonText = stringResource(R.string.cmd_Ok),
            backgroundColor = MobileBankColors.acceptColor,
            onClick = {
                keyboardController?.hide()
                onOkButtonClicked(
                    PelmeLiaFilterTypeUiModel(
                        pelmeLiaType = uiModel.pelmeLiaType,
                        fromAmount = uiModel.fromAmount.text.ifBlank { null },
                        toAmount = uiModel.toAmount.text.ifBlank { null },
                        belnotixId = uiModel.belnotixId.text.ifBlank { null },
                        bank = uiModel.bank,
                        fromCollectionDate = uiModel.fromCollectionDate,
                        toCollectionDate = uiModel.toCollectionDate,
                        opponentName = uiModel.opponentName.text.ifBlank { null },
                    )
                )
            }
        )
    }
}
