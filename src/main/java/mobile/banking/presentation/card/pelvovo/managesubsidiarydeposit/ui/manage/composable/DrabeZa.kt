/*
 * Renders one removable deposit entry: a short vertical stroke above a card that shows a deposit
 * number, with the deposit's comment underneath when the session knows the deposit, and a bin
 * icon. DrabeZaItem draws the stroke and passes the number down to DepositDeletableItem. That item
 * looks up the deposit in SessionState and turns a bin tap into a call to the caller's onDelete
 * with the number. The outer layout is forced right-to-left, and only the text column is switched
 * back to left-to-right.
 */
package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.session.SessionState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.getMobileBankTypography
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCVerticalDivider

/**
 * Preview with a sample number and a no-op delete; the session lookup may find no deposit here, so
 * only the number line would show.
 */
@Composable
@Preview(showBackground = true)
private fun DepositItemPreview() {
    DrabeZaItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MobileBankPaddings.standardPadding),
        depositNumber = "10.100.8.100.2",
        onDelete = {},
    )
}

@Composable
fun DrabeZaItem(
    modifier: Modifier = Modifier,
    depositNumber: String,
    onDelete: (depositNumber: String) -> Unit,
) {
    // Right-to-left makes Start the right edge, so the 20 dp start padding puts the stroke near
    // the right side of the entry.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The width and height set before Divider's own sizing fix its size, so it draws a 3
            // by 25 dp vertical bar rather than a horizontal line.
            Divider(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .width(3.dp)
                    .height(25.dp)
                    .semantics { },
                color = MobileBankColors.strokeColor,
                thickness = 3.dp,
                startIndent = 0.dp
            )

            // The inner callback takes no argument; this wrapper supplies the same depositNumber,
            // so the caller learns which entry was deleted.
            DepositDeletableItem(
                modifier = Modifier
                    .fillMaxWidth(),
                depositNumber = depositNumber,
                onDelete = {
                    onDelete(depositNumber)
                }
            )
        }
    }
}

@Composable
private fun DepositDeletableItem(
    modifier: Modifier = Modifier,
    depositNumber: String,
    onDelete: () -> Unit
) {
    // A number with no matching deposit in the session gives null, and then only the number line
    // is shown.
    val deposit: Deposit? = SessionState.getAllDeposits()[depositNumber]
    // The satchel suffix is built only when the deposit exists and isSatchelActive is true;
    // otherwise it stays null and later adds nothing.
    val satchelTitle: String? =
        if ((deposit != null) and (deposit?.isSatchelActive == true))
            " (" + stringResource(R.string.satchel_Satchel) + ")"
        else null

    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(MobileBankWidgetSizes.bottomSheetItemHeight)
            .semantics { },
        shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
        backgroundColor = Color.White,
        elevation = MobileBankElevation.mediumElevation
    ) {
        // The Row keeps the right-to-left direction from its parent, so the text column sits on
        // the right and the bin icon ends up on the left edge.
        Row(
            modifier = Modifier
                .padding(MobileBankPaddings.standardPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the text column is switched to left-to-right, so TextAlign.Start lines the
            // number and the comment up on their left edge.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Weight 1f lets the text take all width left over after the spacers, the divider
                // and the icon.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.semantics { },
                        text = depositNumber,
                        style = getMobileBankTypography().body4.copy(
                            color = MobileBankColors.onSurfaceColor,
                            textAlign = TextAlign.Start
                        )
                    )
                    // The comment line is the first value of depositComment plus any satchel
                    // suffix; one line, ellipsized when too long.
                    if (deposit != null)
                        Text(
                            modifier = Modifier
                                .semantics { },
                            text = deposit.depositComment.first.plus(
                                satchelTitle ?: ""
                            ),
                            style = getMobileBankTypography().body2.copy(
                                color = MobileBankColors.onSurfaceColor,
                                textAlign = TextAlign.Start
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                }
            }
            Spacer(modifier = Modifier.width(MobileBankPaddings.standardPadding))
            JCVerticalDivider()
            Spacer(modifier = Modifier.width(MobileBankPaddings.standardPadding))
            Image(
                modifier = Modifier
                    .clickableWithoutInteraction {
                        // Calls the wrapper built in DrabeZaItem, which passes the deposit number
                        // on to the caller.
                        onDelete()
                    }
                    .semantics { },
                painter = painterResource(id = R.drawable.ic_recycle_bin),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MobileBankColors.removeIconColor)
            )
        }
    }
}
