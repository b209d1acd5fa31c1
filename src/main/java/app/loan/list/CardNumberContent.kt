/*
 * Draws one of three Compose screens behind a single two-argument function object: a loan summary
 * card, a row of four card-number fields, or a scrolling list for a bank type. Each constructor
 * stores its arguments in the same untyped fields and fixes `variant`. `invoke` runs `Content`,
 * which switches on `variant` to pick a body. That body casts the fields back to the types its
 * constructor took. The fields are only read during composition, so they must keep the types their
 * constructor gave them or the casts throw ClassCastException.
 */
package app.loan.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import mob.banking.android.R

import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.core.model.loan.LoanResponseDomainItem

import app.theme.ColorPalette
import app.theme.Colors2
import theme.Corners as CornerDp
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.TextStyles

import app.ui.widgets.BackspaceKeyHandler
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.CaptionText
import app.ui.widgets.KeyboardSubmitAction
import app.ui.widgets.OtpValueChangeListener
import app.ui.widgets.verticalDivider
import widgets.jcTextField
import app.ui.widgets.JCKeyValue as keyValue

import mobile.module.compose.util.clickableWithoutInteraction

import app.model.bank.BankType
import mobile.banking.notebook.ZaltaRexListContent

/**
 * Holds its inputs as `Any?` and reads them back through unchecked casts, so the meaning of each
 * field depends on which constructor built the instance.
 */
@Suppress("UNCHECKED_CAST")
class CardNumberContent : (Any?, Any?) -> Any? {
    /**
     * 0 selects the loan card, 1 the card-number fields, and any other value the list. The three
     * constructors set 0, 1 and 2.
     */
    val variant: Int
    /**
     * A LoanResponseDomainItem for variant 0, the list of field values for variant 1, and the
     * BankType for variant 2.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val extra: Any?
    val enabled: Boolean
    /**
     * The download callback for variant 0, the RowScope the fields are placed in for variant 1,
     * and a no-argument callback for variant 2.
     */
    val auxiliary: Any?
    val onAction: Function1<*, *>
    /**
     * In variant 0 it shows the download icon. In variant 1 it is passed as the fourth argument of
     * every jcTextField. In variant 2 it is handed to ZaltaRexListContent.
     */
    val flag: Boolean

    /**
     * Builds the card-number variant. `primary` must hold at least four values, because
     * CardNumberFields reads indices 0 to 3. `auxiliary` must be the scope of the enclosing Row so
     * that the fields can take weights.
     */
    constructor(
        primary: SnapshotStateList<TextFieldValue>,
        secondary: FocusManager,
        tertiary: MutableIntState,
        extra: kotlinx.coroutines.CoroutineScope,
        enabled: Boolean,
        auxiliary: RowScope,
        onAction: (List<TextFieldValue>) -> Unit,
        flag: Boolean
    ) {
        variant = 1
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
        this.enabled = enabled
        this.auxiliary = auxiliary
        this.onAction = onAction
        this.flag = flag
    }

    /**
     * Builds the loan-card variant. `enabled` shows the QR icon and `flag` shows the download
     * icon. The five callbacks each receive the same item when tapped.
     */
    constructor(
        primary: LoanResponseDomainItem,
        onAction: (LoanResponseDomainItem) -> Unit,
        secondary: (LoanResponseDomainItem) -> Unit,
        tertiary: (LoanResponseDomainItem) -> Unit,
        enabled: Boolean,
        extra: (LoanResponseDomainItem) -> Unit,
        flag: Boolean,
        auxiliary: (LoanResponseDomainItem) -> Unit
    ) {
        variant = 0
        this.primary = primary
        this.onAction = onAction
        this.secondary = secondary
        this.tertiary = tertiary
        this.enabled = enabled
        this.extra = extra
        this.flag = flag
        this.auxiliary = auxiliary
    }

