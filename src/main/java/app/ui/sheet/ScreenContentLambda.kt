/*
 * Renders the body of one of five banking forms as a single Compose content lambda: a cheque
 * reminder filter, a cheque reminder confirmation, a card activation request, a loan installment
 * payment and a cheque owner status inquiry. Each secondary constructor stores its screen's inputs
 * in the same shared fields under a fixed screenId, and invoke reads those fields back by that id
 * before drawing. Every branch runs the same sequence: check whether the composer may skip, open
 * one layout node, add child widgets and remembered callbacks, then close the node. Callbacks are
 * cached in composer slots and rebuilt only when the values they capture change, so the order of
 * remember calls inside a branch must stay the same from one recomposition to the next.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ComposeUiNode, ColumnScopeInstance, BoxScopeInstance are @PublishedApi internal
@file:OptIn(InternalComposeApi::class) // Composer.consume reads LocalContext as stringResource does
package app.ui.sheet

import activation.ActivationLambdas
import androidx.camera.core.impl.utils.ComposeUpdaters
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import bank.BankSelectFieldKt
import callbacks.RunAction
import cardselect.CardSelectKt
import chequeid.ChequeIdFieldKt
import clicks.ClickForward
import app.ui.components.ContentState
import components.ContentStateViewKt
import components.DateFieldKt
import components.OtpInputKt
import bill.otp.ui.OtpTimerState
import components.TitledInputKt
import customertype.CustomerTypeFieldKt
import app.lorvilix.ScopedEvents
import forward.SubmitAction
import idinput.IdValueChange
import keyboard.ClearFocusAction
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.banking.util.NumberUtil
import mobile.banking.util.StringUtils
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import otp.OtpChange
import ownerstatus.ChequeIdChange
import paybutton.PayInstallmentClick
import payinput.InstallmentInputChange
import loan.payment.ui.LoanPayInstallmentUiModel
import reminder.ReminderInfo
import reminderactions.ReminderItemAction
import reminderconfirm.ConfirmContent
import galnovik.PelmeLiaFilterUiModel
import cheque.reminder.event.PelmeLiaState
import satchel.SatchelFieldsKt
import sheets.ShowSheetAction
import state.Loading
import state.UiState
import theme.Corners
import theme.Elevation
import theme.Palette
import theme.Sizes
import theme.Spacing
import app.theme.TextColors
import theme.TextSizes
import typesheet.OpenTypeSheet
import widgets.AmountFieldKt
import widgets.AppButtonKt
import widgets.AppDividerKt
import widgets.DescriptionTextKt
import widgets.InfoTextKt
import app.ui.widgets.JCKeyValue
import app.ui.widgets.SelectField
import mobile.module.compose.R as ComposeR

/**
 * Holds a screen selector and ten slots whose meaning depends on screenId. To add a screen, add a
 * constructor that fixes a new id and a branch in invoke that casts the slots back in the same
 * positions. Only sheetState, enabled, onClick and onAction keep one type on every screen.
 * Implementing Function2 lets an instance be passed where Compose expects a (Composer, Int)
 * content lambda, and every branch of invoke returns Unit.
 */
