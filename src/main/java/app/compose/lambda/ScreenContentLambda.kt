/*
 * Draws one of several screen bodies in Compose, chosen by an integer kind: report lists with add,
 * view, edit and delete callbacks, notebook destination items with an overflow menu or a selection
 * marker, a national card serial step, a cheque inquiry form, a settlement inquiry wrapper and a
 * bill inquiry form. The public constructors differ only in parameter order and types, and each
 * one passes its values to the private constructor, which stores four untyped slots, an enabled
 * flag and a shared onAction callback. invoke runs Content with the caller's composer, and Content
 * switches on kind. Every arm casts the slots back to the types it expects, so each kind must be
 * built with slots of matching types. Events without a slot of their own, such as edits, text
 * changes and the remembered event adapters, all go through onAction.
 */
package app.compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.simcard.compose.JCTorviToReportListContent as TorviToReportListContent
import app.billing.inquiry.SelnoRelCallback as SelnoRelEventAction
import bill.otp.ui.BillIdTextField as billIdTextField
import app.bill.inquiry2.SelnoRelUiModel
import app.compose.lambdas.PhotoLambda as PasteBillIdAction
import renvolix.RenvoLixContent
import billreport2.RenvoLixUiModel
import composables3.CardTransactionSourceCardHeader as sourceCardHeader
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import app.viewmodel.callbacks.ChequeInputStateUpdater as LansaNexEventAction
import mobile.banking.presentation.cheque.composables.JCBelnotixIdTextField as BelnotixIdField
import cheque.deposit.model.RenlaDorUiModel
import ixlador.LorviNixListContent
import app.renlador.report.LorviNixListUiModel
import app.customer.types.CustomerTypeOptions as LansaNexTabs
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import app.ui.components.FormInputWithTitle as textField
import app.deposit.ui2.DepositTransactionHeader
import app.navigation.AddLoanAction as SendEventAction
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import app.common.actions.ReportListContent
import app.zaltarex.report2.ZaltaRexReportListUiModel
import app.destination.JCLoanPayInstallmentReportListContent
import app.function.ActionCallback
import app.function.ValueCallback
import app.destination.ComposeLambdaContent as LoanSettlementSheetContent
import loanpay.ui.LoanPayInstallmentListReportUiModel
import loan.settlement.ui.SettlementUiAction as SettlementRetryAction
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.module.compose.util.clickableWithoutInteraction
import app.destination.model.DestinationCardUiModel
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import app.destination.model.BelneLixUiModel
import app.destination.model.LannoRaUiModel
import common.button.LoginOkButton as ContinueButton
import mobile.banking.presentation.account.login.ui.composables.LoginTextField as SerialTextField
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as RegisterStep
import ui.nationalcardserial.CalnoVexComposables as SerialFieldSlots
import mobile.banking.presentation.account.register.ui.nationalcardserial.calnoVexSerialIcon as SerialFieldTrailing
import simcard.report2.TorviToReportListUiModel
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper as neobankStepper
import app.theme.AppColors
import theme.Corners
import app.theme.Dimens
import theme.Palette
import theme.Sizes
import mobile.banking.presentation.notebook.common.ItemDropDownMenu
import mobile.module.compose.widgets.OkButton
import mobile.module.compose.widgets.JCSegmentController as SegmentedTabs
import app.ui.widgets.SelectField
import mobile.module.compose.widgets.TitleText
import mobile.banking.presentation.notebook.common.SelectionView
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.module.compose.R as ComposeR

