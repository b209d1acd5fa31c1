package ui.newcard.request

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import mob.banking.android.R
import mobile.banking.compose.widgets.selectcomponent.JCSourceDepositSelect
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.widgets.JCAcceptRules
import mobile.module.compose.widgets.OkButtonWithLoading

/** The new-card request form: deposit, commission deposit with its hint, rules and OK. */
@Composable
fun IssueNewCardRequestContent(
    modifier: Modifier,
    depositTitle: String?,
    depositIsSelected: Boolean,
    onDepositSelected: (Deposit) -> Unit,
    commissionHint: AnnotatedString?,
    postCommissionDepositTitle: String?,
    onCommissionDepositChanged: (Deposit) -> Unit,
    acceptRules: Boolean,
    onRulesAcceptStateChanged: (Boolean) -> Unit,
    onRulesClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
    isLoading: Boolean,
    isOkButtonEnabled: Boolean,
) {
    LazyColumn(
        modifier = modifier.background(
            color = Color.White,
            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
        ),
        contentPadding = PaddingValues(MobileBankPaddings.standardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            JCSourceDepositSelect(
                title = stringResource(R.string.deposit),
                selectedSourceDepositText = depositTitle ?: stringResource(R.string.choose),
                rightImage = painterResource(id = R.drawable.ic_deposit_transfer2),
                isAllowedToChooseDeposit = depositIsSelected,
                callbackSourceDeposit = onDepositSelected,
                detailIntentResultCallback = { it.putExtra("depositType", AccountPermission.ISSUE_NEW_CARD) }
            )
            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
            JCSourceDepositSelect(
                title = stringResource(R.string.commission_title),
                selectedSourceDepositText = postCommissionDepositTitle ?: stringResource(R.string.choose),
                rightImage = painterResource(id = R.drawable.ic_deposit_transfer2),
                callbackSourceDeposit = onCommissionDepositChanged,
                detailIntentResultCallback = { it.putExtra("depositType", AccountPermission.ISSUE_NEW_CARD) }
            )
            commissionHint?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth().padding(top = MobileBankPaddings.standardPadding),
                    color = MobileBankColors.dimGray
                )
            }
            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
            JCAcceptRules(
                modifier = Modifier.fillMaxWidth(),
                acceptDescription = stringResource(R.string.issue_new_card_rules_title),
                acceptDescriptionColor = MobileBankColors.dimGray,
                linkColor = colorResource(id = R.color.link_Color),
                startClickableIndex = 0,
                endClickableIndex = 15,
                isRulesAccepted = acceptRules,
                onAcceptStateChanged = onRulesAcceptStateChanged,
                onRulesClicked = onRulesClicked
            )
            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
            OkButtonWithLoading(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.issue_new_card_title),
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                isLoading = isLoading,
                isEnabled = isOkButtonEnabled,
                onClick = onOkButtonClicked,
            )
        }
    }
}
