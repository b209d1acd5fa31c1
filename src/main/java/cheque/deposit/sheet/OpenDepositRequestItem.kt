/*
 * Draws one lazy-list item of the open-deposit form from a single immutable state snapshot. Edits
 * to the amount and to the rules checkbox go back out through amountChangeListener as fresh state
 * copies, and each select field only opens its own bottom sheet through maximizeBottomSheets, with
 * viewModel as the coroutine scope. A long-term type adds an amount field, an interest-type choice
 * and the withdraw and interest-destination deposit choices. The submit button turns on only once
 * the fields that the chosen type needs are set. The caller must recompose the item with new state
 * for any change to show.
 */
package cheque.deposit.sheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp.dimen10Alt
import app.theme.DimenDp.dimen25
import app.ui.sheet.maximizeBottomSheets
import mobile.module.compose.widgets.JCAcceptRules as AcceptRules
import mobile.module.compose.widgets.JCAmountLayout
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.SelectField
import app.banking.select.depositTypeSelect
import galnonix.InfoLambda
import serialization.OpenDepositRequestUiModel as OpenDepositRequestState
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.banking.util.DialogUtil
import deposittype.DepositType

/**
 * Holds one snapshot of the form state plus the sheets and callbacks it opens or calls; the class
 * keeps no mutable state of its own.
 */
