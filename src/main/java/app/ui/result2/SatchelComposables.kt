/*
 * Draws one of four Compose layouts chosen by an integer kind, taking its model from data and a
 * second input from extra. Both are untyped and are cast inside each branch, so the caller must
 * pair kind with matching types, or composition fails with a cast exception. The branches build on
 * shared widgets and pass callbacks to helper classes chosen by numeric codes. Remembered
 * callbacks are keyed on the model and click handler, so recomposition reuses them until either
 * changes.
 */
package app.ui.result2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.ComposeLambda
import app.compose.StateUpdater
import app.loanpay.ui.LoanPayInstallmentReportDetailsUiModel
import app.compose.loan2.LoanPayInstallmentReport
import mob.banking.android.R
import mobile.banking.util.StringUtil
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity
import mobile.core.model.satchel.SatchelOperationAllowedResponseDomainEntity
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import satchel.list.composable.HeaderSection
import satchel.list.composable.SatchelItemAction
import app.zaltarex.inquiry.ActionDispatcher
import app.satchel.toState
import mobile.banking.compose.widgets.JCShareView
import app.theme.ColorPalette
import app.theme.Colors2
import app.theme.DimenDp
import theme.Sizes
import app.theme.TextColors
import app.ui.widgets.IconTextButton
import app.ui.widgets.JCStatusKeyValue
import app.ui.widgets.JCKeyValueCopyable

