/*
 * Implements one (Any?) -> Any? function whose behavior is fixed by caseIndex when it is built.
 * Each branch casts primary, secondary and callback to the types it expects, casts input to its
 * argument type, and then acts on them. The branches load a rotated bitmap from a content Uri,
 * fill LazyListScope lists, handle text-field changes with paste detection, check a loan amount,
 * run a Room UPDATE on a SQLiteConnection, deliver a date-picker result and dispatch on payment
 * type. A caller must pair each index with values of the matching types, or the casts throw. Most
 * branches return Unit; the ComposeView branch returns the view and the SQL branch returns a
 * changed-row count.
 */
package app.compose.lambdas

import androidx.compose.runtime.currentComposer
import app.flow7.ActionLambda
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.bill.inquiry2.BillElectricityUiModel
import app.bill.inquiry2.SelnoRelNavigationArgs
import app.bill.inquiry2.SelnoRelUiModel
import app.cardscan.state.Loading as ScanCardLoading
import app.cardscan.state.ScanCardState
import app.ui.components.NoSelection
import app.ui.components.RemainedTimeState
import composeview.ComposeViewAction
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState
import app.destination.IndexedItemAction as ContentTypeLambda
import mobile.banking.util.StringUtils
import app.card.service.AlvenorStateEvent
import installments.InstallmentItemContent
import java.io.IOException
import keys.KeyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.selection.IndexedItemMapper as ItemKeyLambda
import app.destination.IndexedItemAction as ItemTypeLambda
import app.transfer.ceiling2.ListItemAccessor as ListContentType
import dorrato.LazyListItemContent as ItemContentLambda
import filter.DayFilterState as ListItemUiModel
import app.loan.installment2.LoanInstallmentListUiModel
import loan.payment.ui.LoanPayInstallmentUiModel
import mobile.banking.presentation.common.deposittype.DepositTypeViewModel
import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.banking.util.BillUtil
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.notebook.CydeRexDomainEntity
import app.picker.ui.PersianDatePicker
import app.data.loaders.DepositSelectViewModel as ProposerAccountSelectViewModel
import app.card.compose.scrollToEndSuspend
import app.sheet.HideSheetCoroutine as HideSheetEffect
import app.ui.widgets.LazyListSlot

/**
 * Merged single-argument callback whose behavior is selected by [caseIndex];
 * captured values are held in [primary], [secondary] and [callback].
 */
