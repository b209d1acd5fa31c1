/*
 * Builds the content of a new-card issue screen as one lazy-list entry: a deposit selector, an
 * optional commission selector with a warning text, a rules checkbox and an issue button. The
 * class is a function of LazyListScope, so an instance can be passed wherever list content of that
 * shape is expected. All displayed values and flags come in through the constructor, and user
 * actions are only reported back through the callback parameters.
 */
package ui.newcard.request

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.Dimens
import app.ui.widgets.JCAcceptRules
import app.ui.widgets.ImageWithDescription
import app.ui.widgets.OkButtonWithLoading
import app.banking.select.SourceDepositSelect
import mob.banking.android.R
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositUtil

class IssueNewCardRequestList(
    private val selectedDepositTitle: String?,
    private val enabled: Boolean,
    private val onDepositClick: (Boolean) -> Unit,
    private val commissionText: AnnotatedString?,
    private val depositNumber: String,
    private val onCommissionClick: (Boolean) -> Unit,
    private val isRulesEnabled: Boolean,
    private val onRulesClick: (Boolean) -> Unit,
    private val onRulesLinkClick: () -> Unit,
    private val onIssueClick: () -> Unit,
    private val isIssueEnabled: Boolean,
    private val isIssueVisible: Boolean
) : Function1<LazyListScope, Unit> {

    /**
     * Everything is emitted inside a single scope.item, so the list treats the whole form as one
     * entry rather than as separate items.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // The description shows the selected deposit's title, or the choose label when none is
            // given, and the icon click does nothing.
            SourceDepositSelect(
                title = stringResource(R.string.deposit),
                description = selectedDepositTitle ?: stringResource(R.string.choose),
                icon = painterResource(id = R.drawable.ic_deposit_transfer2),
                enabled = enabled,
                onIconClick = {},
                onClick = onDepositClick
            )

            // The commission section appears only when the post-login config exists, enables it,
            // and commissionText is non-null; a missing config counts as disabled.
            val commissionEnabled = BankingUtils.postLoginConfigHolder.getPostLoginConfig()
                ?.newCardIssueCommissionEnabled ?: false
            if (commissionEnabled && commissionText != null) {
                Spacer(modifier = Modifier.height(Dimens.dimen25))
                // The description looks up depositNumber among the known deposits and shows its
                // aliasORNumber value, falling back to the commission title when no deposit
                // matches.
                SourceDepositSelect(
                    title = stringResource(R.string.commission_title),
                    description = DepositUtil
                        .findDepositByNumber(depositNumber)
                        ?.aliasORNumber
                        ?: stringResource(R.string.commission_title),
                    onIconClick = {},
                    onClick = onCommissionClick
                )
                // The warning text may wrap over any number of lines and is laid out to the right
                // with a danger icon.
                ImageWithDescription.horizontalImageWithDescription(
                    modifier = Modifier.fillMaxWidth().padding(top = Dimens.d16),
                    arrangement = Arrangement.Absolute.Right,
                    alignment = Alignment.CenterVertically,
                    text = commissionText,
                    maxLines = Int.MAX_VALUE,
                    textColor = Colors2.warningText,
                    icon = painterResource(R.drawable.danger),
                    relativePadding = Dimens.d10Alt,
                    textStyle = AppTypography.primary,
                    secondaryTextStyle = AppTypography.secondary
                )
            }

            Spacer(modifier = Modifier.height(Dimens.dimen25))
            // linkStart and linkEnd are fixed offsets into the rules title string, so changing
            // that string's wording may require moving them.
            JCAcceptRules(
                modifier = Modifier.fillMaxWidth(),
                acceptDescription = stringResource(R.string.issue_new_card_rules_title),
                color = Colors2.bodyText,
                linkColor = colorResource(id = R.color.link_Color),
                linkStart = 0,
                linkEnd = 15,
                checked = isRulesEnabled,
                onCheckedChange = onRulesClick,
                onRulesClicked = onRulesLinkClick
            )

            Spacer(modifier = Modifier.height(Dimens.dimen25))
            // When isIssueVisible is false, the button is left out entirely rather than disabled;
            // isIssueEnabled only matters while it is shown.
            if (isIssueVisible) OkButtonWithLoading(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.issue_new_card_title),
                onClick = onIssueClick,
                enabled = isIssueEnabled
            )
        }
    }
}
