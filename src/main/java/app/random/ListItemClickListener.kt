package app.random

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import account.register.preview.AddressKeyValue
import account.register.preview.NullSafeKeyValue
import account.register.preview.SignatureKeyValue
import mob.banking.android.R
import mobile.module.compose.widgets.OkButton

/**
 * The register preview's content (EvrabexPreviewScreen): one key-value row per filled field (an
 * empty one shows no row, as NullSafeKeyValue does), the address and the signature, then the
 * confirm button (enabled by [okEnabled]) and the correction button. Each row is labelled by what
 * EvrabexPreviewScreen passes in its place: [nid] the religion, [birthCity] the province of birth,
 * [birthState] the city of birth, [birthDate] the date of issue.
 */
@Composable
fun ListItemClickListener(
    fullName: String?,
    birthDay: String?,
    gender: String?,
    nid: String?,
    jobTitle: String?,
    issueCity: String?,
    birthCity: String?,
    birthState: String?,
    birthDate: String?,
    workState: String?,
    workCity: String?,
    homeState: String?,
    homeCity: String?,
    serialNumber: String?,
    education: String?,
    maritalStatus: String?,
    housingStatus: String?,
    nationality: String?,
    branchName: String?,
    phoneNumber: String?,
    email: String?,
    address: String?,
    padding: Modifier,
    bitmap: Bitmap?,
    okEnabled: Boolean,
    onOkButtonClick: () -> Unit,
    onCorrectionButtonClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_name_title), fullName)
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_birth_day_title), birthDay)
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_gender_title), gender)
        NullSafeKeyValue(stringResource(R.string.register_customer_identify_religion_title), nid)
        NullSafeKeyValue(stringResource(R.string.register_customer_identify_job_title), jobTitle)
        NullSafeKeyValue(stringResource(R.string.register_customer_identify_issue_city_title), issueCity)
        NullSafeKeyValue(stringResource(R.string.register_customer_identify_birth_state_title), birthCity)
        NullSafeKeyValue(stringResource(R.string.register_customer_identify_birth_city_title), birthState)
        NullSafeKeyValue(stringResource(R.string.register_customer_identify_issue_date_title), birthDate)
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_work_state_title), workState)
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_work_city_title), workCity)
        NullSafeKeyValue(stringResource(R.string.register_customer_address_state_title), homeState)
        NullSafeKeyValue(stringResource(R.string.register_customer_address_city_title), homeCity)
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_card_serial_title), serialNumber)
        NullSafeKeyValue(stringResource(R.string.register_customer_identify_education_title), education)
        NullSafeKeyValue(stringResource(R.string.register_customer_identify_marital_status_title), maritalStatus)
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_housing_status_title), housingStatus)
        NullSafeKeyValue(stringResource(R.string.nationality), nationality)
        NullSafeKeyValue(stringResource(R.string.loan_branchName), branchName)
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_mobile_title), phoneNumber)
        NullSafeKeyValue(stringResource(R.string.register_customer_preview_email_title), email)
        AddressKeyValue(padding, address)
        SignatureKeyValue(padding, bitmap)
        OkButton(
            modifier = padding.fillMaxWidth(),
            buttonText = stringResource(R.string.cmd_Ok),
            backgroundColor = colorResource(R.color.NormalButtonBackGroundColorNormal),
            onClick = onOkButtonClick,
            enabled = okEnabled,
        )
        OkButton(
            modifier = padding.fillMaxWidth(),
            buttonText = stringResource(R.string.cmd_correction),
            backgroundColor = Color.Gray,
            onClick = onCorrectionButtonClick,
        )
    }
}
