/*
 * Shows a registration preview: the customer's details, address and signature image, with an OK
 * button and a correction button. The route collects three flows from the view model: a progress
 * flag, the create-user view state, and the head of a message queue. It handles one queued message
 * per composition. An error type shows an error message. A submit action navigates to the result
 * screen with the created username. It then removes that message from the queue. The screen itself
 * holds no state: it takes nullable values and hides any row whose value is missing.
 */
package mobile.banking.presentation.account.register.ui.preview

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.domain.account.register.interactors.createuserwithcustomer.state.TelroNixCreateUserWithCustomerViewState
import loan.event.ResponseStateMessage
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.mobileBankSecondaryLoginButtonElevation
import mobile.banking.util.Utils
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.widgets.CaptionText
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.JCKeyValue
import mobile.module.compose.widgets.TitleText

/**
 * Connects the view model to the stateless screen. Fields come partly from the view model itself
 * (name, gender, address, signature) and partly from its navigation model.
 */
@Composable
fun EvrabexPreviewRoute(
    model: EvrabexPreviewViewModel = hiltViewModel(),
    navigateToResultScreen: (currentAccount: String) -> Unit,
    navigateToIdentifyScreen: () -> Unit,
) {
    // The progress flag drives the OK button's loading indicator. It is not tied to the queued
    // messages.
    val shouldDisplayProgressBar: Boolean by model.eventFlow.collectAsStateWithLifecycle()
    val viewState: TelroNixCreateUserWithCustomerViewState? by model.viewStateFlow.collectAsStateWithLifecycle()
    val messageState: ResponseStateMessage? by model.queueFlow.collectAsStateWithLifecycle()
    // Nothing below runs unless a message with a non-null response is at the head of the queue.
    messageState?.response?.let {
        when (it.messageType) {
            ErrorTypes.INSTANCE ->
                ShowErrorMessage(
                    uiComponentType = it.uiComponentType,
                    message = it.message
                )

            // Navigation happens only when the view state, its response entity and its username
            // are all non-null. If any is null, the message is still removed below, but nothing
            // navigates.
            DepositInquirySubmitAction.INSTANCE ->
                viewState?.let { state ->
                    state.createUserWithCustomerResponseDomainEntity?.let { userEntity ->
                        userEntity.username?.let { currentAccount ->
                            navigateToResultScreen(currentAccount)
                        }
                    }
                }

            else -> {}
        }
        // SideEffect runs after the composition is applied. Dropping the head of the queue then
        // updates queueFlow, which recomposes with the next message or with null. Without this,
        // every recomposition would see the same message again and repeat the error display or the
        // navigation call.
        SideEffect { model.removeFirstEvent() }
    }
    // The OK click is passed straight to fireStateEvent. Correction only calls the identify-screen
    // callback and does nothing to the view model.
    EvrabexPreviewScreen(
        shouldShowProgress = shouldDisplayProgressBar,
        fullName = model.fullName,
        fatherName = model.navigationModel.fatherName,
        gender = model.gender,
        identitySerialNumber = model.navigationModel.identitySerial,
        identitySeriNumber = model.navigationModel.identitySeri,
        nationalCode = model.navigationModel.nationalCode,
        mobile = model.navigationModel.mobile,
        cardSerial = model.navigationModel.cardSerial,
        birthDate = model.navigationModel.birthDate,
        address = model.address,
        sign = model.sign,
        onOkButtonClick = model::fireStateEvent,
        onCorrectionButtonClick = { navigateToIdentifyScreen() }
    )
}

/**
 * Every value defaults to null, so a caller such as the preview can pass none of them. Null or
 * blank values drop their rows instead of showing empty ones.
 */
