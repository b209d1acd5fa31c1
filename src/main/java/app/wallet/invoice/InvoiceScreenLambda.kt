/*
 * Builds one of three Compose screen bodies from a single class: a wallet invoice inquiry form, a
 * print request list, or an OTP entry form. Three secondary constructors pack their arguments into
 * thirteen untyped slots plus a kind number, and invoke() reads them back by casting according to
 * that kind. Kind 1 wraps its content in ScreenStateLayout and, inside it, builds and invokes a
 * second instance with kind 2 from the same slots. It passes the enclosing BoxScope as the subject
 * so the list can align itself. Every cast assumes the slots were filled by the constructor that
 * matches the kind.
 */
package app.wallet.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import deliverylist.PrintRequestListContent

import app.ui.widgets.divider
import designsystem.MessageBottomSheet
import designsystem.MessageSheetState
import app.ui.widgets.OkButtonWithLoading

import emptystate.ScreenState
import emptystate.ScreenStateLayout

import app.wallet.ui.WalletInvoiceByDate as InvoiceInquiryForm
import app.wallet.ui.WalletInfoHeader as WalletInfoCard

import issuecard.DeliveryRequestState

import mob.banking.android.R

import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState

import otp.OtpButton
import otp.OtpHeader
import otp.OtpTextField

import otpscreen.OtpFieldSlots

import app.picker.ui.PersianDatePicker as PickerState

import kotlinx.coroutines.CoroutineScope as x_2

import app.theme.AppColors
import theme.BorderWidths
import theme.Corners
import app.theme.Dimens
import theme.TextSizes

/**
 * Composable content blocks shared by the wallet invoice input screen (kind 0),
 * the issue-card print request screen (kinds 1 and 2) and the login OTP screen (kind 3).
 * The slots hold different values depending on [kind].
 */
