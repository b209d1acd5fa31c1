/*
 * Shows a scrollable, read-only review of registration data, with an OK button and a correction
 * button below it. The caller supplies every displayed string, the image and both callbacks
 * through the constructor. Calling the instance inside composition runs invoke(), which lays out a
 * title, a white rounded card of labeled rows and the button row. Data flows one way. Strings go
 * to row composables next to localized labels, and taps go back only through onOkClick and
 * onCorrectionClick. The only state kept is the remembered scroll position and the two remembered
 * click wrappers.
 */
package account.register.preview

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import common.button.LoginOkButton
import mob.banking.android.R
import app.theme.AppTypography
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.widgets.divider
import app.ui.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText

/**
 * All properties are vals, so showing changed data requires a new instance. imageModifier is
 * passed unchanged to both the address row and the signature row. Any size or styling set on it
 * therefore applies to both rows.
 */
class RegisterPreviewContent(
    val name: String,
    val fatherName: String,
    val gender: String,
    val nationalSerial: String,
    val nationalSerialNumber: String,
    val mobile: String,
    val nationalCode: String,
    val cardSerial: String,
    val birthDay: String,

    val issueState: String,
    val issueCity: String,
    val birthState: String,
    val birthCity: String,
    val issueDate: String,
    val maritalStatus: String,
    val education: String,
    val job: String,
    val religion: String,

    val originBranchName: String,
    val exchangeCode: String,
    val email: String,
    val imageModifier: Modifier,
    val imageTitle: String,
    val image: Bitmap,
    val okEnabled: Boolean,
    val onOkClick: () -> Unit,
    val onCorrectionClick: () -> Unit
) {
    /**
     * As an operator, invoke lets a caller write content() inside another composable to emit this
     * screen.
     */
    @Composable
    operator fun invoke() {
        // The horizontal padding comes before verticalScroll, so it sits outside the scrolling
        // viewport rather than scrolling with the content. rememberScrollState keeps the scroll
        // offset across recompositions while this composable stays in composition.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DimenDp.dimen16)
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.Start
        ) {
            // The title is forced to right alignment with an h6 style copied at Medium weight.
            // Other theme typography values are left unchanged.
            TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = DimenDp.dimen16),
                stringResource(R.string.register_customer_preview_title),
                style = AppTypography.typography.h6.copy(
                    fontWeight = FontWeight.Medium
                ),
                textAlign = TextAlign.Right
            )

            // Padding is applied before background. The 10dp vertical gap therefore falls outside
            // the white rounded area and separates the card from the title and the buttons,
            // instead of padding the card's inside.
            Column(
                Modifier
                    .padding(vertical = DimenDp.dimen10)
                    .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
                    .fillMaxWidth(),
                Arrangement.Top,
                Alignment.CenterHorizontally
            ) {
                // content
                Spacer(modifier = Modifier.height(DimenDp.dimen16))
                // Rows appear in call order, and each pairs a localized label with the raw value
                // string exactly as received. The first group runs from name to birth day.
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_name_title),
                    name
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_father_name_title),
                    fatherName
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_gender_title),
                    gender
                )
                // Two distinct label resources are used for nationalSerial and
                // nationalSerialNumber, so each value gets its own row title.
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_national_serial_title),
                    nationalSerial
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_national_seri_title),
                    nationalSerialNumber
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_mobile_title),
                    mobile
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_national_code_title),
                    nationalCode
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_card_serial_title),
                    cardSerial
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_birth_day_title),
                    birthDay
                )
                // A divider with 16dp above and 16dp below separates the first group of fields
                // from the issue and birth location group that follows.
                divider(
                    top = DimenDp.dimen16,
                    bottom = DimenDp.dimen16
                )
                // The second group runs from issue state through religion and uses the identify
                // label resources.
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_issue_state_title),
                    issueState
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_issue_city_title),
                    issueCity
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_birth_state_title),
                    birthState
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_birth_city_title),
                    birthCity
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_issue_date_title),
                    issueDate
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_marital_status_title),
                    maritalStatus
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_education_title),
                    education
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_job_title),
                    job
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_identify_religion_title),
                    religion
                )
                // The remaining single rows cover branch, exchange code and email. After them come
                // the address and signature rows, which take a modifier.
                NullSafeKeyValue(
                    stringResource(R.string.originBranchName),
                    originBranchName
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_exchange_code_title),
                    exchangeCode
                )
                NullSafeKeyValue(
                    stringResource(R.string.register_customer_preview_email_title),
                    email
                )
                // The address row receives imageTitle as its text, while the signature row below
                // receives the bitmap.
                AddressKeyValue(
                    modifier = imageModifier,
                    addressText = imageTitle
                )
                // Because it shares imageModifier with the address row, changing that modifier
                // affects both rows.
                SignatureKeyValue(
                    modifier = imageModifier,
                    bitmap = image
                )
            }

            // ok and correction buttons
            Box(
                modifier = Modifier
                    .padding(bottom = DimenDp.dimen16)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Inside the centered Box, each button aligns itself. OK sits at CenterEnd with
                // 60% of the width, and correction sits at CenterStart with 38%. That totals 0.98,
                // which leaves 2% of the box width between them; on a 360dp box, the buttons are
                // 216dp and 136.8dp wide with a 7.2dp gap. In right-to-left layouts, Start and End
                // swap sides. OK is clickable only while okEnabled is true. Each click wrapper is
                // remembered with its callback as the key, so it is rebuilt only when a different
                // callback instance arrives. The correction button gets an explicit button height
                // and uses one color resource for both its border and its content.
                LoginOkButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxWidth(0.60f),
                    buttonText = stringResource(R.string.cmd_Ok),
                    enabled = okEnabled,
                    onClick = remember(onOkClick) { { onOkClick() } }
                )
                // correction
                OutlinedOkButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth(0.38f)
                        .height(Dimens.buttonHeight),
                    text = stringResource(R.string.cmd_correction),
                    shape = RoundedCornerShape(PaddingDp.padding10),
                    borderStroke = BorderStroke(
                        width = Dimens.borderWidth,
                        color = colorResource(id = R.color.OKButtonBackGroundColorNormal)
                    ),
                    contentColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                    onClick = remember(onCorrectionClick) { { onCorrectionClick() } }
                )
            }
        }
    }
}
