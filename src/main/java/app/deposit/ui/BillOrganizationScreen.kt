package app.deposit.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.bill.inquiry2.SpecialOrganizationUiModel
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.presentation.transfer.deposit.ui.inquiry.composables.SourceDepositKeyValue
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.widgets.JCKeyValue

/**
 * Written from its caller (SpecialOrganizationRoute): the special-organization bill form. The source
 * deposit row, the organization row (a tap opens the route's organization sheet), then, once the
 * organization's inputs are shown, the amount, the organization's own fields, the two descriptions
 * and the reason row (a tap opens the route's reason sheet). Every edit goes out as a copy of the
 * model; the inquiry button is enabled while the model is valid.
 */
@Composable
fun BillOrganizationScreen(
    uiModel: SpecialOrganizationUiModel,
    showInquiryFailure: Boolean,
    onUiModelChange: (SpecialOrganizationUiModel) -> Unit,
    onSourceDepositSelected: () -> Unit,
    onSelectDepositClick: (Deposit) -> Unit,
    onOrganizationSelected: () -> Unit,
    onInquiry: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        SourceDepositKeyValue(uiModel.deposit, uiModel.isSourceSelectable, onSelectDepositClick)
        JCKeyValue(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onSourceDepositSelected)
                .padding(vertical = 8.dp),
            title = stringResource(R.string.bill_special_organizations_name),
            value = uiModel.selectedOrganization?.name ?: stringResource(R.string.bill_organizations),
        )
        val organizationDeposit = uiModel.selectedOrganizationDeposit
        if (uiModel.showSelectOrganizationDeposit && organizationDeposit != null) {
            JCKeyValue(
                modifier = Modifier.padding(vertical = 8.dp),
                title = stringResource(R.string.periodic_transfer_destination_description),
                value = organizationDeposit.number.orEmpty(),
            )
        }
        if (uiModel.showInputData) {
            FormField(stringResource(R.string.amount), uiModel.amount, KeyboardType.Number) {
                onUiModelChange(uiModel.copy(amount = it))
            }
            uiModel.extraInput.forEachIndexed { index, input ->
                FormField(input.key, input.value, KeyboardType.Text) { value ->
                    onUiModelChange(
                        uiModel.copy(
                            extraInput = uiModel.extraInput.mapIndexed { i, item ->
                                if (i == index) item.copy(value = value) else item
                            }
                        )
                    )
                }
            }
            FormField(stringResource(R.string.periodic_transfer_source_description), uiModel.sourceDescription, KeyboardType.Text) {
                onUiModelChange(uiModel.copy(sourceDescription = it))
            }
            FormField(stringResource(R.string.periodic_transfer_destination_description), uiModel.destinationDescription, KeyboardType.Text) {
                onUiModelChange(uiModel.copy(destinationDescription = it))
            }
            if (!uiModel.reasons.isNullOrEmpty()) {
                JCKeyValue(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onOrganizationSelected)
                        .padding(vertical = 8.dp),
                    title = stringResource(R.string.choose_reason_title),
                    value = uiModel.selectedReason?.description.orEmpty(),
                )
            }
        }
        if (showInquiryFailure) {
            Text(
                text = stringResource(R.string.server_error),
                color = MobileBankColors.errorColor,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = onInquiry,
            enabled = uiModel.isValid(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.inquiry))
        }
    }
}

@Composable
private fun FormField(
    label: String,
    value: TextFieldValue,
    keyboardType: KeyboardType,
    onValueChange: (TextFieldValue) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
    )
}
