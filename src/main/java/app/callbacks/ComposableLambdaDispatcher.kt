/*
 * Drives many unrelated callbacks through one Function3. invoke picks a body by caseIndex and
 * casts the captured value and its three arguments to the types that body needs. Indexes 0 to 17
 * each have their own body, and every other index releases a captured SemaphoreAndMutexImpl. Most
 * bodies are composable and run through inComposer, with p2 as the Composer and p3 as change
 * flags; they draw bill, purchase, charge and loan tickets or receipts whose rows appear only for
 * values that pass StringUtils.hasValue. The rest work outside composition: they forward a route
 * pattern, report a Throwable, add a dial click to a Modifier, apply a picked date to a view model
 * or build a Mutex unlock handler.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks

import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import app.bill.inquiry2.PaymentUiModel
import common.button.LoginOkButton
import cheque.ownerstatus.result.ResultContent as ChequeOwnerStatusResultContent
import app.bridge.PelmeLiaDetailsSuccess
import commonlambdas.ConstantLambda
import app.ui.widgets.HorizontalImageWithDescription
import app.ui.widgets.JCKeyValue
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.CaptionText
import mobile.module.compose.widgets.isValidPhone
import app.ui.zaltarex.ZaltaRexUiModel
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity
import loan.model.LoanPayInstallmentResponse
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardNumberUtil
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.core.model.torvito.ChargeType
import app.navigation.destinations.NavigationActions
import galnonix.GalnoNixRoute
import shared.CallbackHolder
import app.actions.ComposeLambda as ComposableItemLambda
import app.simcard.charge3.TorviToUiModel
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import presentation.simcard.getOperatorIcon
import presentation.simcard.getOperatorName
import app.callbacks2.SubsidiaryCount
import mobile.banking.util.StringUtils
import app.theme.AppColors
import app.theme.AppTypography
import theme.FontSizes
import theme.IconSizes
import theme.Spacing
import app.ui.components.JCTimeLine

/**
 * Holds the captured value of one of several lambdas and runs the body selected by [caseIndex].
 */