class ScreenContentLambda private constructor(
	@JvmField val screenId: Int,
	@JvmField val data: Any?,
	@JvmField val label: Any?,
	@JvmField val sheetState: ModalBottomSheetState,
	@JvmField val enabled: Boolean,
	@JvmField val value: Any?,
	@JvmField val extra: Any?,
	@JvmField val onClick: Function1<*, *>,
	@JvmField val onAction: Function1<*, *>,
	@JvmField val extra2: Any?,
	@JvmField val extra3: Any?,
) : Function2<Any?, Any?, Any?> {

	/**
	 * Card activation request, screenId 2. modifier goes to data, cardNumber to label, otpValue to
	 * value, timerState to extra, requestState to extra2 and onConfirm to extra3. Branch 2 of
	 * invoke casts them back from those positions.
	 */
	constructor(
		modifier: Modifier,
		cardNumber: String?,
		sheetState: ModalBottomSheetState,
		enabled: Boolean,
		otpValue: TextFieldValue,
		timerState: OtpTimerState?,
		onClick: Function1<*, *>,
		onAction: Function1<*, *>,
		requestState: UiState?,
		onConfirm: Function0<*>?,
	) : this(2, modifier, cardNumber, sheetState, enabled, otpValue, timerState, onClick, onAction, requestState, onConfirm)

	/**
	 * Cheque owner status inquiry, screenId 4. chequeId goes to data, scope to label, focusManager
	 * to value, customerType to extra, idCode to extra2 and onInquiry to extra3. invoke has no
	 * case for 4, so this screen is drawn by the else branch, which any id outside 0 to 3 reaches.
	 */
	constructor(
		chequeId: TextFieldValue,
		onClick: Function1<*, *>,
		focusManager: FocusManager?,
		customerType: CustomerTypeResponseDomainEntity?,
		scope: CoroutineScope?,
		sheetState: ModalBottomSheetState,
		idCode: TextFieldValue?,
		onAction: Function1<*, *>,
		onInquiry: Function0<*>?,
		enabled: Boolean,
	) : this(4, chequeId, scope, sheetState, enabled, focusManager, customerType, onClick, onAction, idCode, onInquiry)

	/**
	 * Cheque reminder filter, screenId 0. uiModel goes to data, scope to label, keyboardController
	 * to value, bankSheetState to extra, dateFromSheetState to extra2 and dateToSheetState to
	 * extra3.
	 */
	constructor(
		uiModel: PelmeLiaFilterUiModel,
		scope: CoroutineScope?,
		keyboardController: SoftwareKeyboardController?,
		sheetState: ModalBottomSheetState,
		bankSheetState: ModalBottomSheetState?,
		onClick: Function1<*, *>,
		dateFromSheetState: ModalBottomSheetState?,
		dateToSheetState: ModalBottomSheetState?,
		onAction: Function1<*, *>,
		enabled: Boolean,
	) : this(0, uiModel, scope, sheetState, enabled, keyboardController, bankSheetState, onClick, onAction, dateFromSheetState, dateToSheetState)

	/**
	 * Loan installment payment, screenId 3. loan goes to data, scope to label, uiModel to value,
	 * satchelSheetState to extra, focusManager to extra2 and events to extra3. Note that the
	 * argument order differs from the slot order.
	 */
	constructor(
		loan: LoanResponseDomainItem?,
		uiModel: LoanPayInstallmentUiModel,
		scope: CoroutineScope?,
		sheetState: ModalBottomSheetState,
		focusManager: FocusManager?,
		onClick: Function1<*, *>,
		satchelSheetState: ModalBottomSheetState?,
		enabled: Boolean,
		events: ScopedEvents?,
		onAction: Function1<*, *>,
	) : this(3, loan, scope, sheetState, enabled, uiModel, satchelSheetState, onClick, onAction, focusManager, events)

	/**
	 * Cheque reminder confirmation, screenId 1. contentState goes to data, item to label,
	 * reminderInfo to value, deleteSheetState to extra, reminderState to extra2 and list to
	 * extra3.
	 */
	constructor(
		contentState: ContentState?,
		onClick: Function1<*, *>,
		item: PelmeLiaResponseDomainItem?,
		reminderInfo: ReminderInfo?,
		sheetState: ModalBottomSheetState,
		deleteSheetState: ModalBottomSheetState?,
		reminderState: PelmeLiaState?,
		list: List<*>?,
		enabled: Boolean,
		onAction: Function1<*, *>,
	) : this(1, contentState, item, sheetState, enabled, reminderInfo, deleteSheetState, onClick, onAction, reminderState, list)

	// Loan installment payment card: loan details, source deposit, amount, satchel fields and pay button
	private fun renderLoanPayInstallment(o: Any?, o1: Any?): Any {
		// These casts mirror the slot order of the screenId 3 constructor. A value of the wrong
		// non-null type fails here with a ClassCastException, while nullable slots also accept
		// null.
		val loan = data as LoanResponseDomainItem?
		val uiModel = value as LoanPayInstallmentUiModel
		val scope = label as CoroutineScope?
		val focusManager = extra2 as FocusManager?
		val satchelSheetState = extra as ModalBottomSheetState?
		val events = extra3 as ScopedEvents?
		val composer = o as Composer
		val changed = o1 as Int
		// When the low two bits of changed equal 2, the caller reports no changed input and
		// shouldExecute may skip the whole body. The low bit is passed on as the second argument,
		// and the else branch at the bottom handles the skip.
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				// Trace markers wrap the body only while a composition trace is recording. The
				// traceEventEnd near the end of this method must stay paired with this start.
				traceEventStart(-166957271, changed, -1, "mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentScreen.<anonymous>.<anonymous>.<anonymous> (LoanPayInstallmentRoute.kt:221)")
			}
			val centerHorizontally = Alignment.CenterHorizontally
			val companion: Modifier.Companion = Modifier
			val vertical = Spacing.vertical
			val horizontal = Spacing.horizontal
			// Modifier order matters here. The first padding stays outside the shadow and the
			// white rounded background, so it acts as a margin, and the card scrolls inside that
			// margin. The padding added to modifier1 falls inside the background.
			val modifier = companion.padding(horizontal, vertical, horizontal, vertical).shadow(Elevation.card).verticalScroll(rememberScrollState(composer)).background(Color.White, RoundedCornerShape(Corners.card))
			val inner = Spacing.inner
			val modifier1 = modifier.padding(PaddingValues(top = inner, bottom = inner))
			// Children stack from the top and are centred horizontally inside the card.
			val policy = ColumnMeasurePolicy(Arrangement.Top, centerHorizontally)
			val currentCompositeKeyHash = composer.compoundKeyHash
			val currentCompositionLocalMap = composer.currentCompositionLocalMap
			// materialize resolves composed modifiers against the current composition before the
			// result is stored on the node.
			val modifier2 = composer.materializeModifier(modifier1)
			val companion1 = ComposeUiNode.Companion
			val constructor = companion1.Constructor
			// A node can only be emitted when there is an applier. Without one, invalidApplier
			// throws.
			if (composer.applier == null) {
				invalidApplier()
			}
			// startReusableNode opens the node group. On the first composition (inserting is true)
			// a new layout node is created; on later passes the existing node is reused. endNode
			// near the end closes it.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			val composer1 = composer
			// Installs the column measure policy and the current composition locals on the node.
			// The returned setter is then used to store the compound key hash.
			val setCompositeKeyHash = ComposeUpdaters.updateNodeSetters(companion1, composer1, policy, composer1, currentCompositionLocalMap)
			// The key hash is written on insert, or when it differs from the hash remembered in
			// this slot, so an unchanged hash costs no update.
			if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
				ComposeUpdaters.updateRememberedAndApply(setCompositeKeyHash, currentCompositeKeyHash, composer1, currentCompositeKeyHash)
			}
			// Updater.set compares the modifier with the previous value and reapplies it only when
			// it changed.
			Updater<ComposeUiNode>(composer1).set(modifier2, companion1.SetModifier)
			val instance = ColumnScopeInstance
			val debtor: String? = loan?.debtor
			// The debtor line appears only when both the loan and its debtor are present. Each
			// branch opens a replace group with its own key and closes it, so switching between
			// branches replaces that group's slots instead of misreading them.
			if (debtor == null) {
				composer.startReplaceGroup(1691795453)
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(1691795454)
				DescriptionTextKt.DescriptionText(companion.padding(start = inner, end = inner, bottom = inner), debtor, TextColors.body, Int.MAX_VALUE, 0, null, 0L, 0, composer, 3072, 240)
				composer.endReplaceGroup()
			}
			var loanNumber: String? = uiModel.loanNumber
			val amount = uiModel.amount
			val installmentAmount = uiModel.maxInstallmentAmount
			val payForOthers = uiModel.payForOther
			val sourceDeposit = uiModel.selectedDeposit
			// A loan number that StringUtils.hasText rejects is turned into null, so the row below
			// is left out instead of being shown with an empty value.
			if (!StringUtils.hasText(loanNumber)) {
				loanNumber = null
			}
			if (loanNumber == null) {
				composer.startReplaceGroup(1692441927)
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(1692441928)
				val modifier3 = companion.padding(start = inner, end = inner, bottom = Spacing.rowGap)
				JCKeyValue(modifier3, composer.consume(LocalContext).getString(R.string.loan_Number), value = loanNumber, valueStyle = FontWeight.Bold, composer = composer)
				composer.endReplaceGroup()
			}
			// The loan name row is considered only when payForOther is true. The else branch opens
			// a group with the key shared by the other empty branches, so the endReplaceGroup
			// after the if/else always has a group to close.
			if (payForOthers) {
				composer.startReplaceGroup(1301540805)
				var loanName: String? = uiModel.loanName
				if (!StringUtils.hasText(loanName)) {
					loanName = null
				}
				if (loanName == null) {
					composer.startReplaceGroup(1693128763)
					composer.endReplaceGroup()
				} else {
					composer.startReplaceGroup(1693128764)
					JCKeyValue(companion.padding(start = inner, end = inner, bottom = Spacing.rowGap), composer.consume(LocalContext).getString(R.string.loan_Name), value = loanName, valueStyle = FontWeight.Bold, composer = composer)
					composer.endReplaceGroup()
				}
			} else {
				composer.startReplaceGroup(1681105507)
			}
			composer.endReplaceGroup()
			// The total comes from the loan's main amount, formatted by AmountFormatter. When the
			// loan or the amount is null, or the formatted text fails hasText, the row is dropped.
			val totalText: String? = loan?.mainAmount?.amount?.toString()
			var formattedTotal: String? = AmountFormatter.format(totalText)
			if (!StringUtils.hasText(formattedTotal)) {
				formattedTotal = null
			}
			// Here each branch opens a group and a single endReplaceGroup after the if/else closes
			// it. This pairs the groups the same way as closing inside each branch.
			if (formattedTotal == null) {
				composer.startReplaceGroup(1693898462)
			} else {
				composer.startReplaceGroup(1693898463)
				JCKeyValue(companion.padding(end = inner, bottom = Spacing.rowGap), composer.consume(LocalContext).getString(R.string.loan_TotalAmount), value = formattedTotal, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding, composer), composer = composer)
			}
			composer.endReplaceGroup()
			// The remaining amount follows the same null-and-format path as the total, using
			// remainAmount.
			val remainingText: String? = loan?.remainAmount?.amount?.toString()
			var formattedRemaining: String? = AmountFormatter.format(remainingText)
			if (!StringUtils.hasText(formattedRemaining)) {
				formattedRemaining = null
			}
			if (formattedRemaining == null) {
				composer.startReplaceGroup(1694676221)
			} else {
				composer.startReplaceGroup(1694676222)
				JCKeyValue(companion.padding(end = inner, bottom = Spacing.rowGap), composer.consume(LocalContext).getString(R.string.loan_RemainAmount), value = formattedRemaining, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding, composer), composer = composer)
			}
			composer.endReplaceGroup()
			// The installment amount is drawn under one of two titles: the installment title when
			// payForOther is false, or the title in the next block when it is true. Both rows read
			// maxInstallmentAmount, and only one of the two blocks ever emits content.
			if (!payForOthers) {
				composer.startReplaceGroup(1301616669)
				var formattedInstallment: String? = AmountFormatter.format(installmentAmount?.toString())
				if (!StringUtils.hasText(formattedInstallment)) {
					formattedInstallment = null
				}
				if (formattedInstallment == null) {
					composer.startReplaceGroup(1695554544)
				} else {
					composer.startReplaceGroup(1695554545)
					JCKeyValue(companion.padding(end = inner, bottom = Spacing.rowGap), composer.consume(LocalContext).getString(R.string.installment_Amount), value = formattedInstallment, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding, composer), composer = composer)
				}
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(1681105507)
			}
			composer.endReplaceGroup()
			// This is the payForOther counterpart of the block above. Its empty branch uses the
			// shared key, so the group structure stays the same whichever flag value is in effect.
			if (payForOthers) {
				composer.startReplaceGroup(1301647180)
				var formattedInstallment: String? = AmountFormatter.format(installmentAmount?.toString())
				if (!StringUtils.hasText(formattedInstallment)) {
					formattedInstallment = null
				}
				if (formattedInstallment == null) {
					composer.startReplaceGroup(1696500385)
					composer.endReplaceGroup()
				} else {
					composer.startReplaceGroup(1696500386)
					JCKeyValue(companion.padding(end = inner, bottom = Spacing.rowGap), composer.consume(LocalContext).getString(R.string.pay_for_others_loan_qr_text_title), value = formattedInstallment, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding, composer), composer = composer)
					composer.endReplaceGroup()
				}
			} else {
				composer.startReplaceGroup(1681105507)
			}
			composer.endReplaceGroup()
			Divider(composer)
			// A divider and a spacer separate the loan summary from the payment inputs below.
			val sectionGap = Spacing.sectionGap
			Spacer(companion.height(sectionGap), composer)
			val modifier3 = companion.defaultMinSize(minHeight = Sizes.fieldHeight).padding(start = inner, end = inner, bottom = sectionGap)
			val depositTitle = composer.consume(LocalContext).getString(R.string.loan_PayInstallment_Deposit_Source)
			val titleGap = Spacing.titleGap
			// When aliasORNumber is null, either because no deposit is selected or because the
			// selected one has no alias or number, the field shows the choose prompt. The colour
			// depends only on whether a deposit exists: hint colour without one, text colour with
			// one.
			var aliasORNumber: String? = sourceDeposit?.aliasORNumber
			if (aliasORNumber == null) {
				composer.startReplaceGroup(1301702563)
				aliasORNumber = composer.consume(LocalContext).getString(R.string.choose)
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(1301700393)
				composer.endReplaceGroup()
			}
			val painter = painterResource(R.drawable.deposit, composer)
			val valueColor = if (sourceDeposit == null) Palette.hint else Palette.text
			// Remember pattern: the cached action is rebuilt only when scope or sheetState is a
			// different instance, or on first composition, when the slot still holds
			// Composer.Empty. Otherwise the same object is reused, so SelectField receives a
			// stable onClick. Using or rather than || evaluates every changed call on each pass,
			// because each call reads and updates its own composer slot.
			val changedScope = composer.changedInstance(scope)
			val sheetState = this.sheetState
			val invalid = changedScope or composer.changedInstance(sheetState)
			var showBelbeNex = composer.rememberedValue()
			if (invalid || showBelbeNex === Composer.Empty) {
				showBelbeNex = ShowSheetAction(scope, sheetState, 14)
				composer.updateRememberedValue(showBelbeNex)
			}
			SelectField(modifier = modifier3, title = depositTitle, titleSpacing = titleGap, value = aliasORNumber, valueColor = valueColor, icon = painter, onClick = showBelbeNex as () -> Unit, composer = composer)
			val modifier4 = companion.padding(horizontal = inner).fillMaxWidth()
			// Amount text that is not a plain integer parses to null and is spelled as zero. For
			// example, "1500" gives amountInWords(1500) and an empty field gives amountInWords(0).
			val parsedAmount: Long? = amount.text.toLongOrNull()
			val amountInWords = NumberUtil.amountInWords(parsedAmount ?: 0L)
			val done = ImeAction.Done
			val changedFocus = composer.changedInstance(focusManager)
			// Pressing Done on the keyboard runs the remembered ClearFocusAction. It is rebuilt
			// only when the focusManager instance changes.
			var clearFocus = composer.rememberedValue()
			if (changedFocus || clearFocus === Composer.Empty) {
				clearFocus = ClearFocusAction(focusManager, 17)
				composer.updateRememberedValue(clearFocus)
			}
			val actions = KeyboardActions(clearFocus as Function1<KeyboardActionScope, Unit>)
			val onClick = this.onClick
			// Amount edits go through InstallmentInputChange with index 0. The satchel note and
			// satchel code fields below use 1 and 2, and all three share onClick and uiModel.
			val invalid1 = composer.changed(onClick) or composer.changedInstance(uiModel)
			var amountChange = composer.rememberedValue()
			if (invalid1 || amountChange === Composer.Empty) {
				amountChange = InstallmentInputChange(onClick, uiModel, 0)
				composer.updateRememberedValue(amountChange)
			}
			AmountFieldKt.AmountField(modifier4, 0L, amount, null, 0.0f, 0L, 0L, false, false, null, null, 0L, 0L, 0, null, false, done, actions, true, amountInWords, amountChange as Function1<*, *>, composer, 0, 102432768, 0, 32762)
			// Satchel fields appear only when a deposit is selected and its isSatchelActive is
			// true. Otherwise an empty group keeps the slot layout the same.
			if (sourceDeposit != null && sourceDeposit.isSatchelActive) {
				composer.startReplaceGroup(1699544958)
				Spacer(companion.height(sectionGap), composer)
				val modifier5 = companion.padding(start = inner, end = inner, bottom = sectionGap)
				val satchelLabel = uiModel.satchelLabel
				val satchelNote = uiModel.satchelNote
				val satchelCode = uiModel.satchelCode
				// Each remembered callback runs its own changed checks, because each check
				// compares against a value stored in its own slot.
				val invalid2 = composer.changed(onClick) or composer.changedInstance(uiModel)
				var satchelNoteChange = composer.rememberedValue()
				if (invalid2 || satchelNoteChange === Composer.Empty) {
					satchelNoteChange = InstallmentInputChange(onClick, uiModel, 1)
					composer.updateRememberedValue(satchelNoteChange)
				}
				val invalid3 = composer.changed(onClick) or composer.changedInstance(uiModel)
				var satchelCodeChange = composer.rememberedValue()
				if (invalid3 || satchelCodeChange === Composer.Empty) {
					satchelCodeChange = InstallmentInputChange(onClick, uiModel, 2)
					composer.updateRememberedValue(satchelCodeChange)
				}
				// The satchel sheet opener captures satchelSheetState from extra instead of the
				// main sheetState, so it opens a different sheet from the deposit field above.
				val invalid4 = composer.changedInstance(scope) or composer.changedInstance(satchelSheetState)
				var showSatchelSheet = composer.rememberedValue()
				if (invalid4 || showSatchelSheet === Composer.Empty) {
					showSatchelSheet = ShowSheetAction(scope, satchelSheetState, 15)
					composer.updateRememberedValue(showSatchelSheet)
				}
				SatchelFieldsKt.SatchelFields(satchelCode, modifier5, satchelLabel, satchelNote, satchelNoteChange as Function1<*, *>, satchelCodeChange as Function1<*, *>, showSatchelSheet as Function0<*>, composer, 0)
			} else {
				composer.startReplaceGroup(1681105507)
			}
			composer.endReplaceGroup()
			val modifier5 = companion.height(sectionGap)
			var buttonEnabled = false
			Spacer(modifier5, composer)
			val noText: String? = null
			val modifier6 = companion.padding(horizontal = inner).fillMaxWidth()
			val elevation = AppButtonKt.appButtonElevation(composer)
			val buttonText = composer.consume(LocalContext).getString(R.string.loan_PayInstallment)
			// Paying needs a source deposit and an amount, plus the satchel code when the deposit has a satchel
			if (sourceDeposit != null && StringUtils.hasText(amount.text)) {
				// Example: with a deposit selected and amount "200", an active satchel whose
				// satchelCode text is empty leaves the button disabled, while an inactive satchel
				// enables it. When satchelCode is null, noText passes null to hasText.
				if (!sourceDeposit.isSatchelActive) {
					buttonEnabled = true
				} else {
					val satchelCode = uiModel.satchelCode
					buttonEnabled = StringUtils.hasText(if (satchelCode != null) satchelCode.text else noText)
				}
			}
			val enabled = this.enabled
			// The pay click captures enabled, events, onAction and uiModel, so a change to any of
			// them rebuilds it. Enabled state of the button itself comes from buttonEnabled,
			// computed above.
			val invalid5 = composer.changed(enabled) or composer.changedInstance(events)
			val onAction = this.onAction
			val invalid6 = invalid5 or composer.changed(onAction) or composer.changedInstance(uiModel)
			var payClick = composer.rememberedValue()
			if (invalid6 || payClick === Composer.Empty) {
				payClick = PayInstallmentClick(enabled, events, onAction, uiModel)
				composer.updateRememberedValue(payClick)
			}
			AppButtonKt.AppButton(modifier6, buttonText, 0L, 0L, 0L, payClick as Function0<*>, null, null, elevation, 0L, false, buttonEnabled, false, composer, 0, 0, 5852)
			// Closes the node opened by startReusableNode. It runs on every pass that executes the
			// body, keeping node groups balanced.
			composer.endNode()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// Skipping keeps the previous output and moves past this group's slots without running
			// the body.
			composer.skipToGroupEnd()
		}
		return Unit
	}

	override fun invoke(o: Any?, o1: Any?): Any? {
		// Dispatches on screenId: ids 0 to 3 each have their own branch, and every other id falls
		// to the else branch. Each branch casts the shared slots back in the order its constructor
		// stored them.
		when (screenId) {
			// Cheque reminder filter form
			0 -> {
				val uiModel = data as PelmeLiaFilterUiModel
				val scope = label as CoroutineScope?
				val keyboardController = value as SoftwareKeyboardController?
				val bankSheetState = extra as ModalBottomSheetState?
				val dateFromSheetState = extra2 as ModalBottomSheetState?
				val dateToSheetState = extra3 as ModalBottomSheetState?
				val composer = o as Composer
				val changed = o1 as Int
				// Same skip check as in the loan method: the low two bits equal to 2 let the
				// composer skip the whole form.
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(1043222100, changed, -1, "mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterScreen.<anonymous> (PelmeLiaFilterRoute.kt:160)")
					}
					val companion: Modifier.Companion = Modifier
					val horizontal = Spacing.horizontal
					val vertical = Spacing.vertical
					// The outer padding forms a margin around the white rounded form, and the
					// inner padding sits inside the background. Scrolling is applied last, so the
					// fields scroll within the inner padding.
					val modifier = companion.padding(horizontal, vertical).fillMaxWidth().background(Color.White, RoundedCornerShape(Corners.form)).padding(PaddingValues(Spacing.inner)).verticalScroll(rememberScrollState(composer))
					val centerHorizontally = Alignment.CenterHorizontally
					val policy = ColumnMeasurePolicy(Arrangement.Top, centerHorizontally)
					val currentCompositeKeyHash = composer.compoundKeyHash
					val currentCompositionLocalMap = composer.currentCompositionLocalMap
					val modifier1 = composer.materializeModifier(modifier)
					val companion1 = ComposeUiNode.Companion
					val constructor = companion1.Constructor
					if (composer.applier == null) {
						invalidApplier()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val composer1 = composer
					val setCompositeKeyHash = ComposeUpdaters.updateNodeSetters(companion1, composer1, policy, composer1, currentCompositionLocalMap)
					if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
						ComposeUpdaters.updateRememberedAndApply(setCompositeKeyHash, currentCompositeKeyHash, composer1, currentCompositeKeyHash)
					}
					Updater<ComposeUiNode>(composer1).set(modifier1, companion1.SetModifier)
					val instance = ColumnScopeInstance
					val sectionGap = Spacing.sectionGap
					val modifier2 = companion.padding(bottom = sectionGap).height(Sizes.fieldHeight)
					val fieldBackground = Palette.fieldBackground
					val typeTitle = composer.consume(LocalContext).getString(R.string.cheque_reminder_type)
					val titleGap = Spacing.titleGap
					val type = uiModel.pelmeLiaType
					val toAmount = uiModel.toAmount
					val fromAmount = uiModel.fromAmount
					// An unset reminder type shows the choose prompt with Normal weight in the
					// hint colour. Once a type is chosen, its title shows with Medium weight in
					// the text colour.
					var typeText: String? = type?.title
					if (typeText == null) {
						composer.startReplaceGroup(591589056)
						typeText = composer.consume(LocalContext).getString(R.string.choose)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(157629083)
						composer.endReplaceGroup()
					}
					val fontWeight = FontWeight.Companion
					val weight = if (type == null) fontWeight.Normal else fontWeight.Medium
					val valueColor = if (type == null) Palette.hint else Palette.text
					// The type sheet opener is rebuilt when scope or sheetState is a new instance,
					// or when keyboardController is no longer equal to the stored one. changed
					// compares by equality and changedInstance compares by identity.
					val invalid = composer.changedInstance(scope) or composer.changed(keyboardController) or composer.changedInstance(sheetState)
					var openTypeSheet = composer.rememberedValue()
					if (invalid || openTypeSheet === Composer.Empty) {
						openTypeSheet = OpenSheetAction(scope, keyboardController, sheetState, 0)
						composer.updateRememberedValue(openTypeSheet)
					}
					SelectField(modifier = modifier2, backgroundColor = fieldBackground, title = typeTitle, titleSpacing = titleGap, value = typeText, valueColor = valueColor, fontWeight = weight, icon = null, onClick = openTypeSheet as () -> Unit, composer = composer)
					val modifier3 = companion.padding(bottom = sectionGap)
					val bank = uiModel.bank
					// The bank sheet opener follows the same rule but captures bankSheetState from
					// extra, so it opens a separate sheet.
					val invalid1 = composer.changedInstance(scope) or composer.changed(keyboardController) or composer.changedInstance(bankSheetState)
					var openBankSheet = composer.rememberedValue()
					if (invalid1 || openBankSheet === Composer.Empty) {
						openBankSheet = OpenSheetAction(scope, keyboardController, bankSheetState, 1)
						composer.updateRememberedValue(openBankSheet)
					}
					BankSelectFieldKt.BankSelectField(modifier3, null, bank, openBankSheet as Function0<*>, composer, 0, 2)
					val modifier4 = companion.padding(bottom = sectionGap)
					val fromTitle = composer.consume(LocalContext).getString(R.string.from_amount)
					// From and to amounts are spelled out live. Non-numeric or empty text spells
					// zero, because toLongOrNull returns null and the fallback is 0.
					val fromValue: Long? = fromAmount.text.toLongOrNull()
					val zero = 0L
					val fromInWords = NumberUtil.amountInWords(fromValue ?: 0L)
					// FilterInputChange receives index 0 for the from amount, 1 for the to amount,
					// 2 for the cheque number and 3 for the payee name. All four send their edits
					// through the same onClick, with the current uiModel captured.
					val invalid2 = composer.changed(onClick) or composer.changedInstance(uiModel)
					var fromChange = composer.rememberedValue()
					if (invalid2 || fromChange === Composer.Empty) {
						fromChange = FilterInputChange(onClick, uiModel, 0)
						composer.updateRememberedValue(fromChange)
					}
					AmountFieldKt.AmountField(modifier4, 0L, fromAmount, fromTitle, 0.0f, 0L, 0L, false, false, null, null, 0L, 0L, 19, null, false, 0, null, true, fromInWords, fromChange as Function1<*, *>, composer, 0, 100666368, 0, 253938)
					val modifier5 = companion.padding(bottom = sectionGap)
					val toTitle = composer.consume(LocalContext).getString(R.string.to_amount)
					val toValue: Long? = toAmount.text.toLongOrNull()
					val toInWords = NumberUtil.amountInWords(toValue ?: zero)
					val invalid3 = composer.changed(onClick) or composer.changedInstance(uiModel)
					var toChange = composer.rememberedValue()
					if (invalid3 || toChange === Composer.Empty) {
						toChange = FilterInputChange(onClick, uiModel, 1)
						composer.updateRememberedValue(toChange)
					}
					AmountFieldKt.AmountField(modifier5, 0L, toAmount, toTitle, 0.0f, 0L, 0L, false, false, null, null, 0L, 0L, 19, null, false, 0, null, true, toInWords, toChange as Function1<*, *>, composer, 0, 100666368, 0, 253938)
					val modifier6 = companion.padding(bottom = sectionGap)
					// The cheque number field reads belnotixId from the filter model and reports
					// edits through FilterInputChange with index 2.
					val chequeNumber = uiModel.belnotixId
					val invalid4 = composer.changed(onClick) or composer.changedInstance(uiModel)
					var chequeNumberChange = composer.rememberedValue()
					if (invalid4 || chequeNumberChange === Composer.Empty) {
						chequeNumberChange = FilterInputChange(onClick, uiModel, 2)
						composer.updateRememberedValue(chequeNumberChange)
					}
					ChequeIdFieldKt.ChequeIdField(modifier6, null, 0L, 0L, chequeNumber, 0, null, chequeNumberChange as Function1<*, *>, composer, 0, 110)
					val modifier7 = companion.padding(bottom = sectionGap)
					val payeeTitle = composer.consume(LocalContext).getString(R.string.cheque_Type_Pay_Name)
					val payeeName = uiModel.opponentName
					// The payee field passes ImeAction.Next, unlike the loan amount field, which
					// passes Done.
					val next = ImeAction.Next
					val invalid5 = composer.changed(onClick) or composer.changedInstance(uiModel)
					var payeeChange = composer.rememberedValue()
					if (invalid5 || payeeChange === Composer.Empty) {
						payeeChange = FilterInputChange(onClick, uiModel, 3)
						composer.updateRememberedValue(payeeChange)
					}
					TitledInputKt.TitledInput(modifier7, payeeTitle, null, null, 0L, 0L, payeeName, 0L, null, null, 0.0f, 0, 0L, 0L, null, null, null, 0, next, false, false, null, payeeChange as Function1<*, *>, composer, 0, 100663296, 0, 16515004)
					val dateFromTitle = composer.consume(LocalContext).getString(R.string.cheque_collection_date_from)
					val dateFrom = uiModel.fromCollectionDate
					// The same flag value is passed to both date fields.
					val dateChanged = 0x6030d80
					// Each date field gets its own sheet state: the from date uses extra2 and the
					// to date uses extra3.
					DateFieldKt.DateField(null, dateFromTitle, false, dateFrom, null, null, dateFromSheetState, null, composer, dateChanged, 65)
					AppDividerKt.AppDivider(0.0f, vertical, 0.0f, vertical, 0L, composer, 0, 21)
					DateFieldKt.DateField(null, composer.consume(LocalContext).getString(R.string.cheque_collection_date_to), false, uiModel.toCollectionDate, null, null, dateToSheetState, null, composer, dateChanged, 65)
					AppDividerKt.AppDivider(0.0f, vertical, 0.0f, sectionGap, 0L, composer, 0, 21)
					val modifier8 = companion.fillMaxWidth()
					val showText = composer.consume(LocalContext).getString(R.string.cmd_show)
					// The submit action is rebuilt when onAction changes or uiModel is a new
					// instance, so the Show button always submits the latest filter values.
					val invalid6 = composer.changed(onAction) or composer.changedInstance(uiModel)
					var submit = composer.rememberedValue()
					if (invalid6 || submit === Composer.Empty) {
						submit = SubmitAction(14, onAction, uiModel)
						composer.updateRememberedValue(submit)
					}
					AppButtonKt.AppButton(modifier8, showText, 0L, 0L, 0L, submit as Function0<*>, null, null, null, 0L, enabled, false, false, composer, 6, 384, 3036)
					composer.endNode()
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			// Cheque reminder upsert confirmation content
			1 -> {
				val contentState = data as ContentState?
				val item = label as PelmeLiaResponseDomainItem?
				val reminderInfo = value as ReminderInfo?
				val deleteSheetState = extra as ModalBottomSheetState?
				val reminderState = extra2 as PelmeLiaState?
				val list = extra3 as List<*>?
				val composer = o as Composer
				val changed = o1 as Int
				// Same skip check as the other branches, applied to the confirmation screen.
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(-457752954, changed, -1, "mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmScreen.<anonymous> (PelmeLiaUpsertConfirmRoute.kt:216)")
					}
					val modifier = Modifier.fillMaxSize()
					// When contentState is Success, content is aligned to the top centre of the
					// full-size box; any other ContentState, or null, centres it.
					val policy = maybeCachedBoxMeasurePolicy(if (contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center, false)
					val currentCompositeKeyHash = composer.compoundKeyHash
					val currentCompositionLocalMap = composer.currentCompositionLocalMap
					val modifier1 = composer.materializeModifier(modifier)
					val companion = ComposeUiNode.Companion
					val constructor = companion.Constructor
					if (composer.applier == null) {
						invalidApplier()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val composer1 = composer
					val setCompositeKeyHash = ComposeUpdaters.updateNodeSetters(companion, composer1, policy, composer1, currentCompositionLocalMap)
					if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
						ComposeUpdaters.updateRememberedAndApply(setCompositeKeyHash, currentCompositeKeyHash, composer1, currentCompositeKeyHash)
					}
					Updater<ComposeUiNode>(composer1).set(modifier1, companion.SetModifier)
					val instance = BoxScopeInstance
					val painter = painterResource(ComposeR.drawable.empty_paper, composer)
					val onClick = this.onClick
					// The action handed to ContentStateView captures onClick and item, and it is
					// rebuilt when either changes.
					val invalid = composer.changed(onClick) or composer.changedInstance(item)
					var itemAction = composer.rememberedValue()
					if (invalid || itemAction === Composer.Empty) {
						itemAction = ReminderItemAction(onClick, item, 4)
						composer.updateRememberedValue(itemAction)
					}
					ContentStateViewKt.ContentStateView(
						contentState, painter, null, null, null, itemAction as Function0<*>, null,
						composableLambda(composer, -546388805, true, ConfirmContent(sheetState, deleteSheetState, onClick, onAction, reminderInfo, list, item, reminderState, enabled)),
						composer, 12582912, 92
					)
					composer.endNode()
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			// Issue card activation request form
			2 -> {
				// For this screen, data holds the caller's Modifier, and it is applied directly to
				// the column node.
				val modifier = data as Modifier
				val cardNumber = label as String?
				val otpValue = value as TextFieldValue
				val timerState = extra as OtpTimerState?
				val requestState = extra2 as UiState?
				val onConfirm = extra3 as Function0<*>?
				val composer = o as Composer
				val changed = o1 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(1339084354, changed, -1, "mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestScreen.<anonymous> (IssueCardActivationRequestRoute.kt:214)")
					}
					val arrangement = Arrangement
					val top = arrangement.Top
					val companion = Alignment.Companion
					val policy = ColumnMeasurePolicy(top, companion.CenterHorizontally)
					val currentCompositeKeyHash = composer.compoundKeyHash
					val currentCompositionLocalMap = composer.currentCompositionLocalMap
					val modifier1 = composer.materializeModifier(modifier)
					val companion1 = ComposeUiNode.Companion
					val constructor = companion1.Constructor
					if (composer.applier == null) {
						invalidApplier()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val composer1 = composer
					val setCompositeKeyHash = ComposeUpdaters.updateNodeSetters(companion1, composer1, policy, composer1, currentCompositionLocalMap)
					if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
						ComposeUpdaters.updateRememberedAndApply(setCompositeKeyHash, currentCompositeKeyHash, composer1, currentCompositeKeyHash)
					}
					Updater<ComposeUiNode>(composer1).set(modifier1, companion1.SetModifier)
					val instance = ColumnScopeInstance
					// Card selection is always shown. The confirmation code block below appears
					// only when enabled is true.
					CardSelectKt.CardSelect(cardNumber, sheetState, composer, 0)
					val enabled = this.enabled
					if (enabled) {
						composer.startReplaceGroup(-194821573)
						val companion2: Modifier.Companion = Modifier
						val sectionGap = Spacing.sectionGap
						Spacer(companion2.height(sectionGap), composer)
						val modifier2 = companion2.fillMaxWidth()
						val labelColor = TextColors.label
						val codeTitle = composer.consume(LocalContext).getString(R.string.issue_card_activation_confirmation_code)
						val codeHint = composer.consume(LocalContext).getString(R.string.issue_card_activation_confirmation_code_receive)
						val accent = Palette.accent
						val large = TextSizes.large
						val none = VisualTransformation.None
						val trailing = ActivationLambdas.otpTrailing
						// The OTP change handler captures only onClick, so it is rebuilt only when
						// onClick changes. onAction is passed to OtpInput directly.
						val changedClick = composer.changed(onClick)
						var otpChange = composer.rememberedValue()
						if (changedClick || otpChange === Composer.Empty) {
							otpChange = OtpChange(onClick, 29)
							composer.updateRememberedValue(otpChange)
						}
						OtpInputKt.OtpInput(modifier2, codeTitle, codeHint, labelColor, accent, large, otpValue, none, trailing, timerState, otpChange as Function1<*, *>, onAction, composer, 113246214, 0)
						Spacer(companion2.height(sectionGap), composer)
						val modifier3 = companion2.fillMaxWidth()
						if (isTraceInProgress()) {
							// The resend description has its own trace markers and replace group.
							// It is rebuilt on every pass that runs the body and is not
							// remembered.
							traceEventStart(-969649957, 0, -1, "mobile.banking.presentation.card.issue.activation.ui.request.getResendDescription (IssueCardActivationRequestRoute.kt:304)")
						}
						composer.startReplaceGroup(174298609)
						// The style ranges below are character indices into whatever text the
						// resource resolves to at runtime.
						val builder = AnnotatedString.Builder()
						builder.append(composer.consume(LocalContext).getString(R.string.issue_card_activation_resend_info_message))
						val fontWeight = FontWeight.Companion
						val bold = fontWeight.Bold
						val textColor = Palette.text
						// Bold spans at fixed character ranges of the resend message
						builder.addStyle(SpanStyle(color = textColor, fontWeight = bold), 13, 22)
						val bold1 = fontWeight.Bold
						builder.addStyle(SpanStyle(color = textColor, fontWeight = bold1), 34, 48)
						val bold2 = fontWeight.Bold
						builder.addStyle(SpanStyle(color = textColor, fontWeight = bold2), 87, 95)
						val bold3 = fontWeight.Bold
						builder.addStyle(SpanStyle(color = textColor, fontWeight = bold3), 112, 117)
						val resendDescription = builder.toAnnotatedString()
						composer.endReplaceGroup()
						if (isTraceInProgress()) {
							traceEventEnd()
						}
						val painter = painterResource(ComposeR.drawable.circle_info, composer)
						val iconSize = Sizes.icon
						val hint = Palette.hint
						val right = TextAlign.Right
						val center = arrangement.Center
						val horizontal = Spacing.horizontal
						InfoTextKt.InfoText(modifier3, center, companion.CenterVertically, resendDescription, Int.MAX_VALUE, right, hint, 0L, null, painter, horizontal, iconSize, iconSize, null, composer, 25014, 0, 8576)
					} else {
						// When enabled is false, the OTP block is skipped and an empty group keeps
						// the slot layout the same.
						composer.startReplaceGroup(-204242070)
					}
					composer.endReplaceGroup()
					val companion2: Modifier.Companion = Modifier
					Spacer(companion2.height(Spacing.sectionGap), composer)
					val modifier2 = companion2.fillMaxWidth()
					val okText = composer.consume(LocalContext).getString(R.string.cmd_Ok)
					// loading is true while requestState is a Loading instance, and it is passed
					// to the button.
					val loading = requestState is Loading
					// Submitting needs a non-empty card number and, when the OTP field is shown,
					// some OTP text. Example: with a card number present, enabled true and empty
					// OTP text, the result is false; with enabled false it is true whatever the
					// OTP holds.
					val canSubmit = cardNumber != null && cardNumber.length > 0 && (otpValue.text.length > 0 || !enabled)
					val changedConfirm = composer.changed(onConfirm)
					var confirm = composer.rememberedValue()
					if (changedConfirm || confirm === Composer.Empty) {
						// RunAction wraps onConfirm, which may be null, and is rebuilt whenever
						// onConfirm changes.
						confirm = RunAction(onConfirm, 12)
						composer.updateRememberedValue(confirm)
					}
					AppButtonKt.AppButton(modifier2, okText, 0L, 0L, 0L, confirm as Function0<*>, null, null, null, 0L, loading, canSubmit, false, composer, 6, 0, 5084)
					composer.endNode()
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			3 -> {
				return renderLoanPayInstallment(o, o1)
			}
			// Cheque owner status inquiry form
			else -> {
				// These casts follow the screenId 4 constructor, even though this branch also runs
				// for any other unknown id.
				val chequeId = data as TextFieldValue
				val focusManager = value as FocusManager?
				val customerType = extra as CustomerTypeResponseDomainEntity?
				val scope = label as CoroutineScope?
				val idCode = extra2 as TextFieldValue?
				val onInquiry = extra3 as Function0<*>?
				val composer = o as Composer
				val changed = o1 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(1121332074, changed, -1, "mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryScreen.<anonymous> (ChequeOwnerStatusInquiryRoute.kt:147)")
					}
					val companion: Modifier.Companion = Modifier
					val modifier = companion.padding(Spacing.horizontal, Spacing.vertical).fillMaxWidth().background(Color.White, RoundedCornerShape(Corners.form)).padding(PaddingValues(Spacing.inner)).verticalScroll(rememberScrollState(composer))
					// spacedBy puts sectionGap between every pair of children, so this branch adds
					// no Spacer calls.
					val policy = ColumnMeasurePolicy(Arrangement.spacedBy(Spacing.sectionGap), Alignment.CenterHorizontally)
					val currentCompositeKeyHash = composer.compoundKeyHash
					val currentCompositionLocalMap = composer.currentCompositionLocalMap
					val modifier1 = composer.materializeModifier(modifier)
					val companion1 = ComposeUiNode.Companion
					val constructor = companion1.Constructor
					if (composer.applier == null) {
						invalidApplier()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val composer1 = composer
					val setCompositeKeyHash = ComposeUpdaters.updateNodeSetters(companion1, composer1, policy, composer1, currentCompositionLocalMap)
					if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
						ComposeUpdaters.updateRememberedAndApply(setCompositeKeyHash, currentCompositeKeyHash, composer1, currentCompositeKeyHash)
					}
					Updater<ComposeUiNode>(composer1).set(modifier1, companion1.SetModifier)
					val instance = ColumnScopeInstance
					val onClick = this.onClick
					// The cheque id handler captures onClick, the current chequeId value and
					// focusManager. chequeId is compared with changed (equality), so each text
					// edit that yields an unequal value rebuilds the handler.
					val invalid = composer.changed(onClick) or composer.changed(chequeId) or composer.changedInstance(focusManager)
					var chequeIdChange = composer.rememberedValue()
					if (invalid || chequeIdChange === Composer.Empty) {
						chequeIdChange = ChequeIdChange(onClick, chequeId, focusManager, 13)
						composer.updateRememberedValue(chequeIdChange)
					}
					ChequeIdFieldKt.ChequeIdField(null, null, 0L, 0L, chequeId, 0, null, chequeIdChange as Function1<*, *>, composer, 0, 111)
					val typeTitle = composer.consume(LocalContext).getString(R.string.inquiry_cheque_owners_id_code_type_title)
					val invalid1 = composer.changedInstance(scope) or composer.changedInstance(focusManager) or composer.changedInstance(sheetState)
					var openTypeSheet = composer.rememberedValue()
					if (invalid1 || openTypeSheet === Composer.Empty) {
						// The customer type sheet opener is rebuilt when scope, focusManager or
						// sheetState is a different instance.
						openTypeSheet = OpenTypeSheet(scope, focusManager, sheetState, 6)
						composer.updateRememberedValue(openTypeSheet)
					}
					CustomerTypeFieldKt.CustomerTypeField(null, typeTitle, 0L, null, customerType, openTypeSheet as Function0<*>, composer, 0)
					// The ID field title depends on the chosen customer type. When customerTitle
					// fails StringUtils.hasValue, a default title string is used; otherwise the
					// title is the customer title, a space, and a shared suffix string. Example: a
					// customerTitle of "A" yields "A " followed by that suffix.
					composer.startReplaceGroup(1528788702)
					val typeName: String? = customerType?.customerTitle
					val idTitle: String
					if (!StringUtils.hasValue(typeName)) {
						composer.startReplaceGroup(1970429215)
						idTitle = composer.consume(LocalContext).getString(R.string.inquiry_cheque_owners_id_code_title)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(-1737549327)
						idTitle = typeName + " " + composer.consume(LocalContext).getString(R.string.inquery_receivers_hint)
						composer.endReplaceGroup()
					}
					composer.endReplaceGroup()
					val inputSize = TextSizes.input
					val number = KeyboardType.Number
					// The same check runs again in its own group for the hint. It falls back to a
					// different default string, but uses the same suffix when a type is chosen.
					composer.startReplaceGroup(1528805521)
					val typeName2: String? = customerType?.customerTitle
					val idHint: String
					if (!StringUtils.hasValue(typeName2)) {
						composer.startReplaceGroup(-2036169939)
						idHint = composer.consume(LocalContext).getString(R.string.identificationCodeHint)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(-1866794864)
						idHint = typeName2 + " " + composer.consume(LocalContext).getString(R.string.inquery_receivers_hint)
						composer.endReplaceGroup()
					}
					composer.endReplaceGroup()
					val onAction = this.onAction
					// ID edits go through onAction, while cheque id edits go through onClick. The
					// handler is rebuilt only when onAction changes.
					val changedAction = composer.changed(onAction)
					var idChange = composer.rememberedValue()
					if (changedAction || idChange === Composer.Empty) {
						idChange = IdValueChange(onAction, 16)
						composer.updateRememberedValue(idChange)
					}
					TitledInputKt.TitledInput(null, idTitle, null, null, inputSize, 0L, idCode, 0L, idHint, null, 0.0f, 0, 0L, inputSize, null, null, null, number, 0, false, false, null, idChange as Function1<*, *>, composer, 0, 12582912, 0, 16637613)
					val modifier2 = companion.fillMaxWidth()
					val inquiryText = composer.consume(LocalContext).getString(R.string.cheque_Main_Inquiry)
					// The inquiry click is rebuilt only when onInquiry changes, and enabled is
					// passed straight to the button.
					val changedInquiry = composer.changed(onInquiry)
					var inquiry = composer.rememberedValue()
					if (changedInquiry || inquiry === Composer.Empty) {
						inquiry = ClickForward(onInquiry, 13)
						composer.updateRememberedValue(inquiry)
					}
					AppButtonKt.AppButton(modifier2, inquiryText, 0L, 0L, 0L, inquiry as Function0<*>, null, null, null, 0L, enabled, false, true, composer, 6, 384, 3036)
					composer.endNode()
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					// Skipping keeps the previous inquiry form output and moves past its slots.
					composer.skipToGroupEnd()
				}
				return Unit
			}
		}
	}
}
