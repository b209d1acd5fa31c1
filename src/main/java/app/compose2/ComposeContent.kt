/*
 * Packs the arguments of one of three list or screen items into one function object, so an
 * instance can be passed wherever @Composable () -> Unit content is expected. Each constructor
 * stores its arguments in the shared untyped slots source, handler and extra, sets index, and
 * keeps isEligible. invoke then branches on index and casts the slots back to the types that
 * constructor stored. The fields are read-only and set only by these constructors, so the index
 * and the slot types always match. isEligible changes what each item shows: the installment
 * checkbox, the flag handed to the cheque screen, and the deposit icon and caption.
 */
package app.compose2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import mobile.module.compose.components.JCCheckboxWithDescription
import option.DepositOption
import deposittype.DepositType
import app.ui.result2.DibaViewModelCallback
import app.ui.result2.InquiryChequeByCreditInformationScreen
import mobile.banking.util.StringUtils.Companion.hasValue
import mob.banking.android.R
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel
import mobile.banking.util.AppUtils
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.module.compose.R as ComposeR
import app.newfeatures.ContinueLambda
import app.ui.result.ActionHandler
import app.theme.AppColors
import app.theme.DimenDp
import app.theme.Dimens
import theme.FontSizes
import widgets.JCCheckboxColors
import app.ui.widgets.HorizontalImageWithDescription
import app.ui.widgets.JCKeyValue as keyValue

/**
 * Composable content shared by several screens; [index] selects what is drawn:
 *
 * Index 0: a loan installment item with its status, date, optional selection checkbox and amounts.
 * Index 1: the Diba cheque inquiry content inside a box.
 * Index 2: a deposit type item with its title, logo and click action.
 */
internal class ComposeContent : @Composable () -> Unit {
    /**
     * Set only by the constructors to 0, 1 or 2, and read by invoke to choose which casts and
     * layout to use.
     */
    val index: Int
    /**
     * source, handler and extra hold different types depending on index, so any new constructor
     * must set index to a value whose branch in invoke casts these slots to exactly the types it
     * stores. Otherwise invoke throws ClassCastException.
     */
    val source: Any?
    val handler: Any?
    val extra: Any?
    val isEligible: Boolean

    // Index 0
    constructor(
        installment: LoanInstallmentResponseDomainEntity,
        isEligible: Boolean,
        onSelect: (Boolean) -> Unit,
        context: Context
    ) {
        // The installment goes in source, the selection callback in handler and the Context in
        // extra, matching the casts in branch 0.
        this.index = 0
        this.source = installment
        this.isEligible = isEligible
        this.handler = onSelect
        this.extra = context
    }

    // Index 1
    constructor(
        activity: ComponentActivity,
        viewModel: DibaViewModel,
        textFieldValue: TextFieldValue,
        isEligible: Boolean
    ) {
        // The activity, view model and text field value go in source, handler and extra, matching
        // the casts in branch 1.
        this.index = 1
        this.source = activity
        this.handler = viewModel
        this.extra = textFieldValue
        this.isEligible = isEligible
    }

    // Index 2
    constructor(
        title: String?,
        option: DepositOption,
        isEligible: Boolean,
        onClick: () -> Unit
    ) {
        // The nullable title, the deposit option and the click callback go in source, handler and
        // extra. Branch 2 is reached through the else arm of invoke.
        this.index = 2
        this.source = title
        this.handler = option
        this.isEligible = isEligible
        this.extra = onClick
    }

