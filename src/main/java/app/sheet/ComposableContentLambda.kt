/*
 * Recomposes one of several composables from a single restart-lambda class. The kind chosen at
 * construction decides which branch of invoke runs and how the five untyped slots (target, text,
 * state, content and callback) are cast back to that composable's parameters. Each constructor
 * fixes a kind and fills the slots in the layout its branch reads; the general constructor takes
 * the kind as an argument. Most kinds wrap a bottom-sheet call in a composable lambda and run it
 * with the stored flags. Kind 9 instead builds a search text field inline and may skip itself
 * based on the changed value invoke receives.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import app.bank.SelectBankBottomSheet
import app.presentation.statemapping.JCSelectBranchesBottomSheet as FetchBranchSheet
import app.customertype.CustomerTypeItem
import app.ui.deposittype.JCSelectDepositTypeBottomSheet as DepositTypeBottomSheet
import nationality.ui.JCNationalityTypeBottomSheet as NationalityTypeBottomSheet
import option.DepositOption
import educationsheet.EducationBottomSheet as EducationCategorySelectBottomSheet
import gartelor.JobSelectBottomSheet
import app.ui.marriagesheet.JCSelectMarriageBottomSheet as MarriageCategorySelectBottomSheet
import app.deposit.ui.SelectSpecialOrganizationBottomSheet
import mobile.banking.presentation.common.category.religion.JCSelectReligionBottomSheet as SelectReligionBottomSheet
import app.searchfield.KeyboardSearchAction
import app.searchfield.SearchFieldSingletons
import app.theme.AppColors
import app.theme.AppHeights
import app.theme.AppRadii
import app.theme.AppTextSizes
import app.ui.widgets.CustomTextField
import app.ui.widgets.IconTitleRow
import bottomsheet.JCSelectHamyariDepositsBottomSheet
import java.util.ArrayList
import mob.banking.android.R
import mobile.banking.presentation.bill.ui.special.SelectSpecialOrganizationViewModel
import mobile.banking.presentation.cheque.common.agent.SelectChequeAgentViewModel
import mobile.banking.presentation.common.bank.SelectBankViewModel
import mobile.banking.presentation.common.branches.FetchBranchesViewModel
import mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel
import mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel
import mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel
import mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel
import mobile.banking.presentation.common.deposittype.DepositTypeViewModel
import mobile.banking.presentation.common.nationality.NationalityTypeViewModel
import mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel
import mobile.core.model.general.CustomerTypeResponseDomainEntity

/**
 * Restart lambdas of several composables; [kind] selects which one is recomposed.
 */
class ComposableContentLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val backgroundColor: Color,
    private val changedFlags: Int,
    private val keyboardType: KeyboardType?,
    private val text: Any?,
    private val state: Any?,
    private val content: Any?,
    private val callback: Function<*>?,
) : (Composer, Int) -> Unit {

    /**
     * Builds kind 9, the search field. The modifier goes in target, the field value in text, the
     * visual transformation in state, the brush in content and the change callback in callback.
     * The stored flags are 0 because kind 9 reads the changed value passed to invoke instead.
     */
    constructor(
        modifier: Modifier,
        backgroundColor: Color,
        keyboardType: KeyboardType,
        value: TextFieldValue,
        visualTransformation: VisualTransformation,
        brush: Brush,
        onValueChange: (TextFieldValue) -> Unit,
    ) : this(9, modifier, backgroundColor, 0, keyboardType, value, visualTransformation, brush, onValueChange)

    /**
     * Builds kind 12, an icon and title row. The title goes in text, leading in state, the icon in
     * content and trailing in callback, so invoke must read each one back from exactly these
     * slots.
     */
    constructor(
        modifier: Modifier,
        title: String,
        backgroundColor: Color,
        icon: Painter,
        leading: (Composer, Int) -> Unit,
        trailing: (Composer, Int) -> Unit,
        changedFlags: Int,
    ) : this(12, modifier, backgroundColor, changedFlags, null, title, leading, icon, trailing)

    /**
     * General form, used for the sheet kinds 0 to 8 and for kind 11, whose parameters all fit the
     * shared slots. The caller must pass values whose runtime types match the casts in the chosen
     * branch, or invoke throws ClassCastException.
     */
    constructor(
        target: Any?,
        text: String?,
        backgroundColor: Color,
        state: Any?,
        content: Any?,
        callback: Function<*>?,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, target, backgroundColor, changedFlags, null, text, state, content, callback)

    /**
     * Builds kind 10. The deposit list goes in content, where the other sheet kinds keep an icon,
     * and the selected deposit goes in text; this kind has no icon.
     */
    constructor(
        model: DepositTypeViewModel,
        deposits: ArrayList<*>,
        selectedDeposit: String,
        backgroundColor: Color,
        sheetState: ModalBottomSheetState,
        onSelect: (Any?) -> Unit,
        changedFlags: Int,
    ) : this(10, model, backgroundColor, changedFlags, null, selectedDeposit, sheetState, deposits, onSelect)

    /**
     * Builds kind 13, which has no branch of its own and is handled by the else branch of invoke.
     */
    constructor(
        model: NationalityTypeViewModel,
        sheetState: ModalBottomSheetState,
        placeHolder: String,
        backgroundColor: Color,
        icon: Painter,
        onSelect: (Any?) -> Unit,
        changedFlags: Int,
    ) : this(13, model, backgroundColor, changedFlags, null, placeHolder, sheetState, icon, onSelect)

    /**
     * Casts the slots back to the parameter types of the branch selected by kind and calls that
     * composable with this composer. Every kind except 9 ignores the incoming changed value and
     * forwards the stored flags instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            // Kinds 0 to 8 share one layout: target holds the view model, text the placeholder,
            // state the sheet state, content the icon and callback the selection callback.
            0 -> {
                val model = this.target as SelectChequeAgentViewModel
                val placeHolder = text as String
                val sheetState = state as ModalBottomSheetState
                val icon = content as Painter
                val onSelect = callback as (Any?) -> Unit
                // OR-ing 1 into the stored flags marks the restart as forced, so the composable
                // re-runs rather than skipping on unchanged parameters.
                // invoke is not composable itself: the sheet runs as a composable lambda with this composer.
                val sheet: @Composable () -> Unit = { SelectChequeAgentBottomSheet(model, placeHolder, backgroundColor, sheetState, icon, onSelect) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            // Same steps as kind 0 with a different sheet. Across kinds 1 to 8 only the view model
            // type in target and the sheet called differ, so a target of the wrong view model type
            // throws at the cast.
            1 -> {
                val model = this.target as SelectSpecialOrganizationViewModel
                val placeHolder = text as String
                val sheetState = state as ModalBottomSheetState
                val icon = content as Painter
                val onSelect = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { SelectSpecialOrganizationBottomSheet(model, placeHolder, backgroundColor, sheetState, icon, onSelect) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                val model2 = this.target as SelectBankViewModel
                val placeHolder2 = text as String
                val sheetState2 = state as ModalBottomSheetState
                val icon2 = content as Painter
                val onSelect2 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { SelectBankBottomSheet(model2, placeHolder2, backgroundColor, sheetState2, icon2, onSelect2) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            3 -> {
                val viewModel = this.target as FetchHamyariDepositsViewModel
                val placeHolder3 = text as String
                val sheetState3 = state as ModalBottomSheetState
                val icon3 = content as Painter
                val onSelect3 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { JCSelectHamyariDepositsBottomSheet(viewModel, placeHolder3, backgroundColor, sheetState3, icon3, onSelect3) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            4 -> {
                val viewModel2 = this.target as FetchBranchesViewModel
                val placeHolder4 = text as String
                val sheetState4 = state as ModalBottomSheetState
                val icon4 = content as Painter
                val onSelect4 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { FetchBranchSheet(viewModel2, placeHolder4, backgroundColor, sheetState4, icon4, onSelect4) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            5 -> {
                val viewModel3 = this.target as FetchEducationCategoryViewModel
                val placeHolder5 = text as String
                val sheetState5 = state as ModalBottomSheetState
                val icon5 = content as Painter
                val onSelect5 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { EducationCategorySelectBottomSheet(viewModel3, placeHolder5, backgroundColor, sheetState5, icon5, onSelect5) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            6 -> {
                val viewModel4 = this.target as FetchJobCategoryViewModel
                val placeHolder6 = text as String
                val sheetState6 = state as ModalBottomSheetState
                val icon6 = content as Painter
                val onSelect6 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { JobSelectBottomSheet(viewModel4, placeHolder6, backgroundColor, sheetState6, icon6, onSelect6) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            7 -> {
                val viewModel5 = this.target as FetchMarriageCategoryViewModel
                val placeHolder7 = text as String
                val sheetState7 = state as ModalBottomSheetState
                val icon7 = content as Painter
                val onSelect7 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { MarriageCategorySelectBottomSheet(viewModel5, placeHolder7, backgroundColor, sheetState7, icon7, onSelect7) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            8 -> {
                val viewModel6 = this.target as FetchReligionCategoryViewModel
                val placeHolder8 = text as String
                val sheetState8 = state as ModalBottomSheetState
                val icon8 = content as Painter
                val onSelect8 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { SelectReligionBottomSheet(viewModel6, placeHolder8, backgroundColor, sheetState8, icon8, onSelect8) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            9 -> {
                val modifier = this.target as Modifier
                val value = text as TextFieldValue
                val visualTransformation = state as VisualTransformation
                val brush = content as Brush
                val onValueChange = callback as (TextFieldValue) -> Unit
                // The low two bits of changed equal to 2 mark the parameters as unchanged. For
                // example, changed = 2 passes false and lets the composer skip, while changed = 3
                // passes true; bit 0 is forwarded as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start and end are guarded by the same check, so a trace section is opened
                    // and closed only while tracing is running.
                    if (isTraceInProgress()) {
                        traceEventStart(-1617987453, changed, -1, "mobile.banking.presentation.account.register.composable.JCSearchTextField.<anonymous> (JCSearchTextField.kt:53)")
                    }
                    // The clip is applied before the background, so the colour is painted only
                    // inside the rounded shape at full width and the theme's fixed height.
                    val fieldModifier = modifier
                        .fillMaxWidth()
                        .height(AppHeights.textField)
                        .clip(RoundedCornerShape(AppRadii.textField))
                        .background(backgroundColor)
                    // The hint is looked up on each execution from the context provided by
                    // LocalContext.
                    val hint = composer.consume(LocalContext).getString(R.string.search_hint)
                    // The non-null assertion on keyboardType cannot fail for objects built by the
                    // kind 9 constructor, because that constructor's keyboardType parameter is
                    // non-null. ImeAction.Search makes the keyboard show a search key.
                    val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType!!, imeAction = ImeAction.Search)
                    // The search action lives in the composition's remembered slot. On the first
                    // run rememberedValue returns Composer.Empty, so a new KeyboardSearchAction is
                    // created and stored. Later runs get the same instance back, which keeps the
                    // keyboard actions stable across recompositions.
                    var onSearch = composer.rememberedValue()
                    if (onSearch == Composer.Empty) {
                        onSearch = KeyboardSearchAction(1)
                        composer.updateRememberedValue(onSearch)
                    }
                    // Only the search action is set, so pressing the keyboard's search key runs
                    // the remembered object; other IME actions keep their defaults.
                    val keyboardActions = KeyboardActions(onSearch = onSearch as KeyboardActionScope.() -> Unit)
                    val inputStyle = composer.consume(LocalTextStyle)
                    // Only font size and start alignment are overridden; every other text property
                    // comes from the ambient LocalTextStyle.
                    val fieldTextStyle = inputStyle.copy(fontSize = AppTextSizes.body, textAlign = TextAlign.Start)
                    // All arguments, including the integers after composer, are positional, so
                    // their order here must match CustomTextField's parameter list exactly.
                    CustomTextField(
                        fieldModifier, value, AppColors.textPrimary, SearchFieldSingletons.leadingContent, null, hint, 0L,
                        visualTransformation, brush, 0, 0, null, null, fieldTextStyle, null, 0L, 0,
                        keyboardOptions, keyboardActions, false, AppColors.textSecondary,
                        Alignment.CenterStart, Alignment.CenterStart, false, false, null, onValueChange,
                        composer, 3072, 805306368, 432, 58842688
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the previously emitted field stays as it was and no trace
                    // events are written.
                    composer.skipToGroupEnd()
                }
            }
            // Kind 10 has no icon. Because of generic erasure, the later cast to a list of
            // DepositOption does not check elements, so every element must already be a
            // DepositOption.
            10 -> {
                val model = this.target as DepositTypeViewModel
                val deposits = content as ArrayList<*>
                val selectDeposit = text as String
                val sheetState9 = state as ModalBottomSheetState
                val onSelect9 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { DepositTypeBottomSheet(model, deposits as ArrayList<DepositOption>, selectDeposit, backgroundColor, sheetState9, onSelect9) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
            // Kind 11 calls CustomerTypeItem directly with the composer and the stored flags
            // instead of wrapping it in a lambda. Here text holds the value, state the description
            // and content the customer type.
            11 -> {
                val modifier2 = this.target as Modifier
                val value2 = text as String
                val description = state as String
                val customerType = content as CustomerTypeResponseDomainEntity
                val onClick = callback as () -> Unit
                CustomerTypeItem(modifier2, value2, backgroundColor, description, customerType, onClick, composer, updateChangedFlags(changedFlags or 1))
            }
            // Kind 12 also calls its composable directly. Leading and trailing are themselves
            // lambdas taking a composer and flags, and they are handed to IconTitleRow as they
            // are.
            12 -> {
                val modifier3 = this.target as Modifier
                val title = text as String
                val icon = content as Painter
                val leading = state as (Composer, Int) -> Unit
                val trailing = callback as (Composer, Int) -> Unit
                IconTitleRow(modifier3, title, backgroundColor, icon, leading, trailing, composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // This branch handles kind 13 and any kind value not listed above. The nationality
                // sheet takes the sheet state before the placeholder, unlike the other sheet
                // kinds, so the call order differs even though the slots are the same.
                val viewModel7 = this.target as NationalityTypeViewModel
                val sheetState10 = state as ModalBottomSheetState
                val placeHolder9 = text as String
                val icon10 = content as Painter
                val onSelect10 = callback as (Any?) -> Unit
                val sheet: @Composable () -> Unit = { NationalityTypeBottomSheet(viewModel7, sheetState10, placeHolder9, backgroundColor, icon10, onSelect10) }
                (sheet as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