// kind selects which screen's content this instance draws.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val enabled: Boolean, val onAction: (Any?) -> Unit) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 4, the national card serial step. first is the nullable Boolean handed to the
     * stepper, second is the interaction source shared by the serial field and its trailing icon,
     * third is the field's current value, and fourth runs when continue is pressed. The parameters
     * are declared in a different order from the slots they fill, so named arguments are the
     * reliable way to call this constructor.
     */
    constructor(
        first: Boolean?,
        second: MutableInteractionSource,
        third: TextFieldValue,
        onAction: (Any?) -> Unit,
        enabled: Boolean,
        fourth: () -> Unit
    ) : this(4, first, second, third, fourth, enabled, onAction)

    /**
     * The caller picks kind, and third and fourth are typed as no-argument actions. Kind 6 also
     * casts second to a no-argument action, while the fallback bill arm casts second to a
     * Clipboard. Passing a value of any other type in second for those kinds makes the cast in
     * Content throw.
     */
    constructor(
        first: Any?,
        onAction: (Any?) -> Unit,
        second: Any?,
        third: () -> Unit,
        fourth: () -> Unit,
        enabled: Boolean,
        kind: Int
    ) : this(kind, first, second, third, fourth, enabled, onAction)

    /**
     * The caller picks kind, and the three slot callbacks each take one value. The list and item
     * arms use them in the order second, third, fourth: view, edit and delete for the report
     * lists, and delete, copy and select for the notebook items. The leading first and Boolean
     * parameters let this overload coexist with the one that starts with enabled.
     */
    constructor(
        first: Any?,
        enabled: Boolean,
        onAction: (Any?) -> Unit,
        second: (Any?) -> Unit,
        third: (Any?) -> Unit,
        fourth: (Any?) -> Unit,
        kind: Int
    ) : this(kind, first, second, third, fourth, enabled, onAction)

    /**
     * Fixes kind to 8, the settlement inquiry. Here second is the callback given to the sheet
     * content, while third and fourth carry the coroutine scope and the modal sheet state that the
     * sheet content receives.
     */
    constructor(
        first: PridaVikUiModel,
        onAction: (Any?) -> Unit,
        third: CoroutineScope,
        fourth: ModalBottomSheetState,
        second: (Any?) -> Unit,
        enabled: Boolean
    ) : this(8, first, second, third, fourth, enabled, onAction)

    /**
     * Has the same slot types as the overload that starts with first, but takes enabled, onAction
     * and first in a different order, so both can exist as separate overloads. The mapping to
     * slots is the same: first is the model and second through fourth are the single-value
     * callbacks.
     */
    constructor(
        enabled: Boolean,
        onAction: (Any?) -> Unit,
        first: Any?,
        second: (Any?) -> Unit,
        third: (Any?) -> Unit,
        fourth: (Any?) -> Unit,
        kind: Int
    ) : this(kind, first, second, third, fourth, enabled, onAction)

    /**
     * Kind 8. Wraps the settlement sheet in a full-size box and lets ContentStateView pick what to
     * draw from the model's content state. On success the sheet body is built as a
     * LoanSettlementSheetContent and invoked directly with the current composer, using the same
     * scope, sheet state, sheet callback and enabled flag.
     */
    @Composable
    private fun composePridaVikInquiry() {
                val viewModel = this.first as PridaVikUiModel
                val coroutineScope = this.third as CoroutineScope
                val bottomSheetState = this.fourth as ModalBottomSheetState
                val onSheetAction = this.second as (Any?) -> Unit
                // A successful state pins the content to the top, and any other state centers the
                // box's content in the available space.
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = if (viewModel.contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center
                ) {
                    // The empty image and retry callback are handed over together with the success
                    // body. ContentStateView decides which of them is shown for the current state.
                    ContentStateView(contentState = viewModel.contentState, emptyImage = painterResource(id = ComposeR.drawable.empty_paper),
                        retryAction = remember(onAction, viewModel) {
                            SettlementRetryAction(onAction, viewModel, 0) as () -> Unit
                        },
                        successView = {
                            LoanSettlementSheetContent(viewModel, coroutineScope, bottomSheetState, onSheetAction, enabled).invoke(currentComposer, 0)
                        }
                    )
                }
            
    }

    /**
     * Kind 9. Draws the LorviNix report list. The add action is a remembered adapter over
     * onAction, and the view, edit and delete callbacks come straight from the second, third and
     * fourth slots.
     */
    @Composable
    private fun composeLorviNixList() {
                val reportListState = this.first as LorviNixListUiModel
                val onView = this.second as (Any?) -> Unit
                val onEdit = this.third as (Any?) -> Unit
                val onDelete = this.fourth as (Any?) -> Unit
                // The remember block is keyed only on onAction, so the adapter holding the
                // constant 26 is created once per distinct onAction rather than once per
                // recomposition.
                val handleNavigation = remember(onAction) {
                    SendEventAction(onAction, 26)
                }
                // The adapter is wrapped in a fresh lambda because the list takes a plain action.
                // The enabled flag is passed through unchanged, and the list decides what it
                // gates.
                LorviNixListContent(Modifier, reportListState,
                    enabled,
                    { handleNavigation() },
                    onView,
                    onEdit,
                    onDelete)
            
    }

    /**
     * When enabled is false the item shows an overflow menu for edit, delete and copy; when it is
     * true it shows only a selection marker.
     */
    @Composable
    private fun composeSymeNexContent() {
                val itemState = this.first as DestinationCardUiModel
                val onDelete = this.second as (Any?) -> Unit
                val onCopy = this.third as (Any?) -> Unit
                val onSelect = this.fourth as (Any?) -> Unit
                // Note that edit goes to the shared onAction, not to a slot, while delete and copy
                // use the second and third slots. Selection passes only the card's id, whereas the
                // menu actions pass the whole card object.
                if (!enabled) {
                    // Menu visibility is kept per item in the composition, starts closed, and is
                    // lost if the item leaves the composition.
                    val menuState = remember { mutableStateOf(false) }
                    val menuModifier = Modifier
                        .size(Sizes.menuIconSize)
                        .padding(vertical = Dimens.menuIconPadding)
                        .clickableWithoutInteraction { menuState.value = !menuState.value }
                    Image(
                        painter = painterResource(id = ComposeR.drawable.ic_menu_more),
                        contentDescription = stringResource(id = R.string.main_Setting),
                        modifier = menuModifier
                    )
                    // Every menu action also sets the flag to false after its callback runs, so
                    // the menu closes whichever entry is chosen, and a dismiss request closes it
                    // too.
                    ItemDropDownMenu(
                        menuState.value,
                        onDismissRequest = { menuState.value = false },
                        // The arm's three actions in the order the notebook lists hand them: edit, delete, copy.
                        onEditClick = { onAction(itemState.card); menuState.value = false },
                        onDeleteClick = { onDelete(itemState.card); menuState.value = false },
                        onCopyClick = { onCopy(itemState.card); menuState.value = false })
                } else
                    SelectionView(itemState.isSelected) { onSelect(itemState.card.id) }
            
    }

    /**
     * Same layout rules as the card item, for deposit destinations.
     */
    @Composable
    private fun composeAlsaVioContent() {
                val itemState = this.first as CydeRexUiModel
                val onDelete = this.second as (Any?) -> Unit
                val onCopy = this.third as (Any?) -> Unit
                val onSelect = this.fourth as (Any?) -> Unit
                // As in the card item, edit is sent through onAction with the deposit object, and
                // selection reports only the deposit's id.
                if (!enabled) {
                    val menuState = remember { mutableStateOf(false) }
                    // The icon size and vertical padding come from the shared theme values, so all
                    // the item kinds draw the same menu target.
                    val menuModifier = Modifier
                        .size(Sizes.menuIconSize)
                        .padding(vertical = Dimens.menuIconPadding)
                        .clickableWithoutInteraction { menuState.value = !menuState.value }
                    Image(
                        painter = painterResource(id = ComposeR.drawable.ic_menu_more),
                        contentDescription = stringResource(id = R.string.main_Setting),
                        modifier = menuModifier
                    )
                    // The menu entries pass the deposit object itself to their callbacks, and each
                    // entry closes the menu after its call.
                    ItemDropDownMenu(
                        menuState.value,
                        onDismissRequest = { menuState.value = false },
                        // The arm's three actions in the order the notebook lists hand them: edit, delete, copy.
                        onEditClick = { onAction(itemState.deposit); menuState.value = false },
                        onDeleteClick = { onDelete(itemState.deposit); menuState.value = false },
                        onCopyClick = { onCopy(itemState.deposit); menuState.value = false })
                } else
                    SelectionView(itemState.isSelected) { onSelect(itemState.deposit.id) }
            
    }

    /**
     * Lets an instance be called as a (Composer, Int) -> Unit value. A lambda typed as composable
     * takes the composer and the change flags as extra arguments when it runs, so the cast hands
     * the caller's composer and flags to Content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The caller hands in its composer; the composable body runs with it.
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Kinds 8 to 11 delegate to the private methods and 0 to 7 are written inline. Any other
        // value, for example 12 or -1, falls through to the bill form and casts first to
        // SelnoRelUiModel, so an unknown kind paired with a different model throws a cast
        // exception.
        when (kind) {
    0 -> {
                // Kind 0. The installment list takes typed callback wrappers instead of plain
                // lambdas, so each slot callback and the add adapter is wrapped here.
                val state = this.first as LoanPayInstallmentListReportUiModel
                val enabled = this.enabled
                // The constant 11 goes into the add adapter, keyed on onAction just like the other
                // lists.
                val onClick = remember(onAction) { SendEventAction(onAction, 11) }
                val onView = this.second as (Any?) -> Unit
                val onEdit = this.third as (Any?) -> Unit
                val onDelete = this.fourth as (Any?) -> Unit
                JCLoanPayInstallmentReportListContent(Modifier, state, enabled, ActionCallback { onClick() },
                    ValueCallback { onView(it) }, ValueCallback { onEdit(it) }, ValueCallback { onDelete(it) })
            }
    1 -> {
                // Kind 1 follows the same menu or selection rule, using the iban object for the
                // menu actions and the iban's id for selection.
                val itemState = this.first as BelneLixUiModel
                val onDelete = this.second as (Any?) -> Unit
                val onCopy = this.third as (Any?) -> Unit
                val onSelect = this.fourth as (Any?) -> Unit
                // When enabled is false the overflow menu is drawn. When it is true only the
                // selection marker is drawn, which reports the iban's id to the fourth slot.
                if (!enabled) {
                    val menuState = remember { mutableStateOf(false) }
                    val menuModifier = Modifier
                        .size(Sizes.menuIconSize)
                        .padding(vertical = Dimens.menuIconPadding)
                        .clickableWithoutInteraction { menuState.value = !menuState.value }
                    Image(
                        painter = painterResource(id = ComposeR.drawable.ic_menu_more),
                        contentDescription = stringResource(id = R.string.main_Setting),
                        modifier = menuModifier
                    )
                    ItemDropDownMenu(
                        menuState.value,
                        onDismissRequest = { menuState.value = false },
                        // The arm's three actions in the order the notebook lists hand them: edit, delete, copy.
                        onEditClick = { onAction(itemState.iban); menuState.value = false },
                        onDeleteClick = { onDelete(itemState.iban); menuState.value = false },
                        onCopyClick = { onCopy(itemState.iban); menuState.value = false })
                } else
                    SelectionView(itemState.isSelected) { onSelect(itemState.iban.id) }
            }
    2 -> {
                // Kind 2. Same list contract as kind 0, but ReportListContent accepts the plain
                // slot lambdas directly. The add adapter here carries 14.
                val state = this.first as ZaltaRexReportListUiModel
                val enabled = this.enabled
                val onClick = remember(onAction) { SendEventAction(onAction, 14) }
                val onView = this.second as (Any?) -> Unit
                val onEdit = this.third as (Any?) -> Unit
                val onDelete = this.fourth as (Any?) -> Unit
                ReportListContent(Modifier, state, enabled, { onClick() }, onView, onEdit, onDelete)
            }
    3 -> {
                // Kind 3. Same list contract, drawn by RenvoLixContent, with an add adapter
                // carrying 15.
                val state = this.first as RenvoLixUiModel
                val enabled = this.enabled
                val onClick = remember(onAction) { SendEventAction(onAction, 15) }
                val onView = this.second as (Any?) -> Unit
                val onEdit = this.third as (Any?) -> Unit
                val onDelete = this.fourth as (Any?) -> Unit
                RenvoLixContent(Modifier, state, enabled, { onClick() }, onView, onEdit, onDelete)
            }
    4 -> {
                // Kind 4. The stepper sits above the scrolling column and is given the nullable
                // Boolean together with the national card id step, so the stepper does not scroll
                // with the form.
                val calnoVexSerialState = this.first as Boolean?
                val bankSelect = this.second as MutableInteractionSource
                val accountSelected = this.third as TextFieldValue
                val onValuesChanged = this.fourth as () -> Unit
                neobankStepper(
                    Modifier.fillMaxWidth().padding(top = Dimens.contentPadding),
                    calnoVexSerialState,
                    RegisterStep.NATIONAL_CARD_ID.id
                )
                // The column fills the remaining size and scrolls vertically, which keeps the
                // image, field, banner and button reachable on short screens.
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.screenHorizontalPadding, vertical = Dimens.contentPadding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(Dimens.sectionSpacing))
                    Image(
                        painter = painterResource(id = R.drawable.nation_card_serial),
                        contentDescription = "",
                        modifier = Modifier.padding(bottom = Dimens.sectionSpacing)
                    )
                    // Every edit is passed straight to onAction as the new value. The field shows
                    // whatever value the caller passes back in third, so the text only changes
                    // when the caller rebuilds this content with the new value.
                    SerialTextField(
                        interactionSource = bankSelect,
                        value = accountSelected,
                        placeholder = stringResource(id = R.string.national_card_serial),
                        imeAction = ImeAction.Done,
                        leadingIcon = SerialFieldSlots.content,
                        trailingIcon = { SerialFieldTrailing(bankSelect) },
                        onValueChange = onAction
                    )
                    Spacer(Modifier.height(Dimens.contentPadding))
                    // Int.MAX_VALUE is passed positionally, so the banner text is drawn
                    // right-aligned without a practical line cap.
                    TitleText(
                        Modifier.padding(bottom = Dimens.contentPadding),
                        stringResource(id = R.string.digital_authentication_cardSerial_banner),
                        AppColors.hintColor,
                        Int.MAX_VALUE,
                        TextAlign.Right
                    )
                    // Continue depends only on the enabled flag. Any validation of the serial has
                    // to happen before enabled is set, because the button itself does not look at
                    // the field value.
                    ContinueButton(
                        Modifier.fillMaxWidth(),
                        stringResource(id = R.string.cmd_continue),
                        enabled,
                        onClick = onValuesChanged
                    )
                }
            }
    5 -> {
                // Kind 5 uses the same item pattern with the loan object. Edit goes through
                // onAction, delete and copy go through the second and third slots, and selection
                // gets the loan's id.
                val itemState = this.first as LannoRaUiModel
                val onDelete = this.second as (Any?) -> Unit
                val onCopy = this.third as (Any?) -> Unit
                val onSelect = this.fourth as (Any?) -> Unit
                if (!enabled) {
                    val menuState = remember { mutableStateOf(false) }
                    val menuModifier = Modifier
                        .size(Sizes.menuIconSize)
                        .padding(vertical = Dimens.menuIconPadding)
                        .clickableWithoutInteraction { menuState.value = !menuState.value }
                    Image(
                        painter = painterResource(id = ComposeR.drawable.ic_menu_more),
                        contentDescription = stringResource(id = R.string.main_Setting),
                        modifier = menuModifier
                    )
                    ItemDropDownMenu(
                        menuState.value,
                        onDismissRequest = { menuState.value = false },
                        // The arm's three actions in the order the notebook lists hand them: edit, delete, copy.
                        onEditClick = { onAction(itemState.loan); menuState.value = false },
                        onDeleteClick = { onDelete(itemState.loan); menuState.value = false },
                        onCopyClick = { onCopy(itemState.loan); menuState.value = false })
                } else
                    SelectionView(itemState.isSelected) { onSelect(itemState.loan.id) }
            }
    6 -> {
                // Kind 6. The second, third and fourth slots are no-argument actions: second opens
                // agent selection, third is attached to the reason field and fourth runs the
                // inquiry from the continue button.
                val chequeDetailsUiModel = this.first as RenlaDorUiModel
                val enterBelnotix = this.second as () -> Unit
                val backToHome = this.third as () -> Unit
                val inquiry = this.fourth as () -> Unit

                // The outer padding is applied before the white rounded background and the inner
                // padding after it, so the card is inset from the screen edges and its contents
                // are inset from the card edge.
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.cardHorizontalPadding, vertical = Dimens.cardVerticalPadding)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(Corners.cardRadius))
                        .padding(PaddingValues(Dimens.contentPadding))
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // All values are read from the model on each recomposition, so the tab, Belnotix
                    // id, reason and agent always show the current model.
                    val selectedIndex = chequeDetailsUiModel.selectedTab
                    val belnotixValue = chequeDetailsUiModel.belnotixId
                    val selectedCheques = chequeDetailsUiModel.selectedReason
                    val banks = chequeDetailsUiModel.selectedAgent
                    val pressedColor = colorResource(id = R.color.segmentDefaultPressed)
                    val defaultColor = colorResource(id = R.color.segmentDefault)
                    val hintColor = AppColors.hintColor
                    // The tab map is an unchecked cast from the options object. Each tab change
                    // reaches onAction through an adapter remembered on onAction and the model.
                    SegmentedTabs(
                        Modifier,
                        LansaNexTabs.options as Map<Int, String>,
                        selectedIndex,
                        remember(onAction, chequeDetailsUiModel) {
                            LansaNexEventAction(onAction, chequeDetailsUiModel, 0)
                        },
                        defaultColor,
                        tabsPressedBackgroundColor = pressedColor,
                        tabsUnSelectedTextColor = hintColor
                    )
                    // Id edits go through a second adapter over the same keys, built with the
                    // constant 1 instead of 0.
                    BelnotixIdField(
                        belnotixId = belnotixValue,
                        onBelnotixIdChanged = remember(onAction, chequeDetailsUiModel) {
                            LansaNexEventAction(onAction, chequeDetailsUiModel, 1)
                        }
                    )
                    val agentTab = LansaNexTabs.othersOption
                    // The agent field appears only when the selected tab equals the others
                    // option's first value, converted through Number to an Int.
                    if (selectedIndex == (agentTab.first as Number).toInt()) {
                        // Holds the full display name, not only the first name. The first name is
                        // checked for meaningfulness before it is cleaned, while the last name is
                        // cleaned first and then checked. For example, first X and last Y gives "X
                        // Y". A first name that fails the check with last Y gives " Y", which
                        // trims to "Y". If both fail, the empty string is shown, because the
                        // choose prompt is used only when no agent is set.
                        val firstName =
                            if (banks != null) {
                                val name = banks.firstName
                                val lastName = banks.lastName
                                var fullName = ""
                                if (name != null && AppUtils.isMeaningful(name)) {
                                    fullName = DialogUtil.replaceForbidenCharacters(name)
                                }
                                if (lastName != null) {
                                    val cleanLastName = DialogUtil.replaceForbidenCharacters(lastName)
                                    if (AppUtils.isMeaningful(cleanLastName)) {
                                        fullName = "$fullName $cleanLastName"
                                    }
                                }
                                fullName.trim()
                            } else null
                        SelectField(
                            Modifier.defaultMinSize(minHeight = Sizes.fieldMinHeight),
                            AppColors.fieldBackground,
                            stringResource(id = R.string.cheque_Status_Inquiry_agent_title),
                            Dimens.fieldTitleSpacing,
                            value = firstName ?: stringResource(
                                id = R.string.choose
                            ),
                            valueColor = if (banks == null) hintColor else AppColors.valueColor,
                            fontWeight = if (banks == null) FontWeight.Normal else FontWeight.Medium,
                            icon = painterResource(id = R.drawable.person_outline),
                            onClick = enterBelnotix
                        )
                    }
                    // The reason field falls back to the choose prompt when nothing is selected,
                    // and tapping it runs the third slot action.
                    SelectField(
                        Modifier.defaultMinSize(minHeight = Sizes.fieldMinHeight),
                        AppColors.fieldBackground,
                        stringResource(id = R.string.cheque_babat),
                        Dimens.fieldTitleSpacing,
                        value = selectedCheques?.name ?: stringResource(
                            id = R.string.choose
                        ),
                        valueColor = if (selectedCheques != null) AppColors.valueColor else hintColor,
                        fontWeight = if (selectedCheques == null) FontWeight.Normal else FontWeight.Medium,
                        onClick = backToHome
                    )
                    // Continue requires, all at once, the enabled flag, a non-empty Belnotix id, a
                    // chosen reason, and an agent if the others tab is selected. For example, with
                    // the others tab selected, an id and a reason entered but no agent chosen, the
                    // button stays disabled.
                    OkButton(
                        Modifier.fillMaxWidth(),
                        stringResource(id = R.string.cmd_continue),
                        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        onClick = inquiry,
                        enabled = enabled && belnotixValue.text.isNotEmpty() && selectedCheques != null &&
                            (selectedIndex != (agentTab.first as Number).toInt() || banks != null)
                    )
                }
            }
    7 -> {
                // Kind 7. Same list contract as kind 2, drawn by TorviToReportListContent, with an
                // add adapter carrying 23.
                val state = this.first as TorviToReportListUiModel
                val enabled = this.enabled
                val onClick = remember(onAction) { SendEventAction(onAction, 23) }
                val onView = this.second as (Any?) -> Unit
                val onEdit = this.third as (Any?) -> Unit
                val onDelete = this.fourth as (Any?) -> Unit
                TorviToReportListContent(Modifier, state, enabled, { onClick() }, onView, onEdit, onDelete)
            }
    8 -> composePridaVikInquiry()
    9 -> composeLorviNixList()
    10 -> composeSymeNexContent()
    11 -> composeAlsaVioContent()
    else -> {
                // Fallback arm for the bill form. The second slot must be a Clipboard, used only
                // by the paste adapter, while third runs the organizations link and fourth runs
                // the inquiry.
                val billPayUiModel = this.first as SelnoRelUiModel
                val clipboardManager = this.second as Clipboard
                val submitPaymentInfo = this.third as () -> Unit
                val submitCustomerInfo = this.fourth as () -> Unit
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding)
                        .background(Color.White, RoundedCornerShape(Corners.cardRadius))
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A non-zero payment type shows the card source header, and zero shows the
                    // deposit header. Each header gets its own remembered adapter, built with 1
                    // for the card and 0 for the deposit.
                    if (billPayUiModel.paymentType != 0)
                        sourceCardHeader(
                            Modifier.padding(vertical = Dimens.contentPadding),
                            billPayUiModel.isSourceSelectable,
                            billPayUiModel.card,
                            SourceCardFilterType.None,
                            remember(onAction, billPayUiModel) {
                                SelnoRelEventAction(onAction, billPayUiModel, 1)
                            })
                    else
                        DepositTransactionHeader(
                            Modifier.padding(vertical = Dimens.contentPadding),
                            billPayUiModel.isSourceSelectable,
                            billPayUiModel.deposit,
                            onSourceDepositChanged = remember(onAction, billPayUiModel) {
                                SelnoRelEventAction(onAction, billPayUiModel, 0)
                            })
                    // A null suggestion list is turned into an empty one, so the field always
                    // receives a list.
                    billIdTextField(
                        Modifier.padding(start = Dimens.contentPadding, top = Dimens.cardVerticalPadding, end = Dimens.contentPadding),
                        stringResource(R.string.bill_Id),
                        billPayUiModel.billId,
                        billPayUiModel.billIdSuggestionList.orEmpty(),
                        remember(billPayUiModel, clipboardManager, onAction) {
                            PasteBillIdAction(billPayUiModel, clipboardManager, 12, onAction) as (TextFieldValue) -> Unit
                        },
                        remember(onAction, billPayUiModel) {
                            SelnoRelEventAction(onAction, billPayUiModel, 2)
                        },
                        // A suggestion's remove action is not offered by the row, so removing does nothing here.
                        {})
                    Spacer(Modifier.height(Dimens.sectionSpacing))
                    // The payment id field opens a numeric keyboard, and its changes go through an
                    // adapter built with 3.
                    textField(
                        Modifier.padding(horizontal = Dimens.contentPadding),
                        stringResource(id = R.string.bill_Payment),
                        value = billPayUiModel.paymentId,
                        keyboardType = KeyboardType.Number,
                        onValueChanged = remember(onAction, billPayUiModel) {
                            SelnoRelEventAction(onAction, billPayUiModel, 3)
                        })
                    // The organizations link is composed only while that feature is available.
                    // When it is unavailable, nothing in this form calls the third slot.
                    if (FeatureRegistry.isAvailable(FeatureKey.BILL_ORGANIZATIONS_INFO)) {
                        val linkModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.contentPadding)
                            .padding(top = Dimens.cardHorizontalPadding)
                        TitleText(
                            linkModifier.clickableWithoutInteraction(submitPaymentInfo),
                            stringResource(R.string.bill_organizations),
                            textColor = Palette.link,
                            textAlign = TextAlign.Right
                        )
                    }
                    // The inquiry button is enabled only while the screen allows it and the model's
                    // own input validation passes.
                    OkButton(
                        Modifier.padding(Dimens.contentPadding).fillMaxWidth(),
                        stringResource(R.string.bill_inquiry),
                        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        onClick = submitCustomerInfo,
                        enabled = enabled && billPayUiModel.isInputValid
                    )
                }
    }

}
}
}