class PhotoLambda(
    val primary: Any?,
    val secondary: Any?,
    val caseIndex: Int,
    val callback: Any?,
) : (Any?) -> Any? {
    /**
     * Takes the callback first and forwards everything to the primary constructor in its field
     * order; the function type only narrows what callers may pass as callback.
     */
    constructor(callback: (Any?) -> Any?, primary: Any?, secondary: Any?, caseIndex: Int) : this(primary, secondary, caseIndex, callback)

    /**
     * Does the same forwarding as the constructor above, for call sites that pass primary before
     * callback.
     */
    constructor(primary: Any?, callback: (Any?) -> Any?, secondary: Any?, caseIndex: Int) : this(primary, secondary, caseIndex, callback)

    /** Whether the card scanner's flash is on (ScreenLambda case 3 draws its icon from it). */
    var flashOn: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // caseIndex never changes, so an instance always runs the same branch; any index not
        // listed, including a negative one, falls to the else branch.
        when (caseIndex) {
            0 -> {
                val scanState = primary as ScanCardState
                val context = secondary as Context
                val onBitmap = callback as (Any?) -> Any?
                val uri = input as Uri?
                if (scanState !is ScanCardLoading && uri != null) {
                    val contentResolver = context.contentResolver
                    var bitmap: Bitmap? = null
                    try {
                        val inputStream = contentResolver.openInputStream(uri)
                        bitmap = inputStream?.use {
                            // EXIF is read from a second stream on the same Uri, which leaves the
                            // first stream unread so decodeStream below starts at the beginning of
                            // the image.
                            val orientation = contentResolver.openInputStream(uri)!!.use { exifStream ->
                                ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                            }
                            // Maps the EXIF orientation tag to a clockwise angle: 6 gives 90, 3
                            // gives 180 and 8 gives 270. Every other value, including the default
                            // 1 and the mirrored orientations, gives 0 and no rotation.
                            val rotationAngle = if (orientation == 6) {
                                90.0f
                            } else if (orientation == 3) {
                                180.0f
                            } else if (orientation == 8) {
                                270.0f
                            } else {
                                0.0f
                            }
                            val decodedBitmap = BitmapFactory.decodeStream(inputStream)
                            // A failed decode stays null, and an upright image is returned without
                            // being copied.
                            if (rotationAngle == 0.0f || decodedBitmap == null) {
                                decodedBitmap
                            } else {
                                val matrix = Matrix()
                                matrix.postRotate(rotationAngle)
                                // With the rotation matrix, createBitmap returns a rotated copy; a
                                // 4000x3000 photo tagged 6 comes out 3000x4000. Passing true
                                // enables filtering.
                                Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.width, decodedBitmap.height, matrix, true)
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException from either stream leaves bitmap null, so onBitmap is
                        // skipped and the error is not propagated.
                        e.message
                    }
                    if (bitmap != null) {
                        onBitmap(bitmap)
                    }
                }
                return Unit
            }
            1 -> {
                val itemsState = primary as State<*>
                val viewModel = secondary as ProposerAccountSelectViewModel
                val onItemClick = callback as (Any?) -> Any?
                val scope = input as LazyListScope
                // The list is read from the State each time this lambda runs, and one item is
                // emitted per element. Each item's content wraps NavComposableLambda over the
                // list, the view model and the click callback, and receives its index.
                val items = itemsState.value as List<*>
                scope.items(
                    items.size,
                    itemContent = { index -> composableLambdaInstance(850709108, true, app.navigation.composables.NavComposableLambda(items, viewModel, 5, onItemClick))(this, index, currentComposer, 0) }
                )
                return Unit
            }
            2 -> {
                val composeView = primary as ComposeView
                val state = secondary as MutableState<*>
                val onReady = callback as (Any?) -> Any?
                input as Context
                // post queues the action on the view's message queue, so it runs after this call
                // returns rather than inside it.
                composeView.post(ComposeViewAction(composeView, state, 23, onReady))
                // Unlike most branches, this one returns the view itself as its result.
                return composeView
            }
            3 -> {
                val loanInstallmentListUiModel = primary as LoanInstallmentListUiModel
                val itemCallback = callback as (Any?) -> Any?
                val secondCallback = secondary as (Any?) -> Any?
                val lazyListScope = input as LazyListScope
                val installments = loanInstallmentListUiModel.installments
                val keyProvider = KeyProvider(7)
                // Items get keys from ItemKeyLambda over the installments and content types from
                // ContentTypeLambda. Each row's content receives both callbacks and the whole UI
                // model.
                lazyListScope.items(
                    installments.size,
                    ItemKeyLambda(4, keyProvider, installments) as (Int) -> Any,
                    ContentTypeLambda(installments, 26),
                    { index -> composableLambdaInstance(
                        -632812321,
                        true,
                        InstallmentItemContent(installments, loanInstallmentListUiModel, itemCallback, secondCallback)
                    )(this, index, currentComposer, 0) }
                )
                return Unit
            }
            4 -> {
                val function3 = primary as (Any?, Any?, Any?) -> Any?
                val coroutineScope = secondary as CoroutineScope
                val modalBottomSheetState = callback as ModalBottomSheetState
                val date = input as PersianDatePicker
                // The picked date is delivered before the sheet hide is launched in
                // coroutineScope.
                function3(date.getYear(), date.getMonth(), date.getDay())
                coroutineScope.launch(block = HideSheetEffect(modalBottomSheetState))
                return Unit
            }
            5 -> {
                val coroutineScope = primary as CoroutineScope
                val onExpandedChange = callback as (Any?) -> Any?
                val scrollState = secondary as ScrollState
                val boolValue = input as Boolean
                // Only expanding scrolls, and the scroll runs in a launched coroutine.
                // onExpandedChange is called for both true and false.
                if (boolValue) {
                    coroutineScope.launch { scrollToEndSuspend(scrollState) }
                }
                onExpandedChange(boolValue)
                return Unit
            }
            6 -> {
                val loanPayInstallmentViewModel = primary as LoanPayInstallmentViewModel
                val uiState = secondary as State<LoanPayInstallmentUiModel>
                val showLimitError = callback as MutableState<Boolean>
                val loanPayInstallmentUiModel = input as LoanPayInstallmentUiModel
                // Payment is blocked only when a maximum exists and the typed amount both parses
                // as a Long and exceeds it. With a maximum of 5000000, text 6000000 sets
                // showLimitError, while 5000000 or unparsable text such as an empty field goes on
                // to payInstallment. The check reads uiState, but the payment uses the input
                // model.
                if (uiState.value.maxInstallmentAmount != null) {
                    val amount = uiState.value.amount.text.toLongOrNull()
                    if (amount != null) {
                        val maxAmount = uiState.value.maxInstallmentAmount
                        if (amount > (maxAmount ?: 0L)) {
                            showLimitError.value = true
                        } else {
                            loanPayInstallmentViewModel.payInstallment(loanPayInstallmentUiModel)
                        }
                    } else {
                        loanPayInstallmentViewModel.payInstallment(loanPayInstallmentUiModel)
                    }
                } else {
                    loanPayInstallmentViewModel.payInstallment(loanPayInstallmentUiModel)
                }
                return Unit
            }
            7 -> {
                val onValueChange = callback as (Any?) -> Any?
                val listPersian = primary as List<*>
                val mutableState = secondary as MutableState<Boolean>
                val textFieldValue = input as TextFieldValue
                // The new value is forwarded first, and the flag is then recomputed from it.
                onValueChange(textFieldValue)
                // The flag is true only for non-empty text found case-insensitively inside some
                // entry; for example, text teh matches an entry Tehran. Each entry is cast to
                // String.
                mutableState.value = textFieldValue.text.isNotEmpty() && listPersian.isNotEmpty() &&
                    listPersian.any { (it as String).contains(textFieldValue.text, ignoreCase = true) }
                return Unit
            }
            8 -> {
                val depositTypes = primary as ArrayList<*>
                val depositTypeViewModel = secondary as DepositTypeViewModel
                val uiState = callback as State<*>
                val scope = input as LazyListScope
                // A null key makes the lazy list key items by position; content types come from
                // ItemTypeLambda.
                scope.items(
                    depositTypes.size,
                    null,
                    ItemTypeLambda(depositTypes, 2),
                    { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(depositTypes, depositTypeViewModel, uiState, 4))(this, index, currentComposer, 0) }
                )
                return Unit
            }
            9 -> {
                val onConfirm = callback as (Any?) -> Any?
                val confirmUiState = primary as ConfirmUiState
                val onOtherState = secondary as (Any?) -> Any?
                val remainedTimeState = input as RemainedTimeState
                // Only the NoSelection state confirms. The event carries the card, the phone text
                // and the package's priceWithTax, which is null when no package is selected; any
                // other state is passed unchanged to onOtherState.
                if (remainedTimeState == NoSelection) {
                    val card = confirmUiState.card
                    val zaltaRex = confirmUiState.selectedPackage
                    val priceWithTax = zaltaRex?.priceWithTax
                    val mobileNumber = confirmUiState.phoneNumber.text
                    onConfirm(AlvenorStateEvent(card, mobileNumber, priceWithTax))
                } else {
                    onOtherState(remainedTimeState)
                }
                return Unit
            }
            10 -> {
                val billElectricityUiModel = primary as BillElectricityUiModel
                val clipboard = secondary as Clipboard
                val onModelChange = callback as (Any?) -> Any?
                val textFieldValue = input as TextFieldValue
                // A jump of more than one character is taken as a paste: the clipboard is parsed instead.
                if (textFieldValue.text.length > billElectricityUiModel.billId.text.length + 1) {
                    // For example, a current id of 12 (length 2) and new text of length 15 exceed
                    // 3, so the clipboard is parsed. Only its first part is used, the model is
                    // updated only when that part is numeric, and the cursor is placed at its end.
                    val billId = BillUtil.parseBillInfo(CoroutineHelper.getClipboardText(clipboard)).first
                    if (StringUtils.isNumeric(billId)) {
                        onModelChange(
                            billElectricityUiModel.copy(billId = TextFieldValue(billId!!, TextRange(billId.length)))
                        )
                    }
                } else {
                    // Typed input has its digits normalized and keeps the field's selection and
                    // composition; a null result leaves the model unchanged.
                    val normalized = StringUtils.normalizeDigits(textFieldValue.text)
                    if (normalized != null) {
                        onModelChange(
                            billElectricityUiModel.copy(
                                billId = TextFieldValue(normalized, textFieldValue.selection, textFieldValue.composition)
                            )
                        )
                    }
                }
                return Unit
            }
            11 -> {
                val expireDate = primary as String?
                val customerNumber = secondary as String
                val cardNumber = callback as String?
                val connection = input as SQLiteConnection
                // Parameters are bound by 1-based index, and null values use bindNull. cardNumber
                // feeds a LIKE, so it is matched as a pattern.
                val statementPrepare = connection.prepare("UPDATE source_card_entity SET expireDate = ? WHERE customerNumber = ? AND cardNumber LIKE ?")
                try {
                    if (expireDate == null) {
                        statementPrepare.bindNull(1)
                    } else {
                        statementPrepare.bindText(1, expireDate)
                    }
                    statementPrepare.bindText(2, customerNumber)
                    if (cardNumber == null) {
                        statementPrepare.bindNull(3)
                    } else {
                        statementPrepare.bindText(3, cardNumber)
                    }
                    // step runs the UPDATE once, and the branch returns the changed-row count
                    // rather than Unit. The finally block closes the statement even when binding
                    // or step throws.
                    statementPrepare.step()
                    return getTotalChangedRows(connection)
                } finally {
                    statementPrepare.close()
                }
            }
            12 -> {
                val selnoRelUiModel = primary as SelnoRelUiModel
                val clipboard = secondary as Clipboard
                val onModelChange = callback as (Any?) -> Any?
                val textFieldValue = input as TextFieldValue
                // A jump of more than one character is taken as a paste: the clipboard is parsed instead.
                if (textFieldValue.text.length > selnoRelUiModel.billId.text.length + 1) {
                    // Both the bill id and the payment id are taken from the clipboard, and each
                    // is filled in only when numeric, with the cursor at its end.
                    val billInfo = BillUtil.parseBillInfo(CoroutineHelper.getClipboardText(clipboard))
                    val billId = billInfo.first
                    val paymentId = billInfo.second
                    var updatedModel = if (StringUtils.isNumeric(billId)) {
                        selnoRelUiModel.copy(billId = TextFieldValue(billId!!, TextRange(billId.length)))
                    } else {
                        selnoRelUiModel
                    }
                    if (StringUtils.isNumeric(paymentId)) {
                        updatedModel = updatedModel.copy(paymentId = TextFieldValue(paymentId!!, TextRange(paymentId.length)))
                    }
                    // onModelChange fires only when the copy differs from the original, so a paste
                    // where neither id is numeric emits nothing.
                    if (updatedModel != selnoRelUiModel) {
                        onModelChange(updatedModel)
                    }
                } else {
                    // This is the same typing path as the electricity branch: digits are
                    // normalized, selection and composition are kept, and a null result causes no
                    // update.
                    val normalized = StringUtils.normalizeDigits(textFieldValue.text)
                    if (normalized != null) {
                        onModelChange(
                            selnoRelUiModel.copy(
                                billId = TextFieldValue(normalized, textFieldValue.selection, textFieldValue.composition)
                            )
                        )
                    }
                }
                return Unit
            }
            13 -> {
                val onValueChange = callback as (Any?) -> Any?
                val textFieldValue = primary as TextFieldValue
                val focusManager = secondary as FocusManager
                val newValue = input as TextFieldValue
                onValueChange(newValue)
                // textFieldValue holds the text before this edit. Focus advances only on the edit
                // that first reaches exactly 16 characters, so going from 15 to 16, or pasting
                // from 0 to 16, moves on. Edits that stay at 16 do not move focus.
                if (newValue.text.length == 16 && textFieldValue.text.length < 16) {
                    FocusUtils.moveFocus(focusManager, FocusDirection.Next)
                }
                return Unit
            }
            14 -> {
                val snapshotStateList = primary as SnapshotStateList<*>
                val listItemUiModel = secondary as ListItemUiModel
                val onItemClick = callback as (Any?) -> Any?
                val scope = input as LazyListScope
                // Items are keyed by position, and content types come from ListContentType. Each
                // row gets the list, the filter state and the click callback.
                scope.items(
                    snapshotStateList.size,
                    null,
                    ListContentType(snapshotStateList, 4),
                    { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(snapshotStateList, listItemUiModel, onItemClick, 5))(this, index, currentComposer, 0) }
                )
                return Unit
            }
            15 -> {
                val alsaVioSelectViewModel = primary as AlsaVioSelectViewModel
                val onSelect = callback as (Any?) -> Any?
                val softwareKeyboardController = secondary as SoftwareKeyboardController
                val cydeRexDomainEntity = input as CydeRexDomainEntity
                // The chosen entity is wrapped in ActionLambda together with the callback and the
                // keyboard controller, then handed to selectDestination; nothing is called
                // directly here.
                alsaVioSelectViewModel.selectDestination(
                    ActionLambda(onSelect, cydeRexDomainEntity, 11, softwareKeyboardController)
                )
                return Unit
            }
            16 -> {
                val items = primary as List<*>
                val softwareKeyboardController = secondary as SoftwareKeyboardController
                val onItemClick = callback as (Any?) -> Any?
                val scope = input as LazyListScope
                // Items are keyed by position, with content types from ListContentType. Each row
                // gets the keyboard controller and the click callback.
                scope.items(
                    items.size,
                    null,
                    ListContentType(items, 6),
                    { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(items, softwareKeyboardController, onItemClick, 6))(this, index, currentComposer, 0) }
                )
                return Unit
            }
            17 -> {
                val items = primary as List<*>
                val lazyListSlot = secondary as LazyListSlot<*>
                val slotContent = callback as Function4<*, *, *, *, *>
                val scope = input as LazyListScope
                // Rows render through the LazyListSlot and the Function4 slot content, with
                // content types from ListContentType and position-based keys.
                scope.items(
                    items.size,
                    null,
                    ListContentType(items, 7),
                    { index -> composableLambdaInstance(-1091073711, true, ItemContentLambda(items, lazyListSlot, slotContent, 7))(this, index, currentComposer, 0) }
                )
                return Unit
            }
            else -> {
                val firstAction = callback as (Any?) -> Any?
                val thirdAction = primary as (Any?) -> Any?
                val secondAction = secondary as (Any?) -> Any?
                val selnoRelNavigationArgs = input as SelnoRelNavigationArgs
                val billId = selnoRelNavigationArgs.billId
                // The payment type's enum ordinal plus one picks the action. The first constant
                // runs firstAction, the second runs secondAction, and the third runs thirdAction,
                // which comes from primary; any later constant runs none.
                val button = mobile.banking.util.DialogUtil.getPaymentType(selnoRelNavigationArgs.paymentType, billId).ordinal + 1
                if (button != 1) {
                    if (button == 2) {
                        secondAction(selnoRelNavigationArgs)
                    } else if (button == 3) {
                        thirdAction(selnoRelNavigationArgs)
                    }
                } else {
                    firstAction(selnoRelNavigationArgs)
                }
                return Unit
            }
        }
    }
}
