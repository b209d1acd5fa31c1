/*
 * Dispatches one of several lambda bodies, chosen by caseIndex, over two captured values and three
 * untyped call arguments. Indices 0, 3, 6 and 7 act directly: they append an argument's encoded
 * values to a RouteBuilder, push a picked date into a date picker and report it as text, or unlock
 * a Mutex. Every other index is a composable body: invoke wraps Content in a lambda that runs on
 * the caller's Composer. Content then renders a bill or transfer report column, a satchel status
 * row, drop-down menu items, a satchel list card, or a search field. The composable cases pair
 * each group or node start with an end, so the Composer's slots line up between compositions. The
 * file-level suppression lets the code reach Compose declarations that Kotlin visibility would
 * otherwise hide.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.navigation.serialization

import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.res.stringResource
import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavType

import app.callbacks.MultiActionLambda

import bill.payment.BillPaymentReportDomainEntity as BillReportDetail

import app.bill.ui.DropDownAction
import app.bill.ui.dropDownMenuItem

import app.ui.widgets.JCKeyValue

import app.picker.ui.PersianDatePicker as DatePickerHolder

import mobile.banking.util.StringUtils

import mob.banking.android.R

import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.banking.util.AppHelper
import mobile.banking.util.CardNumberUtil as CardUtil
import mobile.banking.util.DialogUtil
import mobile.banking.util.DateUtil
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity


import mobile.banking.presentation.account.register.composable.JCSearchTextField

import app.bill.ui.topPadding as firstItemPadding
import app.bill.ui.bottomPadding as lastItemPadding
import app.bill.ui.selectorPadding as middleItemPadding

import satchel.list.composable.JCSatchelItem

import app.statemapping.chooseSatchelStatusItem

import app.satchel.model.SatchelStatusItemResponseDomainEntity as SatchelStatusOption

import theme.Sizes
import theme.Spacing

// Several lambda bodies share this class; caseIndex selects which one runs.
class b_2(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three arguments arrive untyped, and each case casts them to the types it expects, so a
     * caller passing other types gets a ClassCastException at the first mismatching cast. Both
     * captures are read once into locals before the dispatch.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val unit = Unit
        val first = firstCapture
        val second = secondCapture
        // Only indices 0, 3, 6 and 7 are handled here, and each returns Unit at once. Every other
        // index, including unknown ones, leaves the when and takes the composable path below it.
        when (caseIndex) {
            // Precondition: the captured map must hold a value list under every argument name
            // passed as arg2, or the !! throws NullPointerException. arg1 is the argument's index
            // and arg3 its NavType, and both go to appendArg unchanged.
            0 -> {
                // Case 0 is generateRouteWithArgs' per-argument step: the argument's encoded values
                // from the captured map are appended to the captured RouteBuilder.
                (second as RouteBuilder<*>).appendArg(arg1 as Int, arg2 as String, arg3 as NavType<Any?>, (first as Map<*, *>)[arg2]!! as List<String>)
                return unit
            }
            // The picked year, month and day go into the picker's calendar as they are. The date
            // text handed to the captured callback is then derived from that calendar, not from
            // the three numbers directly.
            3 -> {
                val datePicker = first as DatePickerHolder
                val onDateSelected = second as ((String) -> Unit)
                val year = arg1 as Int
                val month = arg2 as Int
                val day = arg3 as Int
                // This must run before timestamp is read on the next line. Reading the timestamp
                // first would format whatever date the calendar held before this pick.
                datePicker.calendar.setDate(year, month, day)
                val date = DateUtil.getDate(datePicker.calendar.timestamp)
                onDateSelected.invoke(date)
                return unit
            }
            // Releases the captured Mutex with the second capture as its owner. Under
            // kotlinx.coroutines, unlock(owner) throws IllegalStateException when the mutex is not
            // locked or is held by a different owner.
            6 -> {
                val mutex = first as kotlinx.coroutines.sync.Mutex
                mutex.unlock(second)
                return unit
            }
            // Releases the lock in the same way as case 6, but the owner comes from the captured
            // waiter's owner property instead of being captured directly.
            7 -> {
                val mutex = first as kotlinx.coroutines.sync.Mutex
                val waiter = second as sync.UnlockRequest
                // The waiter's value d is written into the field behind z8.f.H before unlock is
                // called with that same value, so the two stay in that order.
                // (MutexImpl's owner field is private: the public lock(owner) that handed the waiter the lock recorded it.)
                mutex.unlock(waiter.owner)
                return unit
            }
        }
        // The other cases are composable bodies called with (scope or item, composer, changed):
        // they run inside the caller's composer, which Content reads back as currentComposer.
        val body: @Composable () -> Unit = { Content(arg1, currentComposer, arg3) }
        (body as (Composer, Int) -> Unit).invoke(arg2 as Composer, arg3 as Int)
        return unit
    }

    /**
     * Runs one composable body per caseIndex; invoke never sends 0, 3, 6 or 7 here. arg1 is the
     * list item (read only by case 5), arg2 is the Composer read back through currentComposer, and
     * arg3 is the changed-flags Int that invoke also passes as the lambda's Int argument. Cases
     * other than 5 first ask composer.shouldExecute whether to run, and otherwise call
     * skipToGroupEnd, which leaves the composer's slots as the previous run left them.
     */
    @Composable
    private fun Content(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val unit = Unit
        val first = firstCapture
        val second = secondCapture
        when (caseIndex) {
            // Builds a bill or transfer report as a column of JCKeyValue rows from the nullable
            // detail. A null detail takes the bill branch with every field null, and the shared
            // rows read null too. So no row is emitted and the column is empty.
            1 -> {
                val detail = first as BillReportDetail?
                val context = second as Context
                val composer = arg2 as Composer
                val changedFlags = arg3 as Int
                // Worked example of the gate: changedFlags 18 gives 18 and 0x11 = 16, so the first
                // argument is false and the composer may skip the body. changedFlags 0 or 17 give
                // 0 or 17, never 16, so the first argument is true and the body runs.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Both trace calls are guarded by the same isTraceInProgress check, so the
                    // start here and the end after endNode stay paired whether tracing is on or
                    // off.
                    if (isTraceInProgress()) {
                        traceEventStart(758040768, changedFlags, -1, "mobile.banking.presentation.bill.ui.report.details.composable.BillReportDetailsContent.<anonymous> (BillReportDetailContent.kt:34)")
                    }
                    val companion = Modifier.Companion
                    // The rows are stacked by the default column measure policy. The plain
                    // Modifier is materialized through the composer and set on the node after its
                    // other setters.
                    val policy: MeasurePolicy = DefaultColumnMeasurePolicy
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // invalidApplier throws when the composer has no applier, so a node is only
                    // created or reused under a composer that can apply it.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the reusable node that endNode closes after the last row. When the
                    // composer is inserting, a fresh node is built from ComposeUiNode's
                    // constructor; otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = composer
                    val setCompositeKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                    // The key-hash setter is re-applied only when inserting or when the remembered
                    // value differs from compoundKeyHash. An unchanged node therefore keeps its
                    // hash across recompositions.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setCompositeKeyHash, currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(nodeComposer).set(modifier, nodeCompanion.SetModifier)
                    // Every optional row follows one shape: read the field, keep it only if
                    // StringUtils.hasText accepts it, and emit a JCKeyValue with a bold value and
                    // start and bottom spacing. A null detail or a null field skips the row.
                    val sequenceNumber: String? = detail?.seqNumber?.takeIf { StringUtils.hasText(it) }
                    if (sequenceNumber == null) {
                        // Each branch uses its own group key. Switching between showing and hiding
                        // the row replaces that group rather than reading one branch's slots as
                        // the other's.
                        composer.startReplaceGroup(787949591)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(787949592)
                        JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.report_Seq), value = sequenceNumber, valueStyle = FontWeight.Bold)
                        composer.endReplaceGroup()
                    }
                    val referenceNumber: String? = detail?.referenceNumber?.takeIf { StringUtils.hasText(it) }
                    // Here each branch opens a group, and the single endReplaceGroup after the if
                    // closes whichever one was opened. The rows below keep that one-start, one-end
                    // balance, which the composer needs to match slots between recompositions.
                    if (referenceNumber == null) {
                        composer.startReplaceGroup(788430711)
                    } else {
                        composer.startReplaceGroup(788430712)
                        JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.report_Ref), value = referenceNumber, valueStyle = FontWeight.Bold)
                    }
                    composer.endReplaceGroup()
                    // A billId equal to "-1" selects the transfer layout: source deposit, amount,
                    // destination deposit, owner, name, both descriptions and the extra pairs. Any
                    // other billId, or a null detail, selects the bill layout in the else branch.
                    if (detail != null && detail.billId == "-1") {
                        composer.startReplaceGroup(789030531)
                        val source: String? = detail.sourceDepositNumber?.takeIf { StringUtils.hasText(it) }
                        if (source == null) {
                            composer.startReplaceGroup(788979690)
                        } else {
                            composer.startReplaceGroup(788979691)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.transfer_Source), value = source, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        // The amount is turned into a string and passed through
                        // AmountFormatter.format, and a null amount gives a null string. The row
                        // shows only when the formatted text passes hasText, and it carries the
                        // rial icon with no start padding, unlike most rows.
                        val amountText: String? = detail.amount?.toString()
                        val amount: String? = AmountFormatter.format(amountText)?.takeIf { StringUtils.hasText(it) }
                        if (amount == null) {
                            composer.startReplaceGroup(789555484)
                        } else {
                            composer.startReplaceGroup(789555485)
                            JCKeyValue(companion.padding(bottom = Spacing.rowBottom), stringResource(R.string.special_organization_amount), value = amount, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))
                        }
                        composer.endReplaceGroup()
                        // The three alsaVio fields fill the destination-deposit, owner and
                        // organization-name rows, in that order, each with its own hasText check.
                        val cydeRex: String? = detail.alsaVioNumber?.takeIf { StringUtils.hasText(it) }
                        if (cydeRex == null) {
                            composer.startReplaceGroup(790099844)
                        } else {
                            composer.startReplaceGroup(790099845)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.transfer_Dest_Deposit), value = cydeRex, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        val depositOwner: String? = detail.alsaVioOwner?.takeIf { StringUtils.hasText(it) }
                        if (depositOwner == null) {
                            composer.startReplaceGroup(790634563)
                        } else {
                            composer.startReplaceGroup(790634564)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.transfer_Deposit_Owner), value = depositOwner, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        val organizationName: String? = detail.alsaVioName?.takeIf { StringUtils.hasText(it) }
                        if (organizationName == null) {
                            composer.startReplaceGroup(791169530)
                        } else {
                            composer.startReplaceGroup(791169531)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.bill_special_organizations_name), value = organizationName, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        val sourceDescription: String? = detail.srcComment?.takeIf { StringUtils.hasText(it) }
                        if (sourceDescription == null) {
                            composer.startReplaceGroup(791708062)
                        } else {
                            composer.startReplaceGroup(791708063)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.transfer_Description_Source), value = sourceDescription, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        val destinationDescription: String? = detail.destComment?.takeIf { StringUtils.hasText(it) }
                        if (destinationDescription == null) {
                            composer.startReplaceGroup(792243897)
                        } else {
                            composer.startReplaceGroup(792243898)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.transfer_Description_Destination), value = destinationDescription, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        // extraData is cast to a list of key-value entities. A null value skips
                        // the whole block, while a non-null value of another type throws
                        // ClassCastException at this cast.
                        val keyValues: Iterable<BillGeneratorKeyValuesDomainEntity>? = detail.extraData as List<BillGeneratorKeyValuesDomainEntity>?
                        if (keyValues == null) {
                            composer.startReplaceGroup(792758776)
                        } else {
                            composer.startReplaceGroup(792758777)
                            for (keyValue in keyValues) {
                                // An entry produces a row only when both its key and its value
                                // pass hasText. Other entries still open and close one empty
                                // group, so every loop pass leaves exactly one group.
                                val validKeyValue: BillGeneratorKeyValuesDomainEntity? = if (StringUtils.hasText(keyValue.key) && StringUtils.hasText(keyValue.value)) keyValue else null
                                if (validKeyValue == null) {
                                    composer.startReplaceGroup(986881896)
                                } else {
                                    composer.startReplaceGroup(986881897)
                                    val modifier1 = Modifier.Companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom)
                                    // A null key falls back to the unknown string, and the value
                                    // below uses the same fallback. Each fallback check opens and
                                    // closes its own small group.
                                    var key: String? = validKeyValue.key
                                    if (key == null) {
                                        composer.startReplaceGroup(-1318408221)
                                        key = stringResource(R.string.unknown)
                                    } else {
                                        composer.startReplaceGroup(-1318408531)
                                    }
                                    composer.endReplaceGroup()
                                    var value: String? = validKeyValue.value
                                    if (value == null) {
                                        composer.startReplaceGroup(-1318405597)
                                        value = stringResource(R.string.unknown)
                                    } else {
                                        composer.startReplaceGroup(-1318405969)
                                    }
                                    composer.endReplaceGroup()
                                    JCKeyValue(modifier1, key, value = value, valueStyle = FontWeight.Bold)
                                }
                                composer.endReplaceGroup()
                            }
                        }
                        // Closes the extra-data group and then the transfer-branch group opened at
                        // the start of the branch. The two ends must stay in this order to match
                        // their starts.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(793590073)
                        // The transaction id row drops everything up to and including the first
                        // dash. For "AB-12-3" the dash is at index 2, giving "12-3". An id with no
                        // dash is shown whole, and "12-" shows an empty value.
                        val rawReportId: String? = detail?.transactionId
                        val reportId: String? = if (StringUtils.hasText(rawReportId)) rawReportId else null
                        if (reportId == null) {
                            composer.startReplaceGroup(793507953)
                        } else {
                            composer.startReplaceGroup(793507954)
                            val modifier1 = companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom)
                            val string = stringResource(R.string.report_Id)
                            var idValue = reportId
                            if (idValue.contains("-", ignoreCase = false)) {
                                val dashIndex = idValue.indexOf("-")
                                if (dashIndex != -1) {
                                    // show only the part after the dash
                                    idValue = idValue.substring(dashIndex + 1, idValue.length)
                                }
                            }
                            JCKeyValue(modifier1, string, value = idValue, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        // The card row's value is CardUtil.getMaskCardNumber of the number. Its
                        // icon comes from passing FocusUtils.getBankIdFromCard's result to
                        // BankingUtils.getCardIconResource.
                        val cardNumber: String? = detail?.sourceCardNumber?.takeIf { StringUtils.hasText(it) }
                        if (cardNumber == null) {
                            composer.startReplaceGroup(794065891)
                        } else {
                            composer.startReplaceGroup(794065892)
                            val modifier1 = companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom)
                            val string = stringResource(R.string.account_CardNo)
                            val cardNumValue = CardUtil.getMaskCardNumber(cardNumber)
                            val iconPainter: Painter = painterResource(BankingUtils.getCardIconResource(FocusUtils.getBankIdFromCard(cardNumber)))
                            JCKeyValue(modifier1, string, value = cardNumValue, valueStyle = FontWeight.Bold, complementIcon = iconPainter)
                        }
                        composer.endReplaceGroup()
                        val source: String? = detail?.sourceDepositNumber?.takeIf { StringUtils.hasText(it) }
                        if (source == null) {
                            composer.startReplaceGroup(794728330)
                        } else {
                            composer.startReplaceGroup(794728331)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.transfer_Source), value = source, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        // billId feeds two rows in this branch: the plain bill id here, and
                        // further down the company name with its icon plus the shortened bill
                        // info.
                        val billIdText: String? = detail?.billId?.takeIf { StringUtils.hasText(it) }
                        if (billIdText == null) {
                            composer.startReplaceGroup(795247890)
                        } else {
                            composer.startReplaceGroup(795247891)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.bill_Id), value = billIdText, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        val paymentId: String? = detail?.paymentId?.takeIf { StringUtils.hasText(it) }
                        if (paymentId == null) {
                            composer.startReplaceGroup(795762893)
                        } else {
                            composer.startReplaceGroup(795762894)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.bill_Payment), value = paymentId, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        val billId: String? = detail?.billId?.takeIf { StringUtils.hasText(it) }
                        if (billId == null) {
                            composer.startReplaceGroup(796309485)
                        } else {
                            composer.startReplaceGroup(796309486)
                            // The company icon and name both come from DialogUtil, keyed on the
                            // untrimmed billId. A null name falls back to the unknown string
                            // before the row is emitted.
                            val companyIcon: Int = DialogUtil.getBillIcon(billId)
                            var operatorNameValue: String? = DialogUtil.getBillCompanyName(context, billId)
                            billId.trim().toString()
                            val phoneStandard = context.getResources().getString(R.string.bill_BillInfo)
                            val trimmedBillId: String = billId.trim().toString()
                            // The bill info drops the last five characters of the trimmed id
                            // before the digits are converted. For example, "1234567890123" (13
                            // characters) becomes "12345678". A trimmed id shorter than five
                            // characters makes substring throw StringIndexOutOfBoundsException.
                            var billInfoValue: String? = AppHelper.latinDigitsToPersian(trimmedBillId.substring(0, trimmedBillId.length - 5))
                            val rowStart = Spacing.rowStart
                            val rowBottom = Spacing.rowBottom
                            val modifier1 = companion.padding(start = rowStart, bottom = rowBottom)
                            val string = stringResource(R.string.bill_Inc)
                            if (operatorNameValue == null) {
                                composer.startReplaceGroup(-634243735)
                                operatorNameValue = stringResource(R.string.unknown)
                            } else {
                                composer.startReplaceGroup(-634244169)
                            }
                            composer.endReplaceGroup()
                            val iconPainter: Painter = painterResource(companyIcon)
                            val fontWeightCompanion = FontWeight.Companion
                            // The company row comes first and the bill-info row second. Both reuse
                            // the start and bottom spacing read once above.
                            JCKeyValue(modifier1, string, value = operatorNameValue, valueStyle = FontWeight.Bold, complementIcon = iconPainter)
                            val modifier2 = companion.padding(start = rowStart, bottom = rowBottom)
                            if (billInfoValue == null) {
                                composer.startReplaceGroup(-634226807)
                                billInfoValue = stringResource(R.string.unknown)
                            } else {
                                composer.startReplaceGroup(-634227334)
                            }
                            composer.endReplaceGroup()
                            JCKeyValue(modifier2, phoneStandard, value = billInfoValue, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        // This uses the same formatting and rial icon as the transfer layout's
                        // amount row, but under the bill_Amount label.
                        val amountText: String? = detail?.amount?.toString()
                        val formattedAmount = AmountFormatter.format(amountText)
                        val amountValue = formattedAmount?.takeIf { StringUtils.hasText(it) }
                        if (amountValue == null) {
                            composer.startReplaceGroup(797774700)
                        } else {
                            composer.startReplaceGroup(797774701)
                            JCKeyValue(companion.padding(bottom = Spacing.rowBottom), stringResource(R.string.bill_Amount), value = amountValue, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))
                        }
                        composer.endReplaceGroup()
                        val mobileNumber: String? = detail?.mobileNumber?.takeIf { StringUtils.hasText(it) }
                        if (mobileNumber == null) {
                            composer.startReplaceGroup(798300460)
                        } else {
                            composer.startReplaceGroup(798300461)
                            JCKeyValue(companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.report_Mobile), value = mobileNumber, valueStyle = FontWeight.Bold)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    // The status row is shared by both layouts. "S" shows report_Success and any
                    // other text shows report_Fail, so "F" and "X" both read as failure.
                    val status: String? = detail?.transactionState?.takeIf { StringUtils.hasText(it) }
                    if (status == null) {
                        composer.startReplaceGroup(798842867)
                    } else {
                        composer.startReplaceGroup(798842868)
                        val modifier1 = Modifier.Companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom)
                        val string = stringResource(R.string.report_State)
                        val statusText: Int
                        if (status == "S") {
                            composer.startReplaceGroup(-2128523177)
                            statusText = R.string.report_Success
                        } else {
                            composer.startReplaceGroup(-2128521694)
                            statusText = R.string.report_Fail
                        }
                        val statusValue = stringResource(statusText)
                        composer.endReplaceGroup()
                        JCKeyValue(modifier1, string, value = statusValue, valueStyle = FontWeight.Bold)
                    }
                    composer.endReplaceGroup()
                    // The transaction date text is shown exactly as the detail holds it, with no
                    // formatting step.
                    val transactionTime: String? = detail?.transactionDate?.takeIf { StringUtils.hasText(it) }
                    if (transactionTime == null) {
                        composer.startReplaceGroup(799480785)
                    } else {
                        composer.startReplaceGroup(799480786)
                        JCKeyValue(Modifier.Companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.transaction_time), value = transactionTime, valueStyle = FontWeight.Bold)
                    }
                    composer.endReplaceGroup()
                    // Like the seq row, the note row closes its group inside each branch, and it
                    // is the last row before the node is closed.
                    val message: String? = detail?.transactionNote?.takeIf { StringUtils.hasText(it) }
                    if (message == null) {
                        composer.startReplaceGroup(799967795)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(799967796)
                        JCKeyValue(Modifier.Companion.padding(start = Spacing.rowStart, bottom = Spacing.rowBottom), stringResource(R.string.report_Message), value = message, valueStyle = FontWeight.Bold)
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode. Every row above is emitted
                    // between the two calls and so becomes a child of this column.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when the gate says the body may be skipped. The composer jumps past
                    // this group and keeps the rows from the last run.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                // Shows the status sheet's default row. statusOption is passed with !!, so a null
                // option throws NullPointerException.
                val statusOption = first as SatchelStatusOption?
                val onSelect = second as ((Any?) -> Unit)?
                val composer = arg2 as Composer
                val changedFlags = arg3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1543582859, changedFlags, -1, "mobile.banking.presentation.common.satcheldefinitions.SatchelStatusBottomSheetContent.<anonymous>.<anonymous>.<anonymous> (JCSelectSatchelStatusBottomSheet.kt:99)")
                    }
                    val companion = Modifier.Companion
                    // or, unlike ||, evaluates both checks every time, so changed and
                    // changedInstance each read their slot on every composition. The handler, a
                    // MultiActionLambda built from index 14, the callback, false and the option,
                    // is rebuilt only when onSelect or statusOption changes.
                    val changedCallback = composer.changed(onSelect) or composer.changedInstance(statusOption)
                    var rememberedValue = composer.rememberedValue()
                    if (changedCallback || rememberedValue === Composer.Empty) {
                        rememberedValue = MultiActionLambda(14, onSelect, false, statusOption)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The sheet's first row (the default item), built as satchelStatusBottomSheetContent builds it.
                    chooseSatchelStatusItem(companion, statusOption!!, rememberedValue as ((Any?) -> Unit))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                // Renders the captured drop-down actions as menu items. A null list emits an empty
                // group, and an empty list opens and closes its group with no items. Each click
                // sets the captured Boolean state to false when that state is present.
                val list = first as List<DropDownAction>?
                val state = second as MutableState<Boolean>?
                val composer = arg2 as Composer
                val changedFlags = arg3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1649047102, changedFlags, -1, "mobile.banking.presentation.notebook.common.JCNotebookHeader.<anonymous>.<anonymous> (JCNotebookHeader.kt:87)")
                    }
                    if (list == null) {
                        composer.startReplaceGroup(926359272)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(926359273)
                        for ((index, item) in list.withIndex()) {
                            // Padding depends on position. With three items, index 0 gets
                            // firstItemPadding, index 1 middleItemPadding and index 2
                            // lastItemPadding. A single item is both index 0 and lastIndex; the
                            // first check wins, so it gets firstItemPadding.
                            val padding: PaddingValues = if (index == 0) firstItemPadding else if (index == list.lastIndex) lastItemPadding else middleItemPadding
                            val modifier = Modifier.fillMaxWidth().height(Sizes.menuItemHeight).padding(padding)
                            val title = item.title
                            val icon = item.icon
                            val color = item.color
                            // The click handler is remembered by loop position and rebuilt when
                            // the item no longer equals the one from the last composition. Because
                            // there are no keys, a reordered list pairs remembered slots by
                            // position.
                            val changedItem = composer.changed(item)
                            var rememberedValue = composer.rememberedValue()
                            if (changedItem || rememberedValue === Composer.Empty) {
                                // As ExpandableContent's items do: the menu closes, then the entry's action runs.
                                rememberedValue = { state?.value = false; item.onClick() }
                                composer.updateRememberedValue(rememberedValue)
                            }
                            // The final argument is true for every item except the last.
                            dropDownMenuItem(modifier, title, icon, color, rememberedValue as (() -> Unit), index < list.lastIndex)
                        }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                // Unlike the other composable cases, this row has no shouldExecute gate and always
                // calls JCSatchelItem for the list item in arg1. Both captured callbacks are
                // required, and a null one throws NullPointerException at its !!.
                val primaryAction = first as ((SatchelResultItemResponseDomainEntity?) -> Unit)?
                val secondaryAction = second as ((SatchelResultItemResponseDomainEntity?) -> Unit)?
                val entity = arg1 as SatchelResultItemResponseDomainEntity
                val composer = arg2 as Composer
                val changedFlags = arg3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(524043461, changedFlags, -1, "mobile.banking.presentation.satchel.list.SatchelListScreen.<anonymous>.<anonymous>.<anonymous> (SatchelListRoute.kt:141)")
                }
                // The list row is the satchel item card: the entity, then the open and the
                // operation callbacks, in JCSatchelItem's order.
                JCSatchelItem(entity, primaryAction!!, secondaryAction!!)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return unit
            }
            else -> {
                // The captured TextFieldValue must be non-null, since the !! throws
                // NullPointerException otherwise. The skip gate and the tracing work as in case 1.
                val value = first as TextFieldValue?
                val onValueChange = second as ((TextFieldValue) -> Unit)
                val composer = arg2 as Composer
                val changedFlags = arg3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1375197951, changedFlags, -1, "mobile.banking.presentation.common.nationality.CountryBottomSheetContent.<anonymous>.<anonymous>.<anonymous> (JCNationalityTypeBottomSheet.kt:121)")
                    }
                    // Case 8 and any unlisted index both fall through to this country search
                    // field (the search field of JCSearchTextField); its optional parameters are
                    // left at their defaults.
                    JCSearchTextField(Modifier.Companion, value!!, onValueChange = onValueChange)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