// Content selected by [kind]: 0 credit inquiry row, 1 loan installment report, 2 satchel item, else operation list
class SatchelComposables(
    val kind: Int,
    val data: Any?,
    val extra: Any?
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Both casts here are nullable, so null data or extra is accepted. A null status
                // yields empty status and name text, and both colors fall back to their defaults.
                val status = data as AccountOwnerInquiryStatusDomainEntity?
                val belnotixId = extra as String?
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The text and background colors come from code strings on the status. A null
                    // or blank code uses Color.Unspecified for the text and Color.Transparent for
                    // the background.
                    JCStatusKeyValue(
                        modifier = Modifier.padding(top = 20.dp),
                        title = stringResource(R.string.cheque_inquiry_credit_status_title),
                        statusText = status?.status.orEmpty(),
                        statusColor(status?.colorCodeStatusForeground, Color.Unspecified),
                        statusColor(status?.colorCodeStatusBackground, Color.Transparent)
                    )
                    JCKeyValueCopyable(
                        modifier = Modifier.padding(vertical = 16.dp),
                        title = stringResource(R.string.cheque_inquiry_credit_deposit_owner_title),
                        value = status?.name.orEmpty()
                    )
                    JCKeyValueCopyable(
                        modifier = Modifier.padding(bottom = 20.dp),
                        title = stringResource(R.string.cheque_inquiry_credit_belnotix_id_title),
                        value = belnotixId
                    )
                }
            }

            1 -> {
                // Unlike kind 0, these casts are non-null, so this kind needs both a report model
                // and a MutableState. A null in either fails at composition.
                val data = data as LoanPayInstallmentReportDetailsUiModel
                val openShareDialog = extra as MutableState<*>
                // The share view's content is a ComposeLambda that draws the report, invoked by
                // hand with the current composer. onViewCreated is a StateUpdater over the dialog
                // state, remembered without keys, so the first instance is kept across
                // recompositions.
                JCShareView(
                    title = stringResource(R.string.report_Share_Pay_Installment),
                    null,
                    { ComposeLambda(data, 21)(currentComposer, 0) },
                    onViewCreated = remember { StateUpdater(openShareDialog as MutableState<Any?>, 18) } as (ComposeView) -> Unit
                )
                // The report is drawn after the share view, using only the installment part of the
                // model.
                LoanPayInstallmentReport(data.installment)
            }

            2 -> {
                val data = data as SatchelResultItemResponseDomainEntity
                val onOperationClick = extra as Function1<*, *>
                Column {
                    // attachCount counts the operations that carry a documentId. When operations
                    // is null, the count is null rather than 0.
                    HeaderSection(
                        data.title, data.createdDate, data.statusDescription,
                        colorState = data.status.toState(),
                        isHighlighted = data.isRead,
                        attachCount = data.operations?.count { it.documentId != null })

                    // The amount row prefers the first detail flagged isAmount. For example, a
                    // detail named X with value 1200 gives title X and the formatted 1200. With no
                    // such detail, the hard-coded title and data.amount as text are used, and if
                    // formatAmount returns null the satchel_Amount string is shown.
                    val detailGetMoney =
                        data.details?.find { it.isAmount == true }
                    JCKeyValueCopyable(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp)
                            .padding(top = DimenDp.topPadding, end = DimenDp.padding, bottom = DimenDp.padding),
                        title = detailGetMoney?.name ?: "مبلغ",
                        value = StringUtil.formatAmount(detailGetMoney?.value ?: data.amount.toString())
                            ?: stringResource(R.string.satchel_Amount),
                        valueColor = TextColors.valueColor,
                        valueFontWeight = FontWeight.Bold,
                        icon = painterResource(R.drawable.ic_rial)
                    )
                    // Absent or empty details skip this row (the first detail is shown), leaving
                    // only the amount row.
                    val shownDetail = data.details?.firstOrNull()
                    // A null name or value on that detail shows the unknown string resource
                    // instead.
                    if (shownDetail != null) {
                        JCKeyValueCopyable(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = DimenDp.padding),
                            title = shownDetail.name ?: stringResource(R.string.unknown),
                            value = shownDetail.value ?: stringResource(R.string.unknown),
                            valueColor = TextColors.valueColor,
                            valueFontWeight = FontWeight.Bold
                        )
                    }
                    // This spacer is drawn after the detail rows whether or not the operation bar
                    // follows.
                    Spacer(modifier = Modifier.height(DimenDp.padding))
                    // The divider and operation button appear only when allowedOperations is
                    // non-null and non-empty. A null operationsAllowed or an empty list leaves the
                    // item without either.
                    data.operationsAllowed?.allowedOperations?.takeIf { it.isNotEmpty() }?.let {
                        Divider()
                        IconTextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Sizes.operationBarHeight)
                                .background(Colors2.operationBackground),
                            textHorizontalAlignment = Arrangement.Center,
                            textVerticalAlignment = Alignment.CenterVertically,
                            title = stringResource(R.string.satchel_Operation),
                            textColor = Colors2.primary,
                            fontWeight = FontWeight.Medium,
                            endIcon = painterResource(R.drawable.operation),
                            iconSize = Sizes.operationIconSize,
                            iconPadding = Sizes.operationIconPadding,
                            iconColorFilter = ColorFilter.tint(Colors2.primary),
                            onClick = remember(onOperationClick, data) {
                                // The handler is rebuilt only when onOperationClick or data
                                // changes, and it passes code 1 to SatchelItemAction with them.
                                SatchelItemAction(onOperationClick, data, 1)
                            }
                        )
                    }

                }
            }

            else -> {
                // This branch takes every kind other than 0, 1 and 2, negative values included.
                // data must be the allowed-operations response and extra a one-argument function.
                val data = data as SatchelOperationAllowedResponseDomainEntity
                val onOperationClick = extra as Function1<*, *>
                // The list items come from ActionDispatcher with code 16, cast to the
                // LazyListScope builder type. It is remembered on data and the click handler, so
                // the item builder is replaced only when either changes.
                LazyColumn(
                    contentPadding = PaddingValues(
                        DimenDp.padding,
                        DimenDp.listTopPadding,
                        DimenDp.padding,
                        DimenDp.padding
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(data, onOperationClick) { ActionDispatcher(16, data, onOperationClick) } as LazyListScope.() -> Unit
                )
            }
        }
    }

    /**
     * Only a null or blank code skips parsing. Anything else goes to
     * android.graphics.Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB and
     * throws IllegalArgumentException otherwise. For example, "#FF0000" gives opaque red, while "
     * " returns the fallback.
     */
    private fun statusColor(code: String?, fallback: Color): Color =
        if (code.isNullOrBlank()) fallback else Color(android.graphics.Color.parseColor(code))
}
