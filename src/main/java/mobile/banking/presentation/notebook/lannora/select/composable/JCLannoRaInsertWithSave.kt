/*
 * Renders a stateless loan-number form: a title, a bank-specific number input picked by
 * loanNumberType, an optional save checkbox, and Cancel and OK buttons side by side. All state is
 * hoisted. The caller owns the field values, checkbox state and the loading and enabled flags, and
 * each widget only reports changes through the callbacks. The caller must pass updated values back
 * in for the screen to change. Every input branch reports its value as a List<TextFieldValue>, so
 * one callback shape serves every bank type.
 */
package mobile.banking.presentation.notebook.lannora.select.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import app.model.bank.BankType as LoanNumberType
import mobile.module.compose.components.JCCheckboxWithDescription
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.OkButtonWithCenterLoading
import mobile.module.compose.widgets.OutlinedOkButton
import mobile.module.compose.widgets.JCLoanNumber
import mobile.module.compose.widgets.JCResalatLoanNumber
import mobile.module.compose.widgets.JCSepahLoanNumber
import mobile.module.compose.widgets.TitleText

@Composable
fun JCLannoRaInsertWithSave(
    modifier: Modifier = Modifier,
    loanNumberType: LoanNumberType,
    loanNumberValue: List<TextFieldValue>,
    onLoanNumberChanged: (List<TextFieldValue>) -> Unit,
    hasSaveLoan: Boolean,
    isSaveLoanChecked: Boolean,
    isLoading: Boolean,
    onSaveLoanCheckedChanged: (Boolean) -> Unit,
    onOkButtonClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isEnabledOkButton: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.loan_Number),
            textColor = MobileBankColors.dimGray
        )
        Spacer(modifier = Modifier.height(MobileBankPaddings.titlePadding))
        // Only RESALAT, SEPAH and REGULAR show an input. Any other bank type falls to else and
        // renders nothing between the two spacers, so no number can be typed.
        when (loanNumberType) {
            LoanNumberType.RESALAT -> {
                // Resalat and regular inputs hand the list through in both directions unchanged,
                // so this code never alters how many entries it holds.
                JCResalatLoanNumber(
                    loanNumberValueState = loanNumberValue,
                    hasDownFocusChanger = false,
                    onLoanNumberChanged = { loan -> onLoanNumberChanged(loan) },
                )
            }

            LoanNumberType.SEPAH -> {
                // Only the first list item is read. With an empty list, as in the preview,
                // firstOrNull gives null and an empty TextFieldValue is shown. The regex accepts 1
                // to 30 characters of digits, dots and hyphens, needs at least one digit and
                // rejects two separators in a row, so 12-3.4 passes but 12--3 fails.
                JCSepahLoanNumber(
                    loanNumberValue = loanNumberValue.firstOrNull() ?: TextFieldValue(),
                    regex = Regex("^(?!.*([.-])[.-])(?!.*[^\\d.-])(?=.*\\d)(?=.*\\d)[\\d.-]{1,30}$"),
                    hasDownFocusChanger = false,
                    // Sepah loans use a single field; it is reported back as a one-item list
                    onLoanNumberChanged = { newValue ->
                        onLoanNumberChanged(listOf(newValue))
                    },
                )
            }

            LoanNumberType.REGULAR -> {
                JCLoanNumber(
                    loanNumberValue = loanNumberValue,
                    hasDownFocusChanger = false,
                    onLoanNumberChanged = { loan -> onLoanNumberChanged(loan) },
                )
            }

            else -> Unit
        }
        Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

        // When hasSaveLoan is false, both the checkbox and its trailing spacer are skipped, so the
        // buttons sit one standard padding below the input.
        if (hasSaveLoan) {
            JCCheckboxWithDescription(
                modifier = Modifier.fillMaxWidth(),
                checked = isSaveLoanChecked,
                descriptionText = stringResource(R.string.notebook_save_other_loan),
                descriptionTextColor = if (isSaveLoanChecked) MobileBankColors.valueColor else MobileBankColors.dimGray
            ) {
                // The toggled value is only requested here; the box keeps its look until the
                // caller passes the new isSaveLoanChecked back in.
                onSaveLoanCheckedChanged(!isSaveLoanChecked)
            }
            Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))
        }

        // Each button takes 48% of the width and is pinned to an opposite edge, leaving a 4% gap.
        // CenterStart and CenterEnd follow layout direction, so in right-to-left layouts OK is on
        // the left and Cancel on the right.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // isLoading and isEnabledOkButton are passed independently, so this code does not tie
            // disabling to loading.
            OkButtonWithCenterLoading(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth(0.48f),
                buttonText = stringResource(R.string.cmd_Ok),
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                textColor = Color.White,
                indicatorColor = Color.White,
                isLoading = isLoading,
                isEnabled = isEnabledOkButton,
                onClick = onOkButtonClicked,
            )
            // No enabled or loading flag is passed to Cancel. It shares the OK background colour
            // for its text and border.
            OutlinedOkButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(0.48f),
                text = stringResource(R.string.cmd_Cancel),
                backgroundColor = Color.White,
                buttonTextColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                border = BorderStroke(
                    width = MobileBankWidgetSizes.borderWidth,
                    color = colorResource(R.color.OKButtonBackGroundColorNormal)
                ),
                onClick = onCancelClicked,
            )

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LoanNumberWithSaveLayoutPreview() {
    // Previews the Sepah branch with an empty list and no save option, which exercises the
    // empty-field fallback.
    JCLannoRaInsertWithSave(
        loanNumberType = LoanNumberType.SEPAH,
        loanNumberValue = emptyList(),
        onLoanNumberChanged = {},
        hasSaveLoan = false,
        isSaveLoanChecked = false,
        isLoading = false,
        isEnabledOkButton = true,
        onSaveLoanCheckedChanged = {},
        onOkButtonClicked = {},
        onCancelClicked = {},
    )
}
