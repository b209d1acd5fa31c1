/*
 * Renders one of four screen bodies from a single callable object: a birthdate entry step, an
 * account converter, a phone number entry and an operation bottom sheet. It is called with a
 * Composer and an Int change mask. Each public constructor packs its screen's arguments into the
 * same seven untyped slots plus an index. invoke reads the index back, casts the slots to that
 * screen's types and emits its layout. Because the slot order differs per constructor, a
 * constructor and its invoke branch must be changed together, or the casts fail at runtime. Every
 * branch takes the same path: decide whether to skip, open a trace section if tracing is on, run
 * the body, then close the trace section.
 */
package app.actions

import androidx.compose.runtime.currentComposer
import accountconverter.JCBankInfoOrTitle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import converter.ConverterUiModel
import accountconverter2.JCAccountConverter
import theme.IconSizes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView
import common.button.LoginOkButton
import common.button.LoginTextField
import mob.banking.android.R
import app.compose.modifiers.clickable as clickableModifier
import ui.nationalcardserial.FocusedIconContent
import app.navigation.ScreenNavigator
import app.picker.ui.PersianDatePicker
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as AddressScreenType
import app.satchel.details.SatchelDetailsUiModel
import satchel.list.composable.SatchelOperationInputSection
import brinetia.ShahkarComposables
import app.model.AbstractModel
import state.LoadingModel
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper as neobankStepper
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import mobile.module.compose.widgets.CaptionText as AnnotatedText
import mobile.module.compose.widgets.CaptionText
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText

/**
 * Holds the arguments of one screen body in untyped fields so that one class can serve all four
 * layouts; screenIndex picks the layout, and the private constructor is reached only through the
 * four typed constructors, which set it to 0, 1, 2 or 3. The field names do not describe their
 * contents: primary is a nullable loading flag for the birthdate screen but a Modifier for the
 * converter, and enabled carries isDateValid, isLoading or isSuccess depending on which
 * constructor built the object.
 */