@Composable
fun EvrabexPreviewScreen(
    shouldShowProgress: Boolean,
    fullName: String? = null,
    fatherName: String? = null,
    gender: String? = null,
    identitySerialNumber: String? = null,
    identitySeriNumber: String? = null,
    nationalCode: String? = null,
    mobile: String? = null,
    cardSerial: String? = null,
    birthDate: String? = null,
    address: String? = null,
    sign: Bitmap? = null,
    onOkButtonClick: () -> Unit,
    onCorrectionButtonClick: () -> Unit
) {
    // Built with the same paddings that NullSafeKeyValue uses internally, so the address and
    // signature blocks line up with the rows above them.
    val keyValueModifier = Modifier.padding(
        start = MobileBankPaddings.standardPadding,
        bottom = MobileBankPaddings.standardPadding,
        end = MobileBankPaddings.standardPadding
    )
    AppLayoutWithHeader(
        stringResource(R.string.register_customer_title)
    ) {
        // Scrolls vertically because the card, address and signature together can be taller than
        // the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MobileBankPaddings.standardPadding)
                .verticalScroll(rememberScrollState()),

            ) {
            TitleText(
                text = stringResource(R.string.register_customer_preview_title),
                textAlign = TextAlign.Right,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MobileBankPaddings.standardPadding),
                style = typography.h6.copy(
                    fontWeight = FontWeight.Medium
                )
            )

            // White card with rounded corners. Its rows are centered horizontally, but each row
            // fills the width through its own modifier.
            Column(
                modifier = Modifier
                    .padding(vertical = MobileBankPaddings.mediumPadding)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows pad only their bottom edge, so this spacer gives the first row its top gap.
                Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_preview_name_title),
                    value = fullName
                )
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_preview_father_name_title),
                    value = fatherName
                )
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_preview_gender_title),
                    value = gender
                )
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_preview_national_serial_title),
                    value = identitySerialNumber
                )
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_preview_national_seri_title),
                    value = identitySeriNumber
                )
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_preview_mobile_title),
                    value = mobile
                )
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_national_code_title),
                    value = nationalCode
                )
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_preview_card_serial_title),
                    value = cardSerial
                )
                NullSafeKeyValue(
                    title = stringResource(R.string.register_customer_preview_birth_day_title),
                    value = birthDate
                )
                // Separates the short key/value rows from the multi-line address and the signature
                // image.
                JCDivider(paddingBottom = MobileBankPaddings.standardPadding)
                AddressKeyValue(
                    modifier = keyValueModifier,
                    addressValue = address
                )
                SignatureKeyValue(
                    modifier = keyValueModifier,
                    signatureBitmap = sign
                )
            }

            // Both buttons sit in one Box and are placed by alignment, not by a Row. OK takes 60%
            // of the width at the end and correction takes 38% at the start. For example, 0.6 +
            // 0.38 = 0.98 leaves 2% of the width as the gap between them.
            Box(
                modifier = Modifier
                    .padding(bottom = MobileBankPaddings.standardPadding)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Shows loading while the progress flag is true. Whether clicks are blocked during
                // loading depends on LoginOkButton.
                LoginOkButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxWidth(0.6f),
                    buttonText = stringResource(R.string.cmd_Ok),
                    onClick = onOkButtonClick,
                    isLoading = shouldShowProgress
                )
                // The correction button is never in a loading state. Its border uses the same
                // color as its background, with the larger radius.
                LoginOkButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth(0.38f)
                        .border(
                            width = MobileBankWidgetSizes.borderWidthMedium,
                            color = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                            shape = RoundedCornerShape(MobileBankRadius.largeRadius)
                        ),
                    buttonText = stringResource(R.string.cmd_correction),
                    backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                    buttonTextColor = colorResource(id = R.color.gray_shadow),
                    isLoading = false,
                    onClick = onCorrectionButtonClick,
                    elevation = mobileBankSecondaryLoginButtonElevation()
                )
            }
        }
    }
}

/**
 * Renders a single title/value row, or nothing at all.
 */
@Composable
private fun NullSafeKeyValue(title: String, value: String?) {
    val modifier = Modifier.padding(
        start = MobileBankPaddings.standardPadding,
        bottom = MobileBankPaddings.standardPadding,
        end = MobileBankPaddings.standardPadding
    )
    // Rows with a blank value or the literal text "null" are not shown
    if (value.isNullOrBlank().not() && value != "null") {
        // The check above has already excluded null. The text comparison is case-sensitive, so
        // "NULL" or "Null" would still be shown.
        JCKeyValue(
            modifier = modifier,
            title = title,
            value = value!!
        )
    }
}

/**
 * Shows the address under a caption. Only null or blank is hidden here, so, unlike
 * NullSafeKeyValue, the literal text "null" would be displayed.
 */
@Composable
private fun AddressKeyValue(modifier: Modifier = Modifier, addressValue: String?) {
    // Despite its name, this modifier only fills the width and adds no padding.
    val paddingModifier = Modifier.fillMaxWidth()
    if (addressValue.isNullOrBlank().not()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CaptionText(
                modifier = paddingModifier,
                text = stringResource(id = R.string.register_customer_preview_address_title),
                textAlign = TextAlign.Right
            )

            // An unlimited line count lets a long address wrap fully instead of being cut off.
            TitleText(
                modifier = paddingModifier,
                text = addressValue!!,
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.Right
            )
        }
    }
}

/**
 * Shows the signature caption and image only when a bitmap is given.
 */
@Composable
private fun SignatureKeyValue(modifier: Modifier = Modifier, signatureBitmap: Bitmap?) {
    val paddingModifier = Modifier.fillMaxWidth()
    if (signatureBitmap != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CaptionText(
                modifier = paddingModifier,
                text = stringResource(id = R.string.register_customer_preview_sign_title),
                textAlign = TextAlign.Right
            )
            // Fit scales the bitmap to the fixed preview height while keeping its aspect ratio.
            // The empty content description gives accessibility services no label for the image.
            Image(
                modifier = paddingModifier.height(MobileBankWidgetSizes.signPreviewImageHeight),
                contentDescription = "",
                bitmap = signatureBitmap.asImageBitmap(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Called with only the required arguments, so all data rows, the address and the signature are
 * hidden. Only the titles, the empty card and the two buttons appear.
 */
@Preview
@Composable
private fun EvrabexScreenPreview() {
    EvrabexPreviewScreen(
        shouldShowProgress = false,
        onOkButtonClick = {},
        onCorrectionButtonClick = {}
    )
}

@Preview
@Composable
private fun NullSafeKeyValuePreview() {
    // Uses a non-blank value so the row actually renders in the preview.
    NullSafeKeyValue(title = "title", value = "value")
}

@Preview
@Composable
private fun AddressKeyValuePreview() {
    AddressKeyValue(addressValue = "address")
}

@Preview
@Composable
private fun SignatureKeyValuePreview() {
    // Turns a drawable resource into a Bitmap through Utils, because SignatureKeyValue needs a
    // Bitmap and not a resource id.
    val context = LocalContext.current
    SignatureKeyValue(
        signatureBitmap = Utils.convertDrawableToBitmap(context, R.drawable.current_bank_icon)
    )
}
