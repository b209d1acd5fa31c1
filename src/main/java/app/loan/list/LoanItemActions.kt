/*
 * Draws the action row under a loan card. The notPaid flag decides whether the row holds three
 * labels or one. Each label is a TitleText that runs its own ActionCallback when tapped, so the
 * caller decides what each action does. Dividers go between labels only in the three-label case.
 */
package app.loan.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.DimenDp
import app.theme.TextStyles
import app.theme.Colors2
import app.ui.widgets.paddedVerticalDivider
import mobile.module.compose.widgets.TitleText
import androidx.compose.foundation.clickable
import mob.banking.android.R
import app.ui.widgets.ActionCallback

/**
 * notPaid is required even though it sits after the defaulted modifier, so callers must pass it
 * and the callbacks by name.
 */
@Composable
fun LoanItemActions(
    modifier: Modifier = Modifier,
    notPaid: Boolean,
    onInstallmentsClick: ActionCallback,
    onSettlementClick: ActionCallback,
    onPayInstallmentClick: ActionCallback
) {
    // The IntrinsicSize.Max height makes the row as tall as its tallest label. This lets the
    // vertical dividers stretch to the full row height instead of collapsing.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.height(IntrinsicSize.Max)
    ) {
        // When notPaid is false, two extra actions come first: settlement, then paying an
        // installment. When notPaid is true, both are skipped along with their dividers, leaving
        // the last label alone in the row.
        if (!notPaid) {
            TitleText(
                text = stringResource(R.string.loan_PayInstallment_immediate),
                color = Color(ColorPalette.colorTeal.toULong()),
                style = AppTypography.typography.h6.copy(
                    fontWeight = FontWeight.Medium,
                ),
                textColor = TextStyles.textColor,
                modifier = Modifier
                    .padding(vertical = DimenDp.dimen10)
                    .weight(1f)
                    .clickable(onClick = onSettlementClick)
            )
            // Each divider follows a label, so the three-label layout reads label, divider, label,
            // divider, label.
            paddedVerticalDivider(color = Colors2.divider)
            TitleText(
                text = stringResource(R.string.loan_PayInstallment),
                color = Color(ColorPalette.colorTeal.toULong()),
                style = AppTypography.typography.h6.copy(
                    fontWeight = FontWeight.Medium,
                ),
                textColor = TextStyles.textColor,
                modifier = Modifier
                    .padding(vertical = DimenDp.dimen10)
                    .weight(1f)
                    .clickable(onClick = onPayInstallmentClick)
            )
            paddedVerticalDivider(color = Colors2.divider)
        }
        // This label always shows, but its text depends on notPaid. When notPaid is true it reads
        // as installment history, and otherwise as installments and pay. It calls
        // onInstallmentsClick in both cases. With weight(1f) it fills the whole row when alone,
        // and takes a third of the width beside the other two labels.
        TitleText(
            text = if (notPaid)
                stringResource(R.string.installments_history)
            else
                stringResource(R.string.loan_Installment_And_Pay),
            color = Color(ColorPalette.colorTeal.toULong()),
            style = AppTypography.typography.h6.copy(
                fontWeight = FontWeight.Medium,
            ),
            textColor = TextStyles.textColor,
            modifier = Modifier
                .padding(vertical = DimenDp.dimen10)
                .weight(1f)
                .clickable(onClick = onInstallmentsClick)
        )
    }
}
