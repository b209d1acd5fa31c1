package app.zaltarex.inquiry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.ui.zaltarex.ZaltaRexUiModel
import app.zaltarex.validation.ZaltaRexValidationStateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.core.model.zaltarex.SimCardType
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem
import mobile.module.compose.widgets.JCSegmentController
import presentation.simcard.getOperatorName

/**
 * The internet-package inquiry body (ZaltaRexInquiryScreen): mobile number, operator (the route's
 * operator sheet), SIM type, the package (the list screen, opened through the operator check of
 * ActionDispatcher 0) and continue, which sends the package check event. [modalSheetPackage] is the
 * route's saved sheet package; nothing here tells what it shows, so it is only handed in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ZaltaRexInquiryScreenContent(
    data: ZaltaRexUiModel,
    updateData: (ZaltaRexUiModel) -> Unit,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    modalBottomSheetState: ModalBottomSheetState,
    navigateToList: (ZaltaRexUiModel) -> Unit,
    onEventSent: (ZaltaRexValidationStateEvent) -> Unit,
    isLoading: Boolean,
    modalSheetPackage: MutableState<ZaltaRexResponseDomainItem?>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedTextField(
            value = data.phoneNumber,
            onValueChange = { updateData(data.copy(phoneNumber = it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.mobile_number)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        OutlinedButton(
            onClick = { coroutineScope.launch { focusClearCoroutine(focusManager, modalBottomSheetState) } },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(getOperatorName(data.simOperator) ?: stringResource(R.string.charge_Operator_Select))
        }
        // The two SIM types the package list is titled with; packages are listed per type, so a
        // change drops the chosen package (as simOperatorCoroutine does for the operator).
        JCSegmentController(
            modifier = Modifier.fillMaxWidth(),
            items = mapOf(0 to stringResource(R.string.internet_permanent), 1 to stringResource(R.string.internet_credit)),
            selectedItem = if (data.simType == SimCardType.PREPAID) 1 else 0,
            onSelectedTabChanged = { index ->
                val type = if (index == 1) SimCardType.PREPAID else SimCardType.PERMANENT
                if (type != data.simType) updateData(data.copy(simType = type, selectedPackage = null))
            },
            tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
            tabsUnSelectedTextColor = Colors2.textPrimary,
        )
        OutlinedButton(onClick = { navigateToList(data) }, modifier = Modifier.fillMaxWidth()) {
            Text(data.selectedPackage?.description ?: stringResource(R.string.internet_package_select))
        }
        Button(
            onClick = {
                onEventSent(ZaltaRexValidationStateEvent(data.phoneNumber.text, data.simOperator, data.selectedPackage))
            },
            enabled = !isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.cmd_continue))
        }
    }
}
