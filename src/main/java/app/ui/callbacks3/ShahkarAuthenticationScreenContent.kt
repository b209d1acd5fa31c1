package app.ui.callbacks3

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import mob.banking.android.R
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.LoginTextField
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.widgets.TitleText
import ui.nationalcardserial.FocusedIconContent

/** The register authentication form: national code, phone number and OK; enable is the loading flag. */
@Composable
fun ShahkarAuthenticationScreen_Content(
    modifier: Modifier,
    phoneNumber: TextFieldValue,
    onPhoneNumberChange: (TextFieldValue) -> Unit,
    nationalCode: TextFieldValue,
    onnationalCodeValueChange: (TextFieldValue) -> Unit,
    enable: Boolean,
    onOkButtonClick: () -> Unit,
    interactionSourceList: MutableInteractionSource,
    interactionSourceCard: MutableInteractionSource,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.height(MobileBankPaddings.screenIconPadding))
        Image(
            painter = painterResource(id = R.drawable.phone_number_login),
            contentDescription = stringResource(id = R.string.empty),
            modifier = Modifier.size(
                width = MobileBankWidgetSizes.screenIconWidth,
                height = MobileBankWidgetSizes.screenIconHeight
            ),
            colorFilter = ColorFilter.tint(color = MobileBankColors.dimGray)
        )
        TitleText(
            text = stringResource(id = R.string.register_customer_shahkar_authentication_description),
            modifier = Modifier.padding(vertical = MobileBankPaddings.standardPadding),
            style = typography.h6.copy(fontWeight = FontWeight.Medium)
        )
        LoginTextField(
            interactionSource = interactionSourceCard,
            value = nationalCode,
            placeholder = stringResource(id = R.string.register_customer_national_code_title),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
            leadingIcon = { },
            trailingIcon = { FocusedIconContent(interactionSourceCard, 7)() },
            onValueChange = { onnationalCodeValueChange(it) }
        )
        Spacer(Modifier.height(MobileBankPaddings.standardPadding))
        LoginTextField(
            interactionSource = interactionSourceList,
            value = phoneNumber,
            placeholder = stringResource(id = R.string.register_customer_phone_title),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
            leadingIcon = { },
            trailingIcon = { FocusedIconContent(interactionSourceList, 8)() },
            onValueChange = { onPhoneNumberChange(it) }
        )
        Spacer(Modifier.height(MobileBankPaddings.standardPadding))
        LoginOkButton(
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(id = R.string.cmd_continue),
            isLoading = enable,
            onClick = { onOkButtonClick() }
        )
    }
}