    /**
     * Builds the list variant. Parameters land in fields whose names do not match their roles,
     * such as the list in `tertiary`, so LoanItem and AlsaVioList must read the same slots these
     * assignments fill.
     */
    constructor(
        primary: BankType,
        tertiary: SnapshotStateList<TextFieldValue>,
        onAction: (String) -> Unit,
        extra: TextFieldValue,
        secondary: (String) -> Unit,
        auxiliary: () -> Unit,
        enabled: Boolean,
        flag: Boolean
    ) {
        variant = 2
        this.primary = primary
        this.tertiary = tertiary
        this.onAction = onAction
        this.extra = extra
        this.secondary = secondary
        this.auxiliary = auxiliary
        this.enabled = enabled
        this.flag = flag
    }

    /**
     * `p1` must be the current Composer and `p2` the change flags, or the casts below throw. The
     * result is always Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val content: @Composable () -> Unit = { Content() }
        // A compiled composable lambda takes the composer and the change flags as its arguments.
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        return Unit
    }

    @Composable
    private fun Content() {
        // Chosen on each composition from the fixed `variant`, so one instance always draws the
        // same body.
        when (variant) {
            0 -> LoanItem()
            1 -> CardNumberFields()
            else -> AlsaVioList()
        }
    }

    @Composable
    private fun LoanItem() {
        // These casts mirror the loan constructor's parameter order, e.g. the QR callback sits in
        // `extra` and the download callback in `auxiliary`.
        val item: LoanResponseDomainItem = primary as LoanResponseDomainItem
        val onItemAction = onAction as (LoanResponseDomainItem) -> Unit
        val onSecondaryAction = secondary as (LoanResponseDomainItem) -> Unit
        val onTertiaryAction = tertiary as (LoanResponseDomainItem) -> Unit
        val onQrClick = extra as (LoanResponseDomainItem) -> Unit
        val onDownloadClick = auxiliary as (LoanResponseDomainItem) -> Unit
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(DimenDp.dimen16, DimenDp.dimen16, DimenDp.dimen16, DimenDp.innerSpacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The QR icon appears only when `enabled`.
                if (enabled) {
                    // Keyed on the callback and the item, so a new click lambda is made only when
                    // one of them changes, not on every recomposition.
                    val onClick = remember(onQrClick, item) { { onQrClick(item) } }
                    Image(
                        painter = painterResource(R.drawable.ic_loan_qr),
                        contentDescription = stringResource(R.string.generate_qr_code_button_content_description),
                        modifier = Modifier.clickableWithoutInteraction(onClick)
                    )
                }
                // The divider appears only when both icons are shown, so it always separates two
                // icons.
                if (flag && enabled) {
                    verticalDivider(
                        Modifier.height(Dimens.iconSize).padding(horizontal = DimenDp.innerSpacing)
                    )
                }
                if (flag) {
                    val onClick = remember(onDownloadClick, item) { { onDownloadClick(item) } }
                    Image(
                        painter = painterResource(R.drawable.download_with_border),
                        contentDescription = stringResource(R.string.loan_download_contact),
                        modifier = Modifier.size(Dimens.iconSize).clickableWithoutInteraction(onClick)
                    )
                }
                // Weight 1 gives the title all width left after the icons, and right alignment
                // pushes the text to the far edge.
                BoldTitleText(
                    modifier = Modifier.weight(1.0f),
                    text = item.kind.orEmpty(),
                    textAlign = TextAlign.Right
                )
            }
            // Progress comes from AppHelper.getElapsedRatio applied to the item's start and end
            // dates.
            LinearProgressIndicator(
                progress = AppHelper.getElapsedRatio(item.startDate, item.endDate),
                // Rotated so the bar fills from the opposite side.
                modifier = Modifier
                    .padding(horizontal = DimenDp.dimen16)
                    .clip(RoundedCornerShape(CornerDp.progressRadius))
                    .rotate(180.0f)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = Dimens.progressHeight),
                color = Color(ColorPalette.colorTeal.toULong()),
                backgroundColor = Colors2.progressTrack,
                strokeCap = StrokeCap.Round
            )
            Row(
                modifier = Modifier
                    .padding(PaddingValues(start = DimenDp.dimen16, top = DimenDp.outerSpacing, end = DimenDp.dimen16))
                    .fillMaxWidth()
            ) {
                // The end date sits on the left and the start date on the right. Each is omitted
                // when null, and because both carry weight 1, a lone date takes the whole row.
                val endDate = item.endDate
                if (endDate != null) {
                    CaptionText(
                        modifier = Modifier.weight(1.0f),
                        text = endDate,
                        textAlign = TextAlign.Left
                    )
                }
                val startDate = item.startDate
                if (startDate != null) {
                    CaptionText(
                        modifier = Modifier.weight(1.0f),
                        text = startDate,
                        textAlign = TextAlign.Right
                    )
                }
            }
            // The amount is truncated to Long before digit grouping, so any fractional part is
            // dropped. A null main amount hides the row.
            val number: Long? = item.mainAmount?.amount?.toLong()
            if (number != null) {
                val l: Long = number.toLong()
                val simpleName = stringResource(R.string.loan_TotalAmount)
                // For example, a total of 1500000.75 becomes 1500000 and is passed as the string
                // "1500000" for digit grouping.
                val separatedValue = AppUtils.getSeparatedValue(l.toString())
                keyValue(
                    modifier = Modifier.padding(top = DimenDp.amountSpacing, end = DimenDp.dimen16).fillMaxWidth(),
                    title = simpleName,
                    value = separatedValue,
                    valueStyle = FontWeight.Bold,
                    complementIcon = painterResource(R.drawable.green_rial_without_padding)
                )
            }
            // Built the same way as the total row, with only the top padding different. A null
            // remaining amount hides this row.
            val number2: Long? = item.remainAmount?.amount?.toLong()
            if (number2 != null) {
                val l2: Long = number2.toLong()
                val simpleName2 = stringResource(R.string.loan_RemainAmount)
                val separatedValue2 = AppUtils.getSeparatedValue(l2.toString())
                keyValue(
                    modifier = Modifier.padding(top = DimenDp.dimen16, end = DimenDp.dimen16).fillMaxWidth(),
                    title = simpleName2,
                    value = separatedValue2,
                    valueStyle = FontWeight.Bold,
                    complementIcon = painterResource(R.drawable.green_rial_without_padding)
                )
            }
            // A null `isPaid` counts as not paid.
            val isPaid: Boolean = item.isPaid == true
            // Each action is remembered against its callback and the item, which keeps the lambdas
            // passed to LoanItemActions stable between recompositions.
            val firstAction = remember(onItemAction, item) { { onItemAction(item) } }
            val secondAction = remember(onSecondaryAction, item) { { onSecondaryAction(item) } }
            val thirdAction = remember(onTertiaryAction, item) { { onTertiaryAction(item) } }
            LoanItemActions(
                Modifier.padding(top = DimenDp.dimen16).fillMaxWidth().background(Colors2.actionsBackground),
                isPaid,
                firstAction,
                secondAction,
                thirdAction
            )
        }
    }

    @Composable
    private fun CardNumberFields() {
        val list: SnapshotStateList<TextFieldValue> = primary as SnapshotStateList<TextFieldValue>
        val manager: FocusManager = secondary as FocusManager
        val state: MutableIntState = tertiary as MutableIntState
        val scope: kotlinx.coroutines.CoroutineScope = extra as kotlinx.coroutines.CoroutineScope
        val rowScope: RowScope = auxiliary as RowScope
        val valueCallback = onAction as (List<TextFieldValue>) -> Unit
        // Lays out four fields with a dash after indices 0, 1 and 2, giving the pattern
        // field-dash-field-dash-field-dash-field.
        for (index in 0..3) {
            val style: TextStyle = LocalTextStyle.current.copy(
                fontSize = TextStyles.cardNumberSize,
                textAlign = TextAlign.Center
            )
            val dp: PaddingValues = PaddingValues(0.dp, 0.dp)
            // Throws IndexOutOfBoundsException if the list holds fewer than four values.
            val value: TextFieldValue = list[index]
            val keyboardType: KeyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Next
            )
            // Each field gets its own submit handler, keyed on its index, for the IME Next action.
            val onNext = remember(manager, state, scope, index, enabled) {
                KeyboardSubmitAction(manager, state, scope, index, enabled)
            }
            val keyboardActions: KeyboardActions = KeyboardActions(onNext = onNext)
            // `weight` is only available inside a RowScope, hence the `with`. Equal weights split
            // the row width evenly across the four fields.
            val modifier: Modifier = with(rowScope) { Modifier.weight(1.0f) }
                .height(Dimens.fieldHeight)
                .border(Dimens.borderWidth, Colors2.fieldBorder, RoundedCornerShape(CornerDp.fieldRadius))
            val keyHandler = remember(list, index, state, scope, manager) {
                BackspaceKeyHandler(list, index, state, scope, manager)
            }
            // Writes the index of the field that gains focus into the shared int state, so that
            // state follows focus. Losing focus leaves the state unchanged.
            val onFocusChange = remember(state, index) {
                { focusState: FocusState ->
                    if (focusState.isFocused) {
                        state.intValue = index
                    }
                }
            }
            // The key handler is attached before the focus listener on the same modifier chain.
            val fieldModifier: Modifier = modifier.onKeyEvent(keyHandler).onFocusChanged(onFocusChange)
            // Rebuilt only when one of its seven inputs changes. It receives the whole list, so it
            // can read and update neighbouring fields as well as this one.
            val valueChangeListener = remember(valueCallback, list, index, state, manager, scope, enabled) {
                OtpValueChangeListener(valueCallback, list, index, manager, state, scope, enabled)
            }
            // Arguments are positional. Besides `flag`, `true` and `0` are passed unchanged to
            // every field.
            jcTextField(
                value,
                valueChangeListener,
                fieldModifier,
                flag,
                style,
                null,
                keyboardType,
                keyboardActions,
                true,
                0,
                null,
                dp
            )
            // The test skips a trailing dash after the last field.
            if (index < 3) {
                Text(
                    "-",
                    modifier = Modifier.padding(horizontal = DimenDp.dimen4),
                    color = Colors2.separatorText,
                    style = TextStyle(fontSize = TextStyles.separatorSize)
                )
            }
        }
    }

    @Composable
    private fun AlsaVioList() {
        val bankType: BankType = primary as BankType
        val list2: SnapshotStateList<TextFieldValue> = tertiary as SnapshotStateList<TextFieldValue>
        // The constructor's `(String) -> Unit` is read here as taking `Any?`, and it is passed on
        // in that form.
        val valueCallback = onAction as (Any?) -> Unit
        val dpVar: TextFieldValue = extra as TextFieldValue
        val secondaryAction = secondary as (Any?) -> Unit
        val auxiliaryAction = auxiliary as () -> Unit
        // Remembered against all eight inputs, so the list content lambda is rebuilt only when one
        // of them changes.
        val listContent: LazyListScope.() -> Unit =
            remember(bankType, list2, valueCallback, dpVar, secondaryAction, auxiliaryAction, enabled, flag) {
                ZaltaRexListContent(bankType, list2, valueCallback as (Any?) -> Unit, dpVar, secondaryAction as (Any?) -> Unit, auxiliaryAction, enabled, flag)
            }
        // The rows come entirely from `listContent`. This call only sets the padding, the white
        // rounded background and the centred, top-aligned arrangement around them.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimenDp.outerSpacing, vertical = DimenDp.innerSpacing)
                .background(Color.White, RoundedCornerShape(CornerDp.fieldRadius)),
            contentPadding = PaddingValues(DimenDp.dimen16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = listContent
        )
    }
}