class ComposableScreenContent private constructor(
    private val screenIndex: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val source: Any?,
    private val value: Any?,
    private val callback: Any?,
    private val enabled: Boolean,
    private val onAction: Any?,
) : (Any?, Any?) -> Any {

    // evrabex birthdate
    constructor(
        isLoading: Boolean?,
        modalBottomSheetState: ModalBottomSheetState,
        onNavigationRequest: () -> Unit,
        selectedDate: PersianDatePicker,
        underlineInteractionSource: MutableInteractionSource,
        isDateValid: Boolean,
        onOkClick: () -> Unit,
    ) : this(0, isLoading, modalBottomSheetState, underlineInteractionSource, onOkClick, selectedDate, isDateValid, onNavigationRequest)

    // account converter
    constructor(
        modifier: Modifier,
        isLoading: Boolean,
        state: ConverterUiModel,
        onSelectItemRequest: (TextFieldValue) -> Unit,
        onOkClick: ScreenNavigator,
        viewModel: AbstractModel,
        onNavigationRequest: () -> Unit,
    ) : this(1, modifier, state, viewModel, onSelectItemRequest, onOkClick, isLoading, onNavigationRequest)

    // shahkar phone
    constructor(
        modifier: Modifier,
        focusRequester: FocusRequester,
        interactionSource: MutableInteractionSource,
        state: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        isSuccess: Boolean,
        onOkClick: () -> Unit,
    ) : this(2, modifier, focusRequester, interactionSource, state, onTextChange, isSuccess, onOkClick)

    // satchel operation bottom sheet
    constructor(
        state: SatchelDetailsUiModel,
        showBottomSheetScope: CoroutineScope,
        keyBoardController: SoftwareKeyboardController?,
        bottomSheetState: ModalBottomSheetState,
        onNewState: (SatchelDetailsUiModel) -> Unit,
        viewModel: (SatchelDetailsUiModel, Any?) -> Unit,
        isLoading: Boolean,
    ) : this(3, state, bottomSheetState, viewModel, keyBoardController, onNewState, isLoading, showBottomSheetScope)

    /**
     * Dispatches through nested checks: index 0 falls through to the birthdate body at the end, 1
     * to the converter, 2 to the phone screen, and any other value to the operation sheet. p1 must
     * be a Composer and p2 a boxed Int, otherwise the casts throw ClassCastException. The Any
     * return type only satisfies the function interface; every path returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Only the two low bits of this mask are inspected by the skip check in each branch.
        val changed = p2 as Int
        if (screenIndex != 0) {
            if (screenIndex != 1) {
                if (screenIndex != 2) {
                    // The satchel constructor stored state in primary, bottomSheetState in
                    // secondary, viewModel in source, keyBoardController in value, onNewState in
                    // callback, isLoading in enabled and the scope in onAction; these casts mirror
                    // that order.
                    val state = primary as SatchelDetailsUiModel
                    val showBottomSheetScope = onAction as CoroutineScope
                    // The controller may be null; each use below goes through a safe call, so a
                    // null controller leaves the keyboard as it is.
                    val keyBoardController = value as SoftwareKeyboardController?
                    val bottomSheetState = secondary as ModalBottomSheetState
                    // onNewState receives a copy of state with only operationDescription replaced;
                    // state itself is not changed here, so a new description shows only after the
                    // caller passes the copy back in.
                    val onNewState = callback as (SatchelDetailsUiModel) -> Unit
                    // The OK button hides the keyboard, then calls viewModel with the current
                    // state and its selectedOperationType. The button is disabled while
                    // selectedOperationType is null, and it shows loading while enabled, which
                    // holds isLoading, is true.
                    val viewModel = source as (SatchelDetailsUiModel, Any?) -> Unit
                    // Kotlin binds the infix and before the comparison, so this tests whether the
                    // two low bits of changed differ from 2. Together with the low bit, it lets
                    // the composer either run the body or skip to the end of the group and keep
                    // what it emitted last time.
                    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                        // Tracing calls are made only while a trace is being recorded, and each
                        // start is paired with the end call after the body.
                        if (isTraceInProgress()) {
                            // Records the body under a fixed key, with changed as the dirty mask
                            // and a label for the trace viewer.
                            traceEventStart(
                                -1492372691,
                                changed,
                                -1,
                                "mobile.banking.presentation.satchel.list.composable.SatchelOperationBottomSheet.<anonymous> (SatchelOperationBottomSheet.kt:70)"
                            )
                        }
                        // invoke is not composable itself: the body runs as a composable lambda with this composer.
                        val body: @Composable () -> Unit = {
                        Column(
                            Modifier
                                .padding(DimenDp.dimen16)
                                .background(
                                    Color.White,
                                    RoundedCornerShape(PaddingDp.sheetCorner)
                                )
                                .padding(
                                    start = DimenDp.dimen16,
                                    top = DimenDp.dimen16,
                                    end = DimenDp.dimen16,
                                    bottom = DimenDp.dimen16
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                SatchelOperationInputSection(
                                    Modifier.fillMaxWidth(),
                                    state,
                                    {
                                        // show() suspends while the sheet animates, so it is
                                        // launched in the supplied scope rather than called from
                                        // the click handler directly.
                                        showBottomSheetScope.launch {
                                            // Showing only when currently hidden keeps repeated
                                            // taps from restarting the animation.
                                            if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                                                // The keyboard is dismissed before the sheet opens.
                                                keyBoardController?.hide()
                                                bottomSheetState.show()
                                            }
                                        }
                                    },
                                    { newState ->
                                        onNewState(state.copy(operationDescription = newState))
                                    },
                                    { }
                                )
                                Spacer(Modifier.height(DimenDp.dimen25))
                                OkButtonWithLoading(
                                    Modifier.fillMaxWidth(),
                                    stringResource(R.string.cmd_Ok),
                                    // The app's OK-button colour, as the other OK buttons with loading pass it.
                                    backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                                    onClick = {
                                        keyBoardController?.hide()
                                        viewModel(state, state.selectedOperationType)
                                    },
                                    isLoading = enabled,
                                    isEnabled = state.selectedOperationType != null
                                )
                            })
                        }
                        (body as (Composer, Int) -> Unit).invoke(composer, 0)
                        // Closes the trace section opened before the body, under the same tracing
                        // check, so start and end calls stay balanced.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // When skipped, the sheet content emitted on the previous run stays in
                        // place unchanged.
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
                // Phone screen slots: modifier in primary, focusRequester in secondary,
                // interactionSource in source, the text state in value, onTextChange in callback,
                // isSuccess in enabled and onOkClick in onAction.
                val modifier = primary as Modifier
                // Attached to the text field through Modifier.focusRequester, so the caller can
                // move focus into the field with this requester.
                val focusRequester = secondary as FocusRequester
                // The same source goes to the text field and to FocusedIconContent, so the icon
                // drawn on focus follows the field's own interaction state.
                val interactionSource = source as MutableInteractionSource
                // The field shows exactly this TextFieldValue and forwards each edit to
                // onTextChange, so the caller must store the new value and feed it back for typing
                // to appear.
                val state = value as TextFieldValue
                val onTextChange = callback as (TextFieldValue) -> Unit
                // The continue button gets onOkClick together with enabled, which holds the
                // isSuccess constructor argument.
                val onOkClick = onAction as () -> Unit
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1021886795,
                            changed,
                            -1,
                            "mobile.banking.presentation.account.login.ui.brinetia.BrineTiaScreen.<anonymous> (BrineTiaRoute.kt:172)"
                        )
                    }
                    // invoke is not composable itself: the body runs as a composable lambda with this composer.
                    val body: @Composable () -> Unit = {
                    val verticalArrangement = Arrangement.Top
                    Column(
                        modifier.fillMaxWidth(),
                        verticalArrangement,
                        Alignment.CenterHorizontally,
                        content = {
                            JCLoginTitleLogoImageView(Modifier.padding(vertical = DimenDp.dimen36))
                            // phone number text
                            TitleText(
                                Modifier
                                    .padding(bottom = DimenDp.dimen16)
                                    .testTag("title_text_shahkar_phone_number"),
                                stringResource(R.string.activate_phone_text_description),
                                Colors2.titleColor
                            )
                            // phone number text field
                            LoginTextField(
                                modifier = Modifier.focusRequester(focusRequester),
                                interactionSource = interactionSource,
                                value = state,
                                placeholder = stringResource(R.string.activate_phone_text),
                                imeAction = ImeAction.Done,
                                keyboardType = KeyboardType.Number,
                                onClearAction = ShahkarComposables.contentLambda,
                                onFocusAction = { rememberComposableLambda(
                                    -346663030,
                                    true,
                                    FocusedIconContent(interactionSource, 6)
                                )(currentComposer, 0) },
                                onValueChange = { value -> onTextChange(value) }
                            )
                            Spacer(Modifier.height(DimenDp.dimen16))
                            // ok button
                            LoginOkButton(
                                Modifier
                                    .fillMaxWidth()
                                    .testTag("shahkar_otp_ok_button"),
                                stringResource(R.string.cmd_continue),
                                enabled,
                                onClick = { onOkClick() }
                            )
                        }
                    )
                    }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends the trace section started for the phone screen body.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On skip, the title, field and button from the last composition are kept as
                    // they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Converter slots: modifier in primary, state in secondary, viewModel in source,
            // onSelectItemRequest in value, the ScreenNavigator in callback, isLoading in enabled
            // and onNavigationRequest in onAction.
            val modifier = primary as Modifier
            val state = secondary as ConverterUiModel
            val viewModel = source as AbstractModel
            // onSelectItemRequest and onOkClick, a ScreenNavigator rather than a plain callback,
            // are both handed to JCAccountConverter, which decides how they are used.
            val onSelectItemRequest = value as (TextFieldValue) -> Unit
            val onOkClick = callback as ScreenNavigator
            // The convert button runs onNavigationRequest. It is enabled only when
            // state.accountText holds some text, and it shows loading while viewModel is a
            // LoadingModel rather than while enabled is true.
            val onNavigationRequest = onAction as () -> Unit
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1230230815,
                        changed,
                        -1,
                        "mobile.banking.presentation.accountconverter.ui.AccountConverterScreen.<anonymous> (AccountConverterRoute.kt:179)"
                    )
                }
                // invoke is not composable itself: the body runs as a composable lambda with this composer.
                val body: @Composable () -> Unit = {
                val text = buildAnnotatedString {
                    // enabled holds the isLoading constructor argument. When it is false the card
                    // hint is empty; otherwise it is the card hint string plus one trailing space,
                    // which is then substituted into the converter hint.
                    val cardHint = if (!enabled) {
                        ""
                    } else {
                        "${stringResource(R.string.convert_from_card_hint)} "
                    }
                    // The whole formatted hint first gets the hint colour and size, so the bold
                    // accent added afterwards is layered over that base style.
                    withStyle(
                        style = SpanStyle(
                            color = Colors2.textColor,
                            fontSize = TextStyles.hintSize
                        )
                    ) {
                        // Worked example: with an empty card hint the bold range is 25 to 41. With
                        // a card hint of 12 characters including the space, it becomes 25 to 53,
                        // because only the end moves. The range assumes the formatted hint is at
                        // least cardHint.length + 41 characters long.
                        append(
                            stringResource(
                                R.string.account_converter_hint,
                                cardHint
                            )
                        )
                    }
                    // highlights a fixed range of the hint, shifted by the optional card hint
                    addStyle(
                        style = SpanStyle(
                            color = Colors2.accentColor,
                            fontWeight = FontWeight.Bold
                        ),
                        start = 25,
                        end = cardHint.length + 41
                    )
                }
                Column(
                    modifier,
                    Arrangement.Top,
                    Alignment.CenterHorizontally,
                    content = {
                        AnnotatedText(
                            text = text,
                            maxLines = Int.MAX_VALUE,
                            textAlign = TextAlign.Right
                        )
                        Spacer(Modifier.height(DimenDp.dimen25))
                        JCBankInfoOrTitle(state.bankIcon, state.bankName)
                        JCAccountConverter(
                            state.accountText,
                            onSelectItemRequest,
                            state.accountTypeIcon,
                            stringResource(
                                if (enabled) {
                                    // The input placeholder follows the same flag as the card
                                    // hint: this string when enabled is true.
                                    R.string.account_converter_input_place_holder
                                } else {
                                    // When enabled is false, the deposit title string serves as
                                    // the placeholder instead.
                                    R.string.convert_sheba_deposit_title
                                }
                            ),
                            onOkClick
                        )
                        Spacer(Modifier.height(DimenDp.dimen8))
                        CaptionText(
                            text = stringResource(R.string.account_converter_input_hint),
                            maxLines = Int.MAX_VALUE,
                            textAlign = TextAlign.Right
                        )
                        Spacer(Modifier.height(DimenDp.dimen25))
                        OkButtonWithLoading(
                            Modifier.fillMaxWidth(),
                            stringResource(R.string.convert_sheba_deposit_convert),
                            // The app's OK-button colour, as the other OK buttons with loading pass it.
                            backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                            onClick = { onNavigationRequest() },
                            isLoading = viewModel is LoadingModel,
                            isEnabled = state.accountText.text.isNotEmpty()
                        )
                    }
                )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                // Ends the converter trace section under the same tracing check as its start.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On skip, neither the annotated hint nor the string resources are rebuilt; the
                // previous layout stays.
                composer.skipToGroupEnd()
            }
            return Unit
        }
        // Birthdate slots: isLoading in primary, nullable and passed straight to the stepper; the
        // sheet state in secondary; the interaction source in source; onOkClick in value; the
        // selected date in callback; isDateValid in enabled; onNavigationRequest in onAction.
        val isLoading = primary as Boolean?
        val modalBottomSheetState = secondary as ModalBottomSheetState
        // Runs on a click anywhere on the date field through the clickable modifier, since the
        // field ignores typed input.
        val onNavigationRequest = onAction as () -> Unit
        // The field text is rebuilt from this picker each time the body runs, joining year, month
        // and day with slashes. onValueChange is empty, so the shown date changes only through the
        // picker.
        val selectedDate = callback as PersianDatePicker
        val underlineInteractionSource = source as MutableInteractionSource
        // onOkClick goes to the continue button, which also receives enabled, the isDateValid
        // argument, as its enabled flag.
        val onOkClick = value as () -> Unit
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // Same trace call as the other branches, with this body's own key and label.
                traceEventStart(
                    -1842944747,
                    changed,
                    -1,
                    "mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdayScreen.<anonymous> (EvraBexBirthdateRoute.kt:148)"
                )
            }
            // invoke is not composable itself: the body runs as a composable lambda with this composer.
            val body: @Composable () -> Unit = {
            neobankStepper(
                Modifier
                    .fillMaxWidth()
                    .padding(top = DimenDp.dimen16),
                isLoading,
                AddressScreenType.INFORMATION.id
            )
            Column(
                Modifier
                    .padding(
                        horizontal = DimenDp.dimen32,
                        vertical = DimenDp.dimen16
                    )
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                Arrangement.Top,
                Alignment.CenterHorizontally,
                content = {
                    Spacer(Modifier.height(45.dp))
                    Image(
                        painterResource(R.drawable.personal_information),
                        "",
                        Modifier
                            .padding(bottom = DimenDp.dimen16)
                            .size(IconSizes.width, IconSizes.height),
                        colorFilter = ColorFilter.tint(Colors2.textColor)
                    )
                    TitleText(
                        Modifier.padding(bottom = DimenDp.dimen16),
                        stringResource(R.string.enter_birthday)
                    )
                    val borderWidth = Dimens.borderWidth
                    val border = if (modalBottomSheetState.targetValue != ModalBottomSheetValue.Hidden) {
                        // Uses targetValue rather than currentValue, so the focused border appears
                        // as soon as the sheet starts opening and drops as soon as it starts
                        // hiding.
                        colorResource(R.color.login_focused_color)
                    } else {
                        // While the sheet is hidden or heading to hidden, the border keeps its
                        // width but is drawn in a transparent colour.
                        Color.Transparent
                    }
                    LoginTextField(
                        modifier = Modifier
                            .border(
                                borderWidth,
                                border,
                                RoundedCornerShape(PaddingDp.fieldCorner)
                            )
                            .clickableModifier(onNavigationRequest),
                        interactionSource = underlineInteractionSource,
                        value = TextFieldValue(
                            text = "" + selectedDate.getYear() + "/" + selectedDate.getMonth() + "/" + selectedDate.getDay()
                        ),
                        placeholder = stringResource(R.string.login_UserId),
                        imeAction = ImeAction.Done,
                        enabled = true,
                        obscured = false,
                        onClearAction = { ComposableSingletons.contentLambda(currentComposer, 0) },
                        onFocusAction = { rememberComposableLambda(
                            -779548268,
                            true,
                            ComposeLambda(
                                modalBottomSheetState,
                                0
                            )
                        )(currentComposer, 0) },
                        onValueChange = {}
                    )
                    Spacer(Modifier.height(DimenDp.dimen16))
                    LoginOkButton(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.cmd_continue),
                        enabled,
                        onClick = onOkClick
                    )
                }
            )
            }
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
            // Ends the birthdate trace section started before the body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On skip, the stepper, image, title, date field and button from the previous
            // composition remain as emitted.
            composer.skipToGroupEnd()
        }
        // Each branch returns Unit explicitly because invoke is declared to return Any; callers
        // get nothing else back.
        return Unit
    }
}
