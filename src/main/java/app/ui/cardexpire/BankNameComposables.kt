/*
 * Renders centered one-row headers that show a bank's name and optional icon, and one variant also
 * shows either a loading spinner or the owner's name in front of them. Both composables take the
 * name from bankInfo and fall back to the account_New string when bankInfo or its bankName is
 * null. The bank name Text is always composed, while the icon is composed only when bankIcon is
 * non-null. Children are emitted in order: spinner or owner name, then bank name, then icon.
 */
package app.ui.cardexpire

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.TextStyles

import mob.banking.android.R

import mobile.banking.util.AppUtils

import mobile.banking.presentation.card.source.add.ui.model.BankInfo

/**
 * isLoading takes precedence: while it is true, the spinner replaces the owner name even when
 * ownerName is meaningful.
 */
@Composable
fun JCBankNameWithOwnerName(
    bankInfo: BankInfo?,
    isLoading: Boolean,
    ownerName: String?,
) {
    // Only null triggers the fallback, so an empty bankName is shown as an empty Text.
    val bankName = bankInfo?.bankName ?: stringResource(id = R.string.account_New)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The unbraced if/else puts the nested owner-name check in the else branch, so with
        // isLoading false and a name that isMeaningful rejects, nothing precedes the bank name.
        if (isLoading)
            CircularProgressIndicator(
                modifier = Modifier.size(size = Dimens.progressSize),
                color = Color(ColorPalette.colorTeal.toULong()),
                strokeWidth = Dimens.progressStrokeWidth
            )
        else
            if (AppUtils.isMeaningful(ownerName))
                // orEmpty() is needed because the isMeaningful check does not smart-cast ownerName
                // to non-null. ContentOrRtl takes direction from the text's content and falls back
                // to right-to-left.
                Text(
                    text = ownerName.orEmpty(),
                    modifier = Modifier.padding(
                        vertical = 0.dp,
                        horizontal = DimenDp.dimen6
                    ),
                    color = Colors2.bankNameColor,
                    fontSize = TextStyles.bankNameFontSize,
                    style = LocalTextStyle.current.merge(
                        TextStyle(
                            textDirection = TextDirection.ContentOrRtl
                        )
                    )
                )

        Text(
            text = bankName,
            modifier = Modifier.padding(
                vertical = 0.dp,
                horizontal = DimenDp.dimen6
            ),
            color = Colors2.bankNameColor,
            fontSize = TextStyles.bankNameFontSize
        )
        // bankIcon is used as a drawable resource id, so it must point to a valid drawable.
        bankInfo?.bankIcon?.let {

            Image(
                painter = painterResource(id = it),
                contentDescription = stringResource(id = R.string.empty),
                modifier = Modifier.size(size = Dimens.bankIconSize)
            )
        }
    }

}

/**
 * Same name-and-icon row as JCBankNameWithOwnerName, with no loading state and no owner-name slot.
 */
@Composable
fun JCBankNameWithTitle(
    bankInfo: BankInfo?,
) {
    val bankName = bankInfo?.bankName ?: stringResource(id = R.string.account_New)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = bankName,
            modifier = Modifier.padding(
                vertical = 0.dp,
                horizontal = DimenDp.dimen6
            ),
            color = Colors2.bankNameColor,
            fontSize = TextStyles.bankNameFontSize
        )
        bankInfo?.bankIcon?.let {

            Image(
                painter = painterResource(id = it),
                contentDescription = stringResource(id = R.string.empty),
                modifier = Modifier.size(size = Dimens.bankIconSize)
            )
        }
    }

}