class InvoiceScreenLambda private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val target: Any?,
    private val holder: Any?,
    private val source: Any?,
    private val input: Any?,
    private val flag: Boolean,
    private val selector: Any?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val label: Any?,
    private val extra: Any?,
    private val callback: Any?,
) {
    /**
     * OTP constructor, always kind 3. Slot mapping: modifier to subject, hint to target, requester
     * to holder, interactionSource to source, value to input, fieldEnabled to flag, onValueChange
     * to selector, onVerify to onClick, message to label, sheetState to extra, onDismiss to
     * callback. invoke() reads these slots in its else branch.
     */
    constructor(
        modifier: Modifier,
        hint: AnnotatedString,
        requester: FocusRequester,
        interactionSource: MutableInteractionSource,
        value: TextFieldValue,
        fieldEnabled: Boolean,
        onValueChange: (TextFieldValue) -> Unit,
        buttonEnabled: Boolean,
        onVerify: () -> Unit,
        message: String,
        sheetState: MessageSheetState,
        onDismiss: () -> Unit,
    ) : this(
        3, modifier, hint, requester, interactionSource, value, fieldEnabled, onValueChange,
        buttonEnabled, onVerify, message, sheetState, onDismiss,
    )

    /**
     * Print request constructor, where the caller picks the kind. Argument order differs from slot
     * order: title goes to input, description to label, onFirstChange to source, onSecondChange to
     * extra and onThirdChange to callback. For kind 1 the subject must be a ScreenState, and for
     * kind 2 it must be a BoxScope.
     */
    constructor(
        subject: Any?,
        modifier: Modifier,
        requestState: DeliveryRequestState,
        flag: Boolean,
        selector: (Boolean) -> Unit,
        onFirstChange: (String) -> Unit,
        title: AnnotatedString,
        description: AnnotatedString,
        onSecondChange: (String) -> Unit,
        onThirdChange: (String) -> Unit,
        onClick: () -> Unit,
        enabled: Boolean,
        kind: Int,
    ) : this(
        kind, subject, modifier, requestState, onFirstChange, title, flag, selector,
        enabled, onClick, description, onSecondChange, onThirdChange,
    )

    /**
     * Invoice constructor, always kind 0. Slot mapping: scope to target, firstSheet to holder,
     * secondSheet to source, thirdSheet to input, fourthSheet to label, firstPicker to extra and
     * secondPicker to callback. The kind 0 branch must read them back in this same arrangement.
     */
    constructor(
        viewState: WalletInvoiceInquiryViewState?,
        flag: Boolean,
        scope: x_2,
        firstSheet: ModalBottomSheetState,
        secondSheet: ModalBottomSheetState,
        firstPicker: PickerState,
        secondPicker: PickerState,
        thirdSheet: ModalBottomSheetState,
        fourthSheet: ModalBottomSheetState,
        selector: (Boolean) -> Unit,
        onClick: () -> Unit,
        enabled: Boolean,
    ) : this(
        0, viewState, scope, firstSheet, secondSheet, thirdSheet, flag, selector,
        enabled, onClick, fourthSheet, firstPicker, secondPicker,
    )

    /**
     * Casts to function types cannot be checked at runtime because of type erasure, hence the
     * suppression. A wrong slot type only fails when the lambda is called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Kinds 0, 1 and 2 have their own branches; 3 and any other value fall to the OTP branch.
        when (kind) {
            0 -> {
                // A nullable cast, so a null view state is accepted and passed on to both the
                // header and the form.
                val viewState = subject as WalletInvoiceInquiryViewState?
                val scope = target as x_2
                val firstSheet = holder as ModalBottomSheetState
                val secondSheet = source as ModalBottomSheetState
                // The pickers sit in extra and callback, not next to the sheets, matching the slot
                // mapping of the invoice constructor.
                val firstPicker = extra as PickerState
                val secondPicker = callback as PickerState
                val thirdSheet = input as ModalBottomSheetState
                val fourthSheet = label as ModalBottomSheetState
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.screenHorizontalPadding, vertical = Dimens.screenVerticalPadding)
                        .background(Color.White, RoundedCornerShape(Corners.card))
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With a null view state the header receives a null wallet item.
                    WalletInfoCard(viewState?.walletItem)
                    divider()

                    // Zero-width spacer that only adds vertical space between the header and the
                    // form.
                    Spacer(modifier = Modifier.size(width = 0.dp, height = Dimens.sectionSpacing))

                    // Arguments follow the invoice constructor's parameter order, not the slot
                    // order, so the pickers come between the second and third sheets.
                    InvoiceInquiryForm(
                        viewState,
                        flag,
                        scope,
                        firstSheet,
                        secondSheet,
                        firstPicker,
                        secondPicker,
                        thirdSheet,
                        fourthSheet,
                        selector as (Boolean) -> Unit,
                    )

                    Spacer(modifier = Modifier.size(width = 0.dp, height = Dimens.sectionSpacing))

                    // The button calls the onClick slot and follows the enabled slot; it shows the
                    // cmd_show string.
                    OkButtonWithLoading(
                        modifier = Modifier
                            .padding(
                                start = Dimens.contentPadding,
                                end = Dimens.contentPadding,
                                bottom = Dimens.contentPadding,
                            )
                            .fillMaxWidth(),
                        buttonText = stringResource(id = R.string.cmd_show),
                        onClick = onClick,
                        enabled = enabled,
                    )
                }
            }

            // Kind 1 shows the print request list through ScreenStateLayout, which receives
            // ScreenState and an empty-state image.
            1 -> {
                val screenState = subject as ScreenState
                val modifier = target as Modifier
                val requestState = holder as DeliveryRequestState
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The receiver is captured here because the nested kind 2 content needs a
                    // BoxScope to call align().
                    val boxScope = this
                    val painter = painterResource(id = R.drawable.ic_empty)
                    ScreenStateLayout(
                        screenState,
                        painter,
                        onRetry = {},
                        content = {
                            InvoiceScreenLambda(
                                boxScope,
                                modifier,
                                requestState,
                                flag,
                                selector as (Boolean) -> Unit,
                                source as (String) -> Unit,
                                input as AnnotatedString,
                                label as AnnotatedString,
                                extra as (String) -> Unit,
                                callback as (String) -> Unit,
                                onClick,
                                enabled,
                                2,
                            )()
                        },
                    )
                }
            }

            // Kind 2 renders the list itself and is only reached through the kind 1 branch above.
            2 -> {
                val boxScope = subject as BoxScope
                val modifier = target as Modifier
                val requestState = holder as DeliveryRequestState
                val onFirstChange = source as (String) -> Unit
                val title = input as AnnotatedString
                val description = label as AnnotatedString
                val onSecondChange = extra as (String) -> Unit
                val onThirdChange = callback as (String) -> Unit
                val onSelect = selector as (Boolean) -> Unit
                // Aligns the caller's modifier to the top centre of the enclosing Box, which is
                // only possible inside that BoxScope.
                val listModifier = with(boxScope) { modifier.align(Alignment.TopCenter) }
                // The list content is rebuilt only when one of these ten keys changes; otherwise
                // the remembered value is reused across recompositions.
                val listContent = remember(
                    requestState, flag, onSelect, onFirstChange, title, description,
                    onSecondChange, onThirdChange, onClick, enabled,
                ) {
                    PrintRequestListContent(
                        requestState, flag, onSelect, onFirstChange, title, description,
                        onSecondChange, onThirdChange, onClick, enabled,
                    )
                }
                // The remembered content is passed as the LazyColumn's content builder, with
                // contentPadding on all sides.
                LazyColumn(
                    modifier = listModifier,
                    contentPadding = PaddingValues(Dimens.contentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = listContent,
                )
            }

            else -> {
                val modifier = subject as Modifier
                val hint = target as AnnotatedString
                val requester = holder as FocusRequester
                val interactionSource = source as MutableInteractionSource
                val value = input as TextFieldValue
                val message = label as String
                val sheetState = extra as MessageSheetState
                val onDismiss = callback as () -> Unit
                // For the OTP kind the selector slot holds the text-change callback, not a Boolean
                // selector.
                val onValueChange = selector as (TextFieldValue) -> Unit
                Column(
                    modifier = modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    OtpHeader(modifier = Modifier.padding(bottom = Dimens.logoBottomPadding))

                    // ContentOrRtl takes the direction from the text's content and falls back to
                    // right-to-left when the content does not decide it.
                    Text(
                        text = hint,
                        modifier = Modifier
                            .padding(bottom = Dimens.contentPadding)
                            .testTag("hint_text"),
                        color = AppColors.hintText,
                        fontSize = TextSizes.hint,
                        textAlign = TextAlign.Center,
                        style = LocalTextStyle.current.copy(textDirection = TextDirection.ContentOrRtl),
                    )

                    // The flag slot, the field's enabled state, is passed positionally after
                    // ImeAction.Done. The transparent cursor brush hides the caret. focusRequester
                    // lets the caller move focus to this field through the same requester.
                    OtpTextField(
                        Modifier
                            .border(
                                BorderWidths.field,
                                colorResource(id = R.color.login_focused_color),
                                RoundedCornerShape(Corners.field),
                            )
                            .testTag("otp_text_field")
                            .focusRequester(requester),
                        interactionSource,
                        value,
                        "",
                        ImeAction.Done,
                        flag,
                        keyboardType = KeyboardType.Number,
                        cursorBrush = SolidColor(Color.Transparent),
                        placeholder = OtpFieldSlots.placeholder,
                        trailingIcon = OtpFieldSlots.trailingIcon,
                        onValueChange = { onValueChange(it) },
                    )

                    Spacer(modifier = Modifier.height(Dimens.contentPadding))

                    // The button is enabled by the enabled slot and calls onClick through a
                    // wrapping lambda.
                    OtpButton(
                        Modifier
                            .padding(bottom = Dimens.contentPadding)
                            .fillMaxWidth()
                            .testTag("verify_otp_button"),
                        stringResource(id = R.string.cmd_Ok),
                        enabled,
                        null,
                        { onClick() },
                    )

                    // The sheet's visibility is driven by sheetState. It shows the message, and
                    // dismissing it calls onDismiss.
                    MessageBottomSheet(
                        null,
                        null,
                        Color.Transparent,
                        Color.Transparent,
                        message,
                        null,
                        Color.Transparent,
                        Color.Transparent,
                        sheetState,
                        { onDismiss() },
                    )
                }
            }
        }
    }
}