    /**
     * Casts to function types such as (Boolean) -> Unit cannot be checked at runtime because of
     * erasure. A wrongly typed function in a slot would fail only when it is called, not at the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Index 2 is handled by else, so any index other than 0 or 1 takes the deposit branch. The
        // constructors never produce any other value.
        when (index) {
            0 -> {
                val installment = source as LoanInstallmentResponseDomainEntity
                val onSelect = handler as (Boolean) -> Unit
                val context = extra as Context

                Column(
                    Modifier.padding(
                        PaddingValues(
                            bottom = DimenDp.dimen25,
                            top = DimenDp.dimen10
                        )
                    )
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                PaddingValues(
                                    start = DimenDp.dimen16,
                                    bottom = DimenDp.dimen10,
                                    end = DimenDp.dimen8
                                )
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null remaining amount counts as 0 here, so it picks the success icon
                        // unless the payment is delayed. The remaining-amount row further down is
                        // still hidden for null.
                        val remainAmount = installment.remainInstallmentAmount ?: 0L

                        // The status cell appears only when hasValue accepts the status. apply
                        // makes this the status string, which becomes the text.
                        installment.status.takeIf { hasValue(it) }?.apply {
                            HorizontalImageWithDescription(
                                modifier = Modifier.weight(2f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                                text = this,
                                image = painterResource(
                                    id = when {
                                        // The order sets the priority. For example, delayed = true
                                        // with remainAmount 500 gives timer_error; not delayed
                                        // with 500 gives ic_timer; not delayed with 0 gives
                                        // success_circle. A null isDelayedPayment counts as not
                                        // delayed.
                                        installment.isDelayedPayment == true -> ComposeR.drawable.timer_error
                                        remainAmount > 0 -> ComposeR.drawable.ic_timer
                                        else -> ComposeR.drawable.success_circle
                                    }
                                ),
                                iconStartPadding = DimenDp.dimen4,
                                imageWidth = Dimens.itemIconSize,
                                imageHeight = Dimens.itemIconSize,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        // The date cell is skipped when hasValue rejects the date. With status,
                        // date and checkbox present, the row splits its width 2:2:1 by weight.
                        installment.dateOfInstallment.takeIf { hasValue(it) }?.let { dateOfInstallment ->
                            HorizontalImageWithDescription(
                                modifier = Modifier
                                    .weight(2f)
                                    .padding(end = DimenDp.dimen8),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.CenterVertically,
                                text = dateOfInstallment,
                                fontSize = FontSizes.dateText,
                                image = painterResource(id = ComposeR.drawable.calendar),
                                iconStartPadding = DimenDp.dimen4,
                                imageWidth = Dimens.itemIconSize,
                                imageHeight = Dimens.itemIconSize,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        // The checkbox is drawn only for eligible users. Its checked state comes
                        // from installment.isSelected, and each change is passed straight to
                        // onSelect.
                        if (isEligible)
                            JCCheckboxWithDescription(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = DimenDp.dimen4),
                                checked = installment.isSelected,
                                checkBoxSize = Dimens.checkboxSize,
                                descriptionText = "",
                                checkBoxColors = JCCheckboxColors(
                                    Color.White,
                                    AppColors.checkboxColor,
                                    Color.Transparent,
                                    AppColors.checkboxColor
                                ),
                                onCheckedChanged = onSelect
                            )
                    }

                    // Separates the status and date row from the amount rows below.
                    Divider()
                    Spacer(Modifier.height(DimenDp.dimen10))

                    // Each amount row appears only when its field is non-null. The value is
                    // converted to Long and formatted with separators by
                    // AppUtils.getSeparatedValue.
                    installment.amount?.toLong()?.let { amount ->
                        keyValue(
                            modifier = Modifier
                                .padding(top = DimenDp.topSpacing, end = DimenDp.dimen16)
                                .fillMaxWidth(),
                            title = stringResource(
                                id = R.string.loan_installment_amount,
                            ),
                            value = AppUtils.getSeparatedValue(
                                amount.toString()
                            ),
                            complementIcon = painterResource(id = R.drawable.green_rial_without_padding),
                            valueStyle = FontWeight.Bold,
                            separatorLongClickToCopyData = true,
                            separatorLongClickAction = remember(context) {
                                // Remembered against context, so the same handler object is reused
                                // across recompositions until the Context changes. Only this row
                                // turns on long-click copying.
                                ActionHandler(context, 6)
                            }
                        )
                    }

                    // A positive penalty gets the red icon; zero or below gets the green one. For
                    // example, 1200 gives red_rial and 0 gives green_rial_without_padding.
                    installment.mainPenalty?.toLong()?.let { mainPenalty ->
                        keyValue(
                            modifier = Modifier
                                .padding(top = DimenDp.dimen16, end = DimenDp.dimen16)
                                .fillMaxWidth(),
                            title = stringResource(
                                id = R.string.main_penalty
                            ),
                            value = AppUtils.getSeparatedValue(
                                mainPenalty.toString()
                            ),
                            complementIcon = painterResource(
                                id = when {
                                    mainPenalty > 0 -> R.drawable.red_rial
                                    else -> R.drawable.green_rial_without_padding
                                }
                            ),
                            valueStyle = FontWeight.Bold
                        )
                    }

                    // Unlike remainAmount above, this reads the raw nullable field, so a missing
                    // remaining amount hides the row.
                    installment.remainInstallmentAmount?.toLong()?.let { installmentAmount ->
                        keyValue(
                            modifier = Modifier
                                .padding(top = DimenDp.dimen16, end = DimenDp.dimen16)
                                .fillMaxWidth(),
                            title = stringResource(
                                id = R.string.installment_Amount
                            ),
                            value = AppUtils.getSeparatedValue(
                                installmentAmount.toString()
                            ),
                            complementIcon = painterResource(id = R.drawable.green_rial_without_padding),
                            valueStyle = FontWeight.Bold
                        )
                    }
                }
            }

            // Casts the slots back to the types stored by the second constructor.
            1 -> {
                val activity = source as ComponentActivity
                val viewModel = handler as DibaViewModel
                val textFieldValue = extra as TextFieldValue

                Box {
                    // The method reference is remembered against the view model, so the screen
                    // gets the same callback instance across recompositions unless the view model
                    // changes.
                    InquiryChequeByCreditInformationScreen(
                        activity,
                        viewModel,
                        textFieldValue,
                        remember(viewModel) { viewModel::onBelnotixIdChanged },
                        isEligible
                    )
                }
            }

            else -> {
                // A null title is replaced by the R.string.unknown text.
                val title = (source as String?) ?: stringResource(R.string.unknown)
                val option = handler as DepositOption
                val onClick = extra as () -> Unit

                // The text is always the title, a space and a suffix. The suffix is the
                // minimum-requirement string only for a long-term option when the user is not
                // eligible. Otherwise it is empty, so the text ends with a trailing space.
                HorizontalImageWithDescription(
                    modifier = Modifier
                        .padding(horizontal = DimenDp.dimen16)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    text = title +
                            " ${
                                if (option.type == DepositType.LongTerm.value) {
                                    if (isEligible) ""
                                    else stringResource(R.string.open_deposit_long_term_minimum_requirement)
                                } else ""
                            }",
                    color = AppColors.itemTitleColor,
                    fontSize = FontSizes.itemTitle,
                    image = painterResource(
                        if (option.type == DepositType.LongTerm.value) {
                            // A long-term option shows the gray long-term drawable when the user
                            // is not eligible.
                            if (isEligible) R.drawable.long_term_deposit
                            else R.drawable.long_term_deposit_gray
                        } else {
                            // For options that are not long-term, isEligible plays no part. The
                            // icon depends only on withInterest.
                            if (option.withInterest) R.drawable.with_interest_deposit
                            else R.drawable.without_interest_deposit
                        }
                    ),
                    imageWidth = Dimens.depositIconSize,
                    imageHeight = Dimens.depositIconSize,
                    iconStartPadding = DimenDp.dimen16,
                    action = remember(onClick) {
                        // Remembered against onClick, so a new ContinueLambda wrapper is built
                        // only when a different click lambda is passed in.
                        ContinueLambda(onClick, 29) as () -> Unit
                    }
                )
            }
        }
    }
}
