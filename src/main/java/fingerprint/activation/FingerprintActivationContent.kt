package fingerprint.activation

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.mobileBankSecondaryLoginButtonElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.TitleText

/**
 * The fingerprint activation screen's content, drawn on the screen's textured background: the
 * fingerprint image, the title, the activation hint and the "later" / "activate" buttons at the
 * bottom. The same look as mobile.banking.presentation.fingerprint.FingerprintActivationScreen.
 */
@Composable
fun FingerprintActivationContent(
    modifier: Modifier = Modifier,
    activationHint: AnnotatedString,
    onNegative: () -> Unit,
    onPositive: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.fingerprint),
            contentDescription = stringResource(R.string.finger_fingerprint),
            modifier = Modifier
                .padding(
                    top = MobileBankPaddings.largeLoginLogoPadding,
                    bottom = MobileBankPaddings.smallLoginLogoPadding
                )
                .size(115.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.login_fingerprint_color))
        )
        TitleText(
            modifier = Modifier.padding(bottom = MobileBankPaddings.mediumLoginLogoPadding),
            text = stringResource(R.string.finger_title_0),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = activationHint,
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(textDirection = TextDirection.ContentOrRtl)
        )
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = MobileBankPaddings.mediumLoginLogoPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            LoginOkButton(
                modifier = Modifier
                    .weight(0.5f)
                    .border(
                        width = MobileBankWidgetSizes.borderWidthMedium,
                        color = colorResource(id = R.color.login_focused_color),
                        shape = RoundedCornerShape(MobileBankRadius.largeRadius)
                    ),
                buttonText = stringResource(R.string.cmd_later),
                buttonTextColor = colorResource(id = R.color.login_focused_color),
                backgroundColor = Color.Transparent,
                isLoading = false,
                elevation = mobileBankSecondaryLoginButtonElevation(),
                onClick = { onNegative() }
            )
            Spacer(modifier = Modifier.width(MobileBankPaddings.internalWidgetsPadding))
            LoginOkButton(
                modifier = Modifier.weight(0.5f),
                buttonText = stringResource(id = R.string.cmd_activate),
                backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                isLoading = false,
                onClick = { onPositive() }
            )
        }
    }
}