class OpenDepositRequestItem(
    private val uiState: OpenDepositRequestState,
    private val viewModel: CoroutineScope,
    private val sourceBelbeNex: ModalBottomSheetState,
    private val amountChangeListener: (OpenDepositRequestState) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val interestTypeSheet: ModalBottomSheetState,
    private val originBranchSheet: ModalBottomSheetState,
    private val withdrawSheet: ModalBottomSheetState,
    private val destinationSheet: ModalBottomSheetState,
    private val onRulesClick: (() -> Unit)?,
    private val onSubmitClick: (() -> Unit)?,
    private val loading: Boolean,

    )
{
    /**
     * Runs the body with the LazyItemScope as receiver, so it must be called from inside a lazy
     * list item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        val padding = Modifier.padding(bottom = dimen25)

        // Each field is read once from the snapshot, so all checks below see the same values.
        val selectedDeposit = uiState.selectedDepositType
        val depositAmount = uiState.newDepositInitialBalance
        // This is the deposit shown under the interest-destination title.
        val cydeRex = uiState.alsaVioForInterest
        val sourceDeposit = uiState.withdrawDeposit
        val originBranch= uiState.chosenBranch
        val interestRate = uiState.interestType


        // With no type selected this is false, so only the type picker, origin branch, rules and
        // submit button show.
        val longterm = selectedDeposit?.type == DepositType.LongTerm.value
        val minHeight = Dimens.minHeight


        // Long-term shows a fixed resource title instead of the type's own title. Other types show
        // selectedDeposit.name, which may be null when nothing is selected.
        val selectedDepositTitle =
            if (longterm){
                stringResource(R.string.deposit_DepositType2)
            }
            else selectedDeposit?.name




        // The click only opens sourceBelbeNex; it is re-created whenever uiState changes because
        // uiState is a remember key.
        depositTypeSelect(
            modifier = padding,
            labelRes = null,
            iconSize = 0.dp,
            depositType = null,
            depositTitle = selectedDepositTitle,
            depositCode = null,
            click = remember(viewModel , sourceBelbeNex , uiState){ { maximizeBottomSheets(scope = viewModel , modalBottomSheetState = sourceBelbeNex)} },
        )

        if (longterm) {
            // toLongOrNull gives null for empty text or for digits past the Long range, and then
            // no error is flagged.
            val depositAmountValue = depositAmount.text.toLongOrNull()
            // True when the amount is under minAmount and fed to hasError; for example, minAmount
            // 1000 with text "500" gives true, while "" gives false.
            val amountValid =
                depositAmountValue != null && depositAmountValue < (selectedDeposit?.minAmount ?: 0)
            val amountInputErrorText = stringResource(R.string.open_deposit_initial_amount)
            // With no selected deposit, minValue falls back to 0, and digitToWord formats 0 for
            // empty text.
            JCAmountLayout(
                modifier = padding,
                amountText = depositAmount,
                title = amountInputErrorText,
                minErrorMessage = stringResource(
                    R.string.open_deposit_long_term_minimum_initial_amount_error,
                    selectedDeposit?.minAmount ?: ""
                ),
                minValue = (selectedDeposit?.minAmount ?: 0).toLong(),
                callbackAmountValue = remember(amountChangeListener, uiState) {
                    // Keyed on uiState so the listener copies the current snapshot; a stale one
                    // would copy old state and wipe the edits made since then.
                    DepositRequestChangeListener(
                        onChange = amountChangeListener,
                        state = uiState,
                        isAmount = true
                    )
                },
                imeAction = ImeAction.Done,
                hasDigitToWord = true,
                digitToWord =
                    DialogUtil.formatAmount(depositAmount.text.toLongOrNull() ?: 0L),

                hasError = amountValid,
            )


            // Shows the choose hint while interestRate is null; otherwise it shows the name and
            // rate, for example "Gold" and "18" give "Gold 18%".
            SelectField(
                modifier = Modifier
                    .defaultMinSize(minHeight = minHeight)
                    .padding(bottom = dimen25),
                title = stringResource(R.string.open_deposit_long_term_interest_type),
                titleSpacing = dimen10Alt,
                value = if (interestRate == null) stringResource(R.string.choose) else "${selectedDeposit?.name} $interestRate%",
                valueColor = if (interestRate.isNullOrEmpty()) Colors2.hintColor else Colors2.textColor,
                fontWeight = FontWeight.Bold,
                icon = painterResource(id = mobile.module.compose.R.drawable.plan_type),
                onClick = remember(viewModel, keyboardController, interestTypeSheet) {
                    {
                        // Passes the keyboard controller along, as the origin-branch field also
                        // does; the withdraw and destination fields do not.
                        maximizeBottomSheets(
                            scope = viewModel,
                            keyboardController = keyboardController,
                            modalBottomSheetState = interestTypeSheet
                        )
                    }
                }
            )
        }



        // The origin branch is shown for every type and must be non-null before submit is enabled.
        SelectField(
            modifier = Modifier
                .defaultMinSize(minHeight = minHeight)
                .padding(bottom = dimen25),
            title = stringResource(R.string.originBranchName),
            titleSpacing = dimen10Alt,
            value = originBranch?.branchName ?: stringResource(R.string.choose) ,
            valueColor = if (originBranch?.branchName.isNullOrEmpty()) Colors2.hintColor else Colors2.textColor,
            fontWeight = FontWeight.Bold,
            icon = painterResource(id = mob.banking.android.R.drawable.bank_branch),
            onClick = remember(viewModel, keyboardController, originBranchSheet) {
                {
                    maximizeBottomSheets(
                        scope = viewModel,
                        keyboardController = keyboardController,
                        modalBottomSheetState = originBranchSheet
                    )
                }
            }
        )
        // These two choices exist only for long-term deposits, and both must be set before submit
        // turns on.
        if (longterm) {
            SelectField(
                modifier = Modifier
                    .defaultMinSize(minHeight = minHeight)
                    .padding(bottom = dimen25),
                title = stringResource(R.string.withdraw_from_deposit),
                titleSpacing = dimen10Alt,
                value = sourceDeposit?.aliasORNumber ?: stringResource(R.string.choose) ,
                valueColor = if (sourceDeposit == null) Colors2.hintColor else Colors2.textColor,
                fontWeight = FontWeight.Bold,
                icon = painterResource(id = mob.banking.android.R.drawable.deposit),
                onClick = remember(viewModel, withdrawSheet) {
                    {
                        maximizeBottomSheets(
                            scope = viewModel,
                            modalBottomSheetState = withdrawSheet
                        )
                    }
                }
            )
            SelectField(
                modifier = Modifier
                    .defaultMinSize(minHeight = minHeight)
                    .padding(bottom = dimen25),
                title = stringResource(R.string.destination_deposit_for_interest),
                titleSpacing = dimen10Alt,
                value = cydeRex?.aliasORNumber ?: stringResource(R.string.choose) ,
                valueColor = if (cydeRex == null) Colors2.hintColor else Colors2.textColor,
                fontWeight = FontWeight.Bold,
                icon = painterResource(id = mob.banking.android.R.drawable.deposit),
                onClick = remember(viewModel, destinationSheet) {
                    {
                        maximizeBottomSheets(
                            scope = viewModel,
                            modalBottomSheetState = destinationSheet
                        )
                    }
                }
            )

        }
        // The checked state comes from the snapshot, and a toggle sends back a copy with only
        // isRulesAccepted changed.
        AcceptRules(
            modifier = Modifier.fillMaxWidth(),
            acceptDescription = stringResource(R.string.accept_rules),
            acceptDescriptionColor = Colors2.hintColor,
            linkColor = colorResource(id = R.color.link_Color),
            startClickableIndex = 5,
            endClickableIndex = 20,
            isRulesAccepted = uiState.isRulesAccepted,
            onAcceptStateChanged =
                remember(amountChangeListener, uiState) {
                    // The same listener class is used with isAmount = false. The checkbox value is
                    // then written into isRulesAccepted.
                    DepositRequestChangeListener(
                        onChange = amountChangeListener,
                        state = uiState, isAmount = false
                    )
                },
            onRulesClicked = remember(onRulesClick) {
                // Remembered per onRulesClick so the wrapper is not rebuilt on every
                // recomposition.
                InfoLambda(onRulesClick, 14)
            })

        // Keeps a fixed gap between the rules row and the button.
        Spacer(modifier = Modifier.height(dimen25))
        // For a non-long-term type, submit needs a branch, accepted rules and a non-null type. For
        // a long-term type, it also needs non-blank amount text, both deposits and a non-null
        // interest type.
        OkButtonWithLoading(
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(R.string.cmd_Ok),
            onClick = remember(onSubmitClick) {
                // Remembered per onSubmitClick, like the rules link handler.
                InfoLambda(onSubmitClick, 15)
            },
            loading = loading,
            // A long-term deposit also needs an amount, both deposits and an interest type
            enabled =( originBranch != null &&
                    uiState.isRulesAccepted &&
                    selectedDeposit?.type != null &&
                    (selectedDeposit.type != DepositType.LongTerm.value
                            || (!depositAmount.text.isBlank() && sourceDeposit != null && cydeRex != null && interestRate != null)))
        )

    }
}
