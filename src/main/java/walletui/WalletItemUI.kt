/*
 * Draws one wallet account as a Compose card with four parts from top to bottom. First is a header
 * with the account type name and a dot in the same colour, then the account number. Next is a
 * balance row whose content follows the account's balance state, and last is a row of three
 * equal-width action buttons. The card keeps no state of its own: all values come from the given
 * account and painter, and every tap goes out through one of the four callbacks with that same
 * account.
 */
package walletui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.crypto.tink.shaded.protobuf.w1_2

import mob.banking.android.R

import mobile.banking.data.wallet.model.BalanceState
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.util.AmountFormatter

import app.theme.Colors2
import app.theme.CornerShapes
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import app.ui.widgets.JCButtonItem

/**
 * The caller supplies the currency image and decides what each tap does. The shown balance changes
 * only when the card is recomposed with an account whose balance state or balance differs.
 */
@Composable
fun WalletItemUI(
    modifier: Modifier = Modifier,
    account: WalletInfoResponseDomainEntity,
    painter: Painter,
    onItemClick: (WalletInfoResponseDomainEntity) -> Unit,
    onBalanceClick: (WalletInfoResponseDomainEntity) -> Unit,
    onInvoiceClick: (WalletInfoResponseDomainEntity) -> Unit,
    onChargeClick: (WalletInfoResponseDomainEntity) -> Unit,
) {
    // The balance state is read into a local val so the when below can smart-cast it, which is
    // what lets the Error branch read balanceState.message directly.
    val balanceState = account.balanceState

    // The whole card reports taps to onItemClick, while each bottom button is given its own
    // onClick. The white background is rounded with the padding8 radius.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(account) }
            .background(color = Color.White, RoundedCornerShape(PaddingDp.padding8)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimenDp.dimen12)
                .padding(top = DimenDp.dimen20),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1F lets the label take all the width the dot leaves free, and TextAlign.Right
            // pushes its text against the dot. A null type name shows as empty text.
            Text(
                modifier = Modifier
                    .weight(1F)
                    .padding(horizontal = DimenDp.dimen6),
                text = account.accountTypeName ?: "",
                color = colorResource(w1_2.v(account)),
                textAlign = TextAlign.Right,
                fontSize = TextStyles.labelSize,
                style = MaterialTheme.typography.body2,
            )


            // The dot uses the same w1_2.v(account) colour resource as the label, so the two
            // always match.
            Box(
                modifier = Modifier
                    .size(Dimens.dotSize)
                    .clip(CircleShape)
                    .background(colorResource(w1_2.v(account)))
            )

        }

        // A null account number renders as an empty string rather than the text "null".
        Text(
            modifier = Modifier
                .padding(horizontal = DimenDp.dimen12),
            text = account.accountNumber ?: "",
            color = Colors2.numberText,
            fontSize = TextStyles.numberSize,
        )


        // The fixed 23.dp height keeps this row the same size whether it shows the spinner, a
        // status message or the formatted amount, so the buttons below don't move when the balance
        // state changes. SpaceBetween puts the image-and-balance group and the account title at
        // opposite ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = DimenDp.dimen12,
                    end = DimenDp.dimen12,
                )
                .height(23.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painter,
                    contentDescription = stringResource(id = R.string.deposit_Currency1),
                    modifier = Modifier
                        .clip(
                            RectangleShape
                        )

                )
                Spacer(modifier = Modifier.width(DimenDp.dimen8))
                // Start shows a small gray spinner, Loading a fixed updating message, Success the
                // formatted balance, and Error the message carried by the state. Start and Success
                // are matched by equality, while Loading and Error are matched by type with is.
                when (balanceState) {
                    BalanceState.Start -> CircularProgressIndicator(
                        modifier = Modifier.size(Dimens.progressSize),
                        color = Color.Gray,
                        strokeWidth = Dimens.progressStrokeWidth
                    )

                    is BalanceState.Loading -> Text(
                        text = "در حال بروزرسانی",
                        fontSize = TextStyles.statusSize,
                        color = Colors2.balanceText
                    )

                    // The balance is turned into a string and passed to AmountFormatter. If the
                    // formatter returns null, the elvis falls back to 0, so the card shows "0".
                    BalanceState.Success -> Text(
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        text = (AmountFormatter.format(account.actualBalance?.toString()) ?: 0).toString(),
                        fontSize = TextStyles.amountSize,
                        color = Colors2.balanceText,
                    )

                    is BalanceState.Error -> Text(
                        text = balanceState.message,
                        fontSize = TextStyles.statusSize,
                        color = Colors2.balanceText
                    )
                }
            }
            Text(
                text = account.accountTitle ?: "",
                fontSize = TextStyles.titleSize
            )
        }

        Spacer(modifier = Modifier.height(DimenDp.dimen16))

        // Each of the three buttons takes weight 1F, so they split the row's width into equal
        // thirds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.buttonRowHeight)
                .padding(0.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Order in the code sets order in the row: charge sits at the start, then invoice,
            // then balance at the end.
            JCButtonItem(
                modifier = Modifier
                    .weight(1F)
                    .padding(0.dp),
                text = stringResource(id = R.string.wallet_charge),
                backgroundColor = Colors2.buttonBackground,
                disableBackgroundColor = Colors2.buttonDisabledBackground,
                shape = CornerShapes.shapeBottomRight2,
                onClick = { onChargeClick(account) },
                icon = R.drawable.wallet_charge,
                iconTint = Color(0xFF4F8AC3),
            )

            JCButtonItem(
                modifier = Modifier
                    .weight(1F),
                text = stringResource(id = R.string.wallet_invoice),
                backgroundColor = Colors2.buttonBackground,
                disableBackgroundColor = Colors2.buttonDisabledBackground,
                shape = CornerShapes.shapeSquare,
                onClick = { onInvoiceClick(account) },
                icon = R.drawable.wallet_invoice,
                iconTint = Color(0xFFE28C17),
            )

            // Loading is true only in the Loading state, so the balance button shows its loading
            // form while an update runs, but not in Start, Success or Error.
            JCButtonItem(
                modifier = Modifier
                    .weight(1F),
                text = stringResource(id = R.string.wallet_balance),
                backgroundColor = Colors2.buttonBackground,
                disableBackgroundColor = Colors2.buttonDisabledBackground,
                shape = CornerShapes.shapeBottomLeft,
                onClick = { onBalanceClick(account) },
                loading = balanceState is BalanceState.Loading,
                icon = R.drawable.wallet_balance,
            )


        }

    }

}
