/*
 * Two composables draw a centered row that names a bank. The row shows the bank's name, or a
 * generic string resource when no name is available, and then the bank's icon when one is set. The
 * second variant puts either a progress spinner or the owner's name before the bank name, chosen
 * by the isLoading flag. Callers therefore switch isLoading off once the owner name is ready. The
 * previews render each variant in light and night modes under a Persian locale.
 */
package mobile.banking.presentation.card.source.add.ui.composables

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import mobile.banking.util.AppUtils
import mobile.module.compose.theme.BankColors
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes

@Composable
fun JCBankNameWithTitle(info: BankInfo?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If info is null, or its bankName is null, the label falls back to the account_New
        // string, so the row never lacks text.
        Text(
            text = info?.bankName ?: stringResource(id = R.string.account_New),
            modifier = Modifier.padding(MobileBankPaddings.smallInternalWidgetsPadding),
            color = MobileBankColors.dimGray,
            fontSize = MobileBankTextSizes.medium
        )
        // The icon is optional. A null info or a null bankIcon skips the Image entirely, and the
        // text stays centered on its own.
        info?.bankIcon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = stringResource(id = R.string.empty),
                modifier = Modifier.size(
                    width = MobileBankWidgetSizes.iconSize,
                    height = MobileBankWidgetSizes.iconSize
                )
            )
        }
    }
}

@Composable
fun JCBankNameWithOwnerName(info: BankInfo?, isLoading: Boolean, ownerName: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While loading, the spinner replaces the owner name entirely; the name is only shown once
        // loading ends and AppUtils.hasText accepts it, otherwise nothing precedes the bank
        // name.
        if (isLoading)
            // The spinner takes its size, stroke width and color from the OK button's progress
            // indicator values.
            CircularProgressIndicator(
                modifier = Modifier.size(MobileBankWidgetSizes.okButtonProgressIndicator),
                color = BankColors.okButtonBackGroundColorNormal,
                strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke
            )
        else
            if (AppUtils.hasText(ownerName))
                // ContentOrRtl takes the direction from the name's own characters and falls back
                // to right-to-left when they give no cue.
                Text(
                    text = ownerName ?: "",
                    modifier = Modifier.padding(MobileBankPaddings.smallInternalWidgetsPadding),
                    color = MobileBankColors.dimGray,
                    fontSize = MobileBankTextSizes.medium,
                    style = LocalTextStyle.current.copy(textDirection = TextDirection.ContentOrRtl)
                )

        // The spinner or owner name is the first child of the Row. It therefore sits on the start
        // side of the current layout direction, ahead of the bank name. For example, under the
        // previews' Persian locale it appears on the right.
        Text(
            text = info?.bankName ?: stringResource(id = R.string.account_New),
            modifier = Modifier.padding(MobileBankPaddings.smallInternalWidgetsPadding),
            color = MobileBankColors.dimGray,
            fontSize = MobileBankTextSizes.medium
        )
        info?.bankIcon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = stringResource(id = R.string.empty),
                modifier = Modifier.size(
                    width = MobileBankWidgetSizes.iconSize,
                    height = MobileBankWidgetSizes.iconSize
                )
            )
        }
    }
}

@Preview(
    name = "LIGHT",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    locale = "fa"
)
@Preview(
    name = "NIGHT",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    locale = "fa"
)
@Composable
private fun JCBankNameWithTitlePreview() {
    // Both bankName and bankIcon are set here, so this preview shows the complete row, icon
    // included.
    JCBankNameWithTitle(
        info = BankInfo(
            bankName = stringResource(id = R.string.bank_name),
            bankIcon = R.drawable.current_bank_icon
        )
    )
}

@Preview(
    name = "LIGHT",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    locale = "fa"
)
@Preview(
    name = "NIGHT",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    locale = "fa"
)
@Composable
private fun JCBankNameWithTitlePreview2() {
    // With isLoading false and a non-empty owner name, this preview shows the owner-name branch
    // rather than the spinner. The name is passed as the unnamed third argument.
    JCBankNameWithOwnerName(
        info = BankInfo(
            bankName = stringResource(id = R.string.bank_name),
            bankIcon = R.drawable.current_bank_icon
        ),
        isLoading = false,
        "سارا احمدی"
    )
}