class ComposableLambdaDispatcher(val captured: Any?, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The value of caseIndex picks the body, and each body casts captured and p1 to p3 to the
     * types it expects. A mismatch throws ClassCastException at the cast, before anything is
     * drawn. In the composable cases p2 carries the Composer and p3 its change flags. Cases 2,
     * 9, 12 and 14 use p1 or p3 as real arguments.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {

        // inComposer invokes this body as a composable taking p2 as its Composer and p3 as change
        // flags, with 0 when p3 is not an Int. currentComposer inside the body is therefore the
        // caller's composer. The body draws a bill payment summary: an organization header, then
        // key–value rows, and each row is skipped when its value is null or fails
        // StringUtils.hasValue.
        0 -> inComposer(p2, p3) {
            // captured must be a PaymentUiModel. Any other value, null included, throws at this
            // cast before any layout starts.
            val model = captured as PaymentUiModel
            val composer = currentComposer

            val padding = Spacing.horizontalPadding

            // The Column aligns its children to the End and has no start padding. Each row adds
            // its own start padding, except the amount row, which pads only below with
            // amountSpacing.
            Column(
                modifier = Modifier.padding(top = padding, end = padding, bottom = Spacing.sectionSpacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // billModel may be null. Every row below reads it through safe calls, so a null
                // model leaves only the header.
                val info = model.billModel
                // The bill_Other string replaces the organization name only when the name is null.
                // An empty name still becomes the title because this line has no hasValue check.
                val title = info?.selectedOrganizationName ?: stringResource(R.string.bill_Other)
                // serviceProviderIcon is used directly as a drawable resource id, with no fallback
                // icon.
                val painterRes = painterResource(model.serviceProviderIcon)
                val iconSize = IconSizes.ticketIcon

                // The same ticket icon size is passed twice, just as case 5 uses one size for both
                // imageWidth and imageHeight.
                HorizontalImageWithDescription(
                    Modifier.padding(start = padding, bottom = padding),
                    Arrangement.End,
                    Alignment.CenterVertically,
                    title,
                    AppColors.titleText,
                    TextAlign.Start,
                    FontSizes.title,
                    FontWeight.Medium,
                    painterRes,
                    Spacing.iconTextSpacing,
                    iconSize,
                    iconSize
                )

                // takeIf keeps a value only when StringUtils.hasValue accepts it, so null and
                // rejected values both turn into null and drop the row. The same pattern gates
                // every optional row in this file.
                val cydeRex = info?.selectedOrganizationDepositNumber?.takeIf { StringUtils.hasValue(it) }
                if (cydeRex != null) {
                    JCKeyValue(Modifier.padding(start = padding, bottom = padding), stringResource(R.string.transfer_Dest_Deposit), value = cydeRex, valueStyle = FontWeight.Bold)
                }

                val reason = info?.selectedReason?.description?.takeIf { StringUtils.hasValue(it) }
                if (reason != null) {
                    JCKeyValue(Modifier.padding(start = padding, bottom = padding), stringResource(R.string.transfer_Reason), value = reason, valueStyle = FontWeight.Bold)
                }

                // "-1" marks a missing bill id
                val billId = info?.billId?.takeIf { StringUtils.hasValue(it) && it != "-1" }
                if (billId != null) {
                    JCKeyValue(Modifier.padding(start = padding, bottom = padding), stringResource(R.string.bill_Id), value = billId, valueStyle = FontWeight.Bold)
                }

                val paymentId = info?.paymentId?.takeIf { StringUtils.hasValue(it) }
                if (paymentId != null) {
                    JCKeyValue(Modifier.padding(start = padding, bottom = padding), stringResource(R.string.bill_Payment), value = paymentId, valueStyle = FontWeight.Bold)
                }

                // The safe call sits inside parentheses before toString, so a null info or a null
                // amount passes the text "null" to AmountFormatter.format. The row appears only if
                // the formatted result is non-null and passes hasValue.
                val amountStr = AmountFormatter.format((info?.amount).toString())?.takeIf { StringUtils.hasValue(it) }
                if (amountStr != null) {
                    JCKeyValue(Modifier.padding(bottom = Spacing.amountSpacing), stringResource(mobile.module.compose.R.string.amount), value = amountStr, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))
                }

                val srcDesc = info?.sourceDescription?.takeIf { StringUtils.hasValue(it) }
                if (srcDesc != null) {
                    JCKeyValue(Modifier.padding(start = padding, bottom = padding), stringResource(R.string.transfer_Description_Source), value = srcDesc, valueStyle = FontWeight.Bold)
                }

                val destDesc = info?.destinationDescription?.takeIf { StringUtils.hasValue(it) }
                if (destDesc != null) {
                    JCKeyValue(Modifier.padding(start = padding, bottom = padding), stringResource(R.string.transfer_Description_Destination), value = destDesc, valueStyle = FontWeight.Bold)
                }

                // extraInput entries are cast one at a time to BillGeneratorKeyValuesDomainEntity,
                // and an entry of any other type throws. The rows follow the list order.
                info?.extraInput?.forEach { input ->
                    val item = input as BillGeneratorKeyValuesDomainEntity
                    // An extra row is drawn only when both its key and its value pass hasValue. If
                    // either one fails, the pair is skipped.
                    if (StringUtils.hasValue(item.key) && StringUtils.hasValue(item.value)) {
                        JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.horizontalPadding), item.key ?: stringResource(R.string.unknown), value = item.value ?: stringResource(R.string.unknown), valueStyle = FontWeight.Bold)
                    }
                }
            }
        }
        // Shows how many other chained deposit numbers the captured card has. A null list counts
        // as 0, so SubsidiaryCount always receives a number.
        1 -> inComposer(p2, p3) {
            val model1 = captured as SourceCardResponseDomainModel
            val composer = currentComposer

            SubsidiaryCount(
                model1.otherChainedDepositNumber?.size ?: 0
            )
        }
        // The three arguments are forwarded in their call order. p1 must be an Int, p2 a String
        // and p3 a NavType, otherwise the cast throws first (generateRoutePattern's per-argument
        // step: the argument's pattern is appended to the captured RouteBuilder).
        2 -> (captured as RouteBuilder<*>).appendPattern(
            p1 as Int,
            p2 as String,
            p3 as NavType<Any?>
        )
        // Draws one timeline entry per reminder time of the captured PelmeLia details. Entries are
        // numbered from 1, and only the final one is marked last.
        3 -> inComposer(p2, p3) {
            val model = captured as PelmeLiaDetailsSuccess
            val composer = currentComposer

            val details = model.pelmeLiaDetailsResponseDomainEntity
            // This cast to a nullable list is unchecked. Its elements are not type-checked here;
            // each one is checked only when it is read as a PelmeLiaTimeResponseDomainItem.
            val items = details?.times as List<cheque.PelmeLiaTimeResponseDomainItem>?
            items?.forEachIndexed { idx, item ->
                // The second word of the date-time text, computed once and kept across recompositions
                var cachedTime = composer.rememberedValue()
                // The time text is computed only while the slot still holds Composer.Empty.
                // Afterwards the stored value is reused even if item.time changes, because
                // nothing here compares the old and new text.
                if (cachedTime == Composer.Empty) {
                    // Splits on single spaces and keeps the second piece. For example, "day 14:30"
                    // gives "14:30", and "day 14:30 x" still gives "14:30". A value with no space,
                    // or a null time, gives null, and null is stored as the remembered value.
                    cachedTime = item.time?.split(' ')?.getOrNull(1)
                    composer.updateRememberedValue(cachedTime)
                }
                // The remembered value comes back as Any?, so it is cast to String?. A stored null
                // passes the cast and falls through to the unknown chip text below.
                val chipText = cachedTime as String?
                val timeText = item.time ?: stringResource(R.string.unknown)
                // When the time has no second word, the chip shows the unknown string rather than
                // an empty chip.
                val maskedChip = chipText ?: stringResource(R.string.unknown)
                val headerPrefix = stringResource(R.string.calendar_reminder)
                // Builds the header by joining the prefix, a space and the one-based position. For
                // example, the third item (idx 2) gets the prefix followed by " 3".
                val headerText = headerPrefix + " " + (idx + 1)
                val timerIcon = painterResource(mobile.module.compose.R.drawable.ic_timer)
                // details is non-null here, because the loop runs only when details?.times was
                // non-null. This line reads the same list again.
                val reminders = details.times
                // Only the final reminder is marked as last, and JCTimeLine receives this flag.
                // An empty or null list never reaches this line because forEachIndexed does not
                // run.
                val isLast = reminders != null && idx == reminders.lastIndex

                // The item and the number 5 are captured in a ComposableItemLambda, which
                // rememberComposableLambda wraps under the fixed key shown, with tracking on.
                val rememberLambda = rememberComposableLambda(-742314411, true, ComposableItemLambda(item, 5))
                // Slot reads inside this loop depend on call order. For each item, the cached time
                // text is read first, then the slot used by rememberComposableLambda, then this
                // callback. Reordering them would hand each remember the value another one stored.
                var rememberedLambda = composer.rememberedValue()
                if (rememberedLambda == Composer.Empty) {
                    // A one-argument callback that does nothing. It is created on the first
                    // composition and reused afterwards, so JCTimeLine sees the same instance on
                    // every recomposition.
                    rememberedLambda = { _: Any? -> }
                    composer.updateRememberedValue(rememberedLambda)
                }

                // The content lambda calls rememberLambda with the composer current at the moment
                // it runs, passing 0 change flags. It therefore draws in whatever composition
                // JCTimeLine invokes it from.
                JCTimeLine(
                    Modifier.fillMaxWidth(),
                    timeText,
                    maskedChip,
                    headerText,
                    null,
                    timerIcon,
                    isLast,
                    { rememberLambda(currentComposer, 0) },
                    rememberedLambda as (Any?) -> Unit,
                )
            }
        }
        // Draws a ZaltaRex purchase receipt as a column of labelled rows. captured may be null,
        // and then every row is skipped and the Column stays empty.
        4 -> inComposer(p2, p3) {
            val model = captured as ZaltaRexPurchaseResponseEntity?
            val composer = currentComposer

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // reportId is a var because the dash trimming below may shorten it.
                var reportId = model?.transactionId?.takeIf { StringUtils.hasValue(it) }
                if (reportId != null) {
                    val title = stringResource(R.string.report_Id)
                    // Only the part after the dash is shown
                    if (reportId.contains("-")) {
                        val startIdx = reportId.indexOf("-")
                        if (startIdx != -1) {
                            // Keeps the text after the first dash, so "TX-123-9" becomes "123-9".
                            // A value that ends in a dash becomes an empty string and still gets a
                            // row, because hasValue ran before the trim.
                            reportId = reportId.substring(startIdx + 1)
                        }
                    }
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = reportId, valueStyle = FontWeight.Bold)
                }

                val cardNumber = model?.cardNumber?.takeIf { StringUtils.hasValue(it) }
                if (cardNumber != null) {
                    val title = stringResource(R.string.account_CardNo)
                    // The raw card number drives both the masked text and the icon.
                    // FocusUtils.getBankIdFromCard derives a bank id from it, and
                    // BankingUtils.getCardIconResource maps that id to a drawable.
                    val maskedCard = CardNumberUtil.getMaskCardNumber(cardNumber)
                    val iconPainter = painterResource(
                        BankingUtils.getCardIconResource(FocusUtils.getBankIdFromCard(cardNumber))
                    )
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = maskedCard, valueStyle = FontWeight.Bold, complementIcon = iconPainter)
                }

                // The amount comes from priceWithTax on the nested zaltaRex object and carries the
                // rial icon. Like the other amount rows, it pads only at the bottom.
                val validAmount = AmountFormatter.format(model?.zaltaRex?.priceWithTax)
                    ?.takeIf { StringUtils.hasValue(it) }
                if (validAmount != null) {
                    JCKeyValue(Modifier.padding(bottom = Spacing.itemSpacing), stringResource(R.string.internet_charge_amount_tax), value = validAmount, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))
                }

                val dateStr = model?.transactionDate?.takeIf { StringUtils.hasValue(it) }
                if (dateStr != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.transaction_time), value = dateStr, valueStyle = FontWeight.Bold)
                }

                // The operator row only needs a non-null operator, with no hasValue check. The
                // name falls back to the unknown string when getOperatorName returns null, while
                // the icon always comes from getOperatorIcon.
                val operator = model?.zaltaRex?.operator
                if (operator != null) {
                    val title = stringResource(R.string.charge_operator)
                    val operDisp = getOperatorName(operator)
                        ?: stringResource(R.string.unknown)
                    val opLogo = painterResource(getOperatorIcon(operator))
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = operDisp, valueStyle = FontWeight.Bold, complementIcon = opLogo)
                }

                val seqNo = model?.seqNumber?.takeIf { StringUtils.hasValue(it) }
                if (seqNo != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.report_Seq), value = seqNo, valueStyle = FontWeight.Bold)
                }

                val refNo = model?.referenceNumber?.takeIf { StringUtils.hasValue(it) }
                if (refNo != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.report_Ref), value = refNo, valueStyle = FontWeight.Bold)
                }

                val mobNo = model?.mobileNumber?.takeIf { StringUtils.hasValue(it) }
                if (mobNo != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.report_Mobile), value = mobNo, valueStyle = FontWeight.Bold)
                }

                val descStr = model?.zaltaRex?.description?.takeIf { StringUtils.hasValue(it) }
                if (descStr != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.internet_report_type), value = descStr, valueStyle = FontWeight.Bold)
                }

                val stateStr = model?.transactionState?.takeIf { StringUtils.hasValue(it) }
                if (stateStr != null) {
                    val title = stringResource(R.string.report_State)
                    // Only the exact value "S" maps to success. Any other non-blank state,
                    // lowercase "s" included, shows the failure label, whereas case 15 has a third
                    // outcome.
                    val stIdRes = if (stateStr == "S") R.string.report_Success else R.string.report_Fail
                    val stIdVal = stringResource(stIdRes)
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = stIdVal, valueStyle = FontWeight.Bold)
                }

                val comm = model?.transactionNote?.takeIf { StringUtils.hasValue(it) }
                if (comm != null) {
                    // The message row comes last and has no bottom padding, unlike the rows above
                    // it.
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding), stringResource(R.string.report_Message), value = comm, valueStyle = FontWeight.Bold)
                }
            }
        }
        // Draws the welcome header: the app icon with a bold welcome title, the captured
        // AnnotatedString as body text, a spacer, and then the customer levels title.
        5 -> inComposer(p2, p3) {
            val welcomeMsg = captured as AnnotatedString
            val composerState = currentComposer

            val descRowMod = Modifier.padding(bottom = Spacing.headerPadding)
            val logoTitle = stringResource(R.string.welcome_to_bank)
            val iconLogo = painterResource(R.drawable.app_icon)
            val iconSize = 20.dp

            // The icon click handler is created on the first composition and kept in the slot.
            // Later recompositions reuse the same ConstantLambda instance, and nothing replaces it
            // because no input is checked for change.
            var onIconClick = composerState.rememberedValue()
            if (onIconClick == Composer.Empty) {
                onIconClick = ConstantLambda(2)
                composerState.updateRememberedValue(onIconClick)
            }

            HorizontalImageWithDescription(
                descRowMod,
                Arrangement.End,
                Alignment.CenterVertically,
                logoTitle,
                AppColors.titleText,
                fontSize = FontSizes.title,
                fontWeight = FontWeight.Bold,
                image = iconLogo,
                imageWidth = iconSize,
                imageHeight = iconSize,
                action = onIconClick as () -> Unit
            )

            // maxLines of Int.MAX_VALUE lets the welcome text wrap over any number of lines
            // without truncation.
            CaptionText(
                text = welcomeMsg,
                maxLines = Int.MAX_VALUE,
                textColor = AppColors.bodyText,
                textAlign = TextAlign.Right
            )

            // Adds vertical space of sectionSpacing between the message and the levels title.
            Spacer(modifier = Modifier.size(Spacing.spacerWidth, Spacing.sectionSpacing))

            BoldTitleText(
                Modifier.padding(bottom = Spacing.horizontalPadding),
                stringResource(R.string.register_customer_levels_title)
            )
        }
        // Cases 6, 7, 8, 10, 11, 13 and 16 delegate to private render functions. Each function
        // receives the composer and casts captured itself, so the type expected for captured is
        // set inside that function.
        6 -> inComposer(p2, p3) { renderContinueButton(currentComposer) }
        7 -> inComposer(p2, p3) { renderTorviToTicket(currentComposer) }
        8 -> inComposer(p2, p3) { renderTorviToReport(currentComposer) }
        // This case is not composable. captured is an error callback and p1 is the Throwable
        // handed to it; p2 and p3 are ignored, and the result is Unit.
        9 -> {
            val callback = captured as (Throwable) -> Unit
            callback.invoke(p1 as Throwable)
            Unit
        }
        10 -> inComposer(p2, p3) { renderNewFeatureItem(currentComposer) }
        11 -> inComposer(p2, p3) { renderZaltaRexTicket(currentComposer) }
        // This case is not wrapped in inComposer. p1 is the Modifier to extend and p2 is a
        // Composer used directly; p3 is ignored, and the result is the extended Modifier rather
        // than Unit.
        12 -> dialPhoneModifier(p1 as Modifier, p2 as Composer)
        13 -> inComposer(p2, p3) { renderEvraBexRegisterEntry(currentComposer) }
        // A date-set callback: p1, p2 and p3 are the year, month and day as Ints. They are applied
        // to the date picker's calendar before the view state is rebuilt.
        14 -> {
            val viewModel = captured as TaldeTroInquiryViewModel
            val year = p1 as Int
            val month = p2 as Int
            val day = p3 as Int

            val datePicker = viewModel.datePicker
            // setDate must run before formatDate below, because the formatted text is read from
            // this same calendar. Swapping the two would store the previous date in
            // satchelExpirationDate.
            datePicker.calendar.setDate(year, month, day)

            // Only selectedDate changes; copy keeps every other field of the current view state.
            // The cast assumes the view model currently holds a TaldeTroViewState.
            viewModel.setViewState(
                (viewModel.viewStateOrDefault as TaldeTroViewState).copy(
                    satchelExpirationDate = CallbackHolder.formatDate(datePicker.calendar)
                )
            )
        }
        // Draws the loan installment payment receipt with the same row layout as the ZaltaRex
        // receipt, adding loan, deposit and satchel rows. A null captured model leaves the Column
        // empty.
        15 -> inComposer(p2, p3) {
            val model = captured as LoanPayInstallmentResponse?
            val composer = currentComposer

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The report id row uses clientRequestId, and transactionId gets its own row
                // below. Trimming works the same way, so "REQ-77" shows "77".
                var reportId = model?.clientRequestId?.takeIf { StringUtils.hasValue(it) }
                if (reportId != null) {
                    val title = stringResource(R.string.report_Id)
                    // Only the part after the dash is shown
                    if (reportId.contains("-")) {
                        val startIdx = reportId.indexOf("-")
                        if (startIdx != -1) {
                            reportId = reportId.substring(startIdx + 1)
                        }
                    }
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = reportId, valueStyle = FontWeight.Bold)
                }

                val transactionId = model?.transactionId?.takeIf { StringUtils.hasValue(it) }
                if (transactionId != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.report_TransactionId), value = transactionId, valueStyle = FontWeight.Bold)
                }

                val depNum = model?.sourceDepositNumber?.takeIf { StringUtils.hasValue(it) }
                if (depNum != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.loan_Deposit), value = depNum, valueStyle = FontWeight.Bold)
                }

                val loanNumber = model?.loanNumber?.takeIf { StringUtils.hasValue(it) }
                if (loanNumber != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.loan_Number), value = loanNumber, valueStyle = FontWeight.Bold)
                }

                val loanName = model?.loanName?.takeIf { StringUtils.hasValue(it) }
                if (loanName != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.loan_name), value = loanName, valueStyle = FontWeight.Bold)
                }

                // paidAmount goes through toString before formatting. A null model or a null
                // amount passes null to AmountFormatter.format, and the row appears only when the
                // result passes hasValue.
                val paidAmtStr = model?.paidAmount?.toString()
                val paidAmount = AmountFormatter.format(paidAmtStr)?.takeIf { StringUtils.hasValue(it) }
                if (paidAmount != null) {
                    JCKeyValue(Modifier.padding(bottom = Spacing.itemSpacing), stringResource(R.string.loan_Amount), value = paidAmount, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))
                }

                val timeDateAppend = model?.transactionDate?.takeIf { StringUtils.hasValue(it) }
                if (timeDateAppend != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.transaction_time), value = timeDateAppend, valueStyle = FontWeight.Bold)
                }

                val satchelTitle = model?.satchelTitle?.takeIf { StringUtils.hasValue(it) }
                if (satchelTitle != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.transfer_Title_Satchel), value = satchelTitle, valueStyle = FontWeight.Bold)
                }

                val satchelDesc = model?.satchelDescription?.takeIf { StringUtils.hasValue(it) }
                if (satchelDesc != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.transfer_Description_Satchel), value = satchelDesc, valueStyle = FontWeight.Bold)
                }

                val expired = model?.satchelExpiredDate?.takeIf { StringUtils.hasValue(it) }
                if (expired != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.transfer_ExpDate), value = expired, valueStyle = FontWeight.Bold)
                }

                val stateStr = model?.state?.takeIf { StringUtils.hasValue(it) }
                if (stateStr != null) {
                    val title = stringResource(R.string.report_State2)
                    // There are three outcomes: "S" shows success, "F" shows failure, and any
                    // other non-blank value, "P" for example, shows the registered label.
                    val stateValue = when (stateStr) {
                        "S" -> stringResource(R.string.report_Success)
                        "F" -> stringResource(R.string.report_Fail)
                        else -> stringResource(R.string.report_Registered)
                    }
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = stateValue, valueStyle = FontWeight.Bold)
                }

                val comm = model?.transactionNote?.takeIf { StringUtils.hasValue(it) }
                if (comm != null) {
                    JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding), stringResource(R.string.report_Message), value = comm, valueStyle = FontWeight.Bold)
                }
            }
        }
        // Renders the cheque owner status result for the captured response entity.
        16 -> inComposer(p2, p3) { renderChequeOwnerStatus(currentComposer) }
        // This branch returns a three-parameter lambda rather than running anything. When that
        // lambda is called later, it ignores its own arguments and unlocks the captured Mutex with
        // p2 as the owner.
        17 -> { _: Throwable, _: Any?, _: kotlin.coroutines.CoroutineContext -> (captured as kotlinx.coroutines.sync.Mutex).unlock(p2) }

        else -> {
            // kotlinx SemaphoreAndMutexImpl's onCancellationRelease: a cancelled waiter gives its permit back.
            (captured as kotlinx.coroutines.sync.SemaphoreAndMutexImpl).release()
            // Any caseIndex outside 0 to 17, negative values included, reaches this branch, so
            // captured must then be a SemaphoreAndMutexImpl.
            Unit
        }
    }

    // Runs a composable case in the caller's composer (p2) with its change flags (p3).
    private fun inComposer(composer: Any?, changed: Any?, body: @Composable () -> Unit): Unit =
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, changed as? Int ?: 0)

    /**
     * Draws a ticket for a selected ZaltaRex package: an operator header, the phone number row,
     * then the price row followed by a bracketed tax note.
     */
    @Composable
    private fun renderZaltaRexTicket(composer: Composer) {
        val uiModel = captured as ZaltaRexUiModel

        val padding = Spacing.horizontalPadding

        Column(
            modifier = Modifier.padding(top = padding, end = padding, bottom = Spacing.sectionSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            val selectedPackage = uiModel.selectedPackage
            // With no selected package, the header text is empty and getOperatorIcon receives
            // null. The icon drawn in that case depends on getOperatorIcon.
            val titleText = selectedPackage?.description ?: ""
            val operatorIcon = painterResource(getOperatorIcon(selectedPackage?.operator))
            val iconSize = IconSizes.ticketIcon

            HorizontalImageWithDescription(
                Modifier.padding(start = padding, bottom = padding),
                Arrangement.End,
                Alignment.CenterVertically,
                titleText,
                AppColors.titleText,
                TextAlign.Start,
                FontSizes.title,
                FontWeight.Medium,
                operatorIcon,
                Spacing.iconTextSpacing,
                iconSize,
                iconSize
            )

            // The phone row has no hasValue check, so it is drawn even when the entered text is
            // empty.
            JCKeyValue(Modifier.padding(start = padding, bottom = padding), stringResource(R.string.mobile_number), value = uiModel.phoneNumber.text, valueStyle = FontWeight.Bold)

            val priceStr = AmountFormatter.format(uiModel.selectedPackage?.priceWithTax)
            val priceStrValid = priceStr?.takeIf { StringUtils.hasValue(it) }
            // The bracketed tax caption sits inside this if, so it appears only together with the
            // price row. A tax label L is shown as (L).
            if (priceStrValid != null) {
                JCKeyValue(Modifier.padding(bottom = Spacing.amountSpacing), stringResource(mobile.module.compose.R.string.amount), value = priceStrValid, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))

                val taxText = stringResource(R.string.internet_charge_amount_tax)
                val taxTextBracketed = "($taxText)"
                CaptionText(
                    text = taxTextBracketed,
                    fontWeight = FontWeight.W400,
                    fontSize = FontSizes.caption
                )
            }
        }
    }

    /**
     * Adds a click that opens the phone dialer for the captured String. The function is not
     * annotated composable, so it drives the given Composer by hand: it reads the context, checks
     * inputs for change and remembers the handler.
     */
    private fun dialPhoneModifier(modifier: Modifier, composer: Composer): Modifier {
        val phoneNumber = captured as String
        val context: Context = composer.consume(LocalContext)
        // The non-short-circuit or makes both changed and changedInstance always run. Each call
        // records its argument in the composition slots, and skipping one would shift the slots
        // read after it.
        val changed = composer.changed(phoneNumber) or composer.changedInstance(context)
        // The handler is rebuilt when the number text or the context instance has changed, or when
        // the slot is still empty on the first composition. Otherwise the stored lambda is reused,
        // so the click stays stable.
        var clickHandler = composer.rememberedValue()
        if (changed || clickHandler == Composer.Empty) {
            // As the module's Modifier.dialPhone: the dialer opens with a valid number filled in.
            clickHandler = { if (phoneNumber.isValidPhone()) context.startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phoneNumber"))) }
            composer.updateRememberedValue(clickHandler)
        }
        // isValidPhone is checked on every click, so an invalid number gives a clickable element
        // that does nothing.
        return modifier.clickable(onClick = clickHandler as () -> Unit)
    }

    /**
     * Draws a ticket for a TorviTo SIM charge: a header joining the charge label with the operator
     * name, a phone row for top-ups only, and the amount row.
     */
    @Composable
    private fun renderTorviToTicket(composer: Composer) {
        val uiModel = captured as TorviToUiModel

        val padding = Spacing.horizontalPadding

        Column(
            modifier = Modifier.padding(top = padding, end = padding, bottom = Spacing.sectionSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            val hwTitle = stringResource(R.string.card_chargeCard2)
            // The title is the card_chargeCard2 label, a space, and the operator name returned by
            // getOperatorName.
            val hwCombinedTitle = "$hwTitle ${getOperatorName(uiModel.simOperator)}"
            val hwIcon = painterResource(getOperatorIcon(uiModel.simOperator))
            val iconSize = IconSizes.ticketIcon

            HorizontalImageWithDescription(
                Modifier.padding(start = padding, bottom = padding),
                Arrangement.End,
                Alignment.CenterVertically,
                hwCombinedTitle,
                AppColors.titleText,
                TextAlign.Start,
                FontSizes.title,
                FontWeight.Medium,
                hwIcon,
                Spacing.iconTextSpacing,
                iconSize,
                iconSize
            )

            // Only ChargeType.TopUp shows the mobile number row; every other charge type leaves it
            // out.
            if (uiModel.chargeType == ChargeType.TopUp) {
                val mobNumLabel = stringResource(R.string.mobile_number)
                JCKeyValue(Modifier.padding(start = padding, bottom = padding), mobNumLabel, value = uiModel.phoneNumber.text, valueStyle = FontWeight.Bold)
            }

            // chargeAmount is formatted by AmountFormatter.format. The row disappears when
            // formatting gives null or a value that hasValue rejects.
            val priceWithRial = AmountFormatter.format(uiModel.chargeAmount)?.takeIf { StringUtils.hasValue(it) }
            if (priceWithRial != null) {
                JCKeyValue(Modifier.padding(bottom = Spacing.amountSpacing), stringResource(mobile.module.compose.R.string.amount), value = priceWithRial, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))
            }
        }
    }

    /**
     * Draws a 40 dp spacer above a full-width continue button whose click runs the captured
     * callback.
     */
    @Composable
    private fun renderContinueButton(composer: Composer) {
        // captured must be a no-argument function. It is stored as the click handler itself,
        // without a wrapper.
        val onContinue = captured as () -> Unit
        Spacer(modifier = Modifier.height(40.dp))
        val modifier = Modifier.fillMaxWidth()
        val continueText = stringResource(R.string.cmd_continue)
        // The remembered click is the continue callback itself, replaced only when it changes identity;
        // otherwise the button's onClick stays stable across recompositions.
        val changed = composer.changed(onContinue)
        var onClickCached = composer.rememberedValue()
        if (changed || onClickCached == Composer.Empty) {
            onClickCached = onContinue
            composer.updateRememberedValue(onClickCached)
        }
        LoginOkButton(modifier, continueText, false, onClick = onClickCached as () -> Unit)
    }

    @Composable
    private fun renderChequeOwnerStatus(composer: Composer) {
        val state = captured as ChequeOwnerStatusResponseDomainEntity
        ChequeOwnerStatusResultContent(state)
    }

    /**
     * Hosts GalnoNixRoute and gives it a back action built from the captured NavController.
     */
    @Composable
    private fun renderEvraBexRegisterEntry(composer: Composer) {
        val navController = captured as NavController
        // changedInstance compares by identity. A new NavController object rebuilds the
        // NavigationActions handler, while the same instance keeps the remembered one.
        val changed = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (changed || onBack == Composer.Empty) {
            onBack = NavigationActions(navController, 4)
            composer.updateRememberedValue(onBack)
        }
        GalnoNixRoute(onBack as () -> Unit)
    }

    /**
     * Draws the report for a completed TorviTo charge: report id, masked card, operator, credit
     * amount, PIN, serial, sequence, reference, mobile, time, state and message rows. Each row is
     * left out when its source value is missing.
     */
    @Composable
    private fun renderTorviToReport(composer: Composer) {
        // captured may be null, and then the Column renders with no rows.
        val responseEntity = captured as TorviToResponseEntity?

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The report id is trimmed after the first dash, as in the receipts above, so "X-5"
            // shows "5".
            var reportId = responseEntity?.transactionId?.takeIf { StringUtils.hasValue(it) }
            if (reportId != null) {
                val title = stringResource(R.string.report_Id)
                // Only the part after the dash is shown
                if (reportId.contains("-")) {
                    val dashIndex = reportId.indexOf("-")
                    if (dashIndex != -1) {
                        reportId = reportId.substring(dashIndex + 1)
                    }
                }
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = reportId, valueStyle = FontWeight.Bold)
            }

            val rawCardNumber = responseEntity?.cardNumber?.takeIf { StringUtils.hasValue(it) }
            if (rawCardNumber != null) {
                val title = stringResource(R.string.account_CardNo)
                // CardNumberUtil.getMaskCardNumber does the masking, while the icon lookup below
                // uses the unmasked number.
                val maskedCard = CardNumberUtil.getMaskCardNumber(rawCardNumber)
                val cardIcon = painterResource(
                    BankingUtils.getCardIconResource(FocusUtils.getBankIdFromCard(rawCardNumber))
                )
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = maskedCard, valueStyle = FontWeight.Bold, complementIcon = cardIcon)
            }

            // chargeCompany only needs to be non-null. An operator with no known name shows the
            // unknown string.
            val operator = responseEntity?.chargeCompany
            if (operator != null) {
                val title = stringResource(R.string.charge_operator)
                val operatorName = getOperatorName(operator)
                    ?: stringResource(R.string.unknown)
                val operatorIcon = painterResource(getOperatorIcon(operator))
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = operatorName, valueStyle = FontWeight.Bold, complementIcon = operatorIcon)
            }

            // This amount row uses the credit amount label (charge_Type2) rather than the generic amount label.
            val priceFormatted = AmountFormatter.format(responseEntity?.chargeAmount)?.takeIf { StringUtils.hasValue(it) }
            if (priceFormatted != null) {
                JCKeyValue(Modifier.padding(bottom = Spacing.itemSpacing), stringResource(R.string.charge_Type2), value = priceFormatted, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))
            }

            // The PIN and serial rows appear only for responses that carry them, and the PIN is
            // shown as received.
            val topupPin = responseEntity?.chargePin?.takeIf { StringUtils.hasValue(it) }
            if (topupPin != null) {
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.charge_Pin), value = topupPin, valueStyle = FontWeight.Bold)
            }

            val topupSerial = responseEntity?.cardSerial?.takeIf { StringUtils.hasValue(it) }
            if (topupSerial != null) {
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.charge_Serial), value = topupSerial, valueStyle = FontWeight.Bold)
            }

            val sequence = responseEntity?.seqNumber?.takeIf { StringUtils.hasValue(it) }
            if (sequence != null) {
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.report_Seq), value = sequence, valueStyle = FontWeight.Bold)
            }

            val traceRef = responseEntity?.referenceNumber?.takeIf { StringUtils.hasValue(it) }
            if (traceRef != null) {
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.report_Ref), value = traceRef, valueStyle = FontWeight.Bold)
            }

            val targetPhone = responseEntity?.mobileNumber?.takeIf { StringUtils.hasValue(it) }
            if (targetPhone != null) {
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.report_Mobile), value = targetPhone, valueStyle = FontWeight.Bold)
            }

            val timeDate = responseEntity?.transactionDate?.takeIf { StringUtils.hasValue(it) }
            if (timeDate != null) {
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), stringResource(R.string.transaction_time), value = timeDate, valueStyle = FontWeight.Bold)
            }

            val status = responseEntity?.transactionState?.takeIf { StringUtils.hasValue(it) }
            if (status != null) {
                val title = stringResource(R.string.report_State)
                // Uses the same two-way mapping as case 4: exactly "S" means success, and any
                // other non-blank value means failure.
                val statusText = if (status == "S") R.string.report_Success else R.string.report_Fail
                val statusValue = stringResource(statusText)
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing), title, value = statusValue, valueStyle = FontWeight.Bold)
            }

            val statusMessage = responseEntity?.transactionNote?.takeIf { StringUtils.hasValue(it) }
            if (statusMessage != null) {
                JCKeyValue(Modifier.padding(start = Spacing.horizontalPadding), stringResource(R.string.report_Message), value = statusMessage, valueStyle = FontWeight.Bold)
            }
        }
    }

    /**
     * Shows the key of the captured map entry as button-styled text. The entry's value is never
     * read.
     */
    @Composable
    private fun renderNewFeatureItem(composer: Composer) {
        // The cast uses star projections, so only the entry itself is checked here. The key must
        // be a String, or the cast in the Text call throws.
        val entry = captured as Map.Entry<*, *>
        Text(
            text = entry.key as String,
            style = AppTypography.typography.button
        )
    }
}
