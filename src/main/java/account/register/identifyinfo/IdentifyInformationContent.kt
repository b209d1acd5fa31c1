/*
 * Draws the identify-information step of registration: a stepper marking that step, then a
 * scrolling column with a banner, a title, a run of select fields, an exchange-code text field and
 * a continue button. All state is hoisted, so the caller passes in the current selections, sheet
 * states and callbacks, and this code only reads them and builds click handlers from them. Most
 * select fields get a SheetActionLauncher built from the coroutine scope, the keyboard controller
 * and that field's sheet. The two city fields use StateSelectionAction, which also gets the chosen
 * parent state. Text edits and submits from the exchange-code field, and from the continue button,
 * go out through small handler objects.
 */
package account.register.identifyinfo

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks2.ForwardingCallback
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.form.HideKeyboardAction
import app.ui.sheet.SheetActionLauncher
import theme.IconSizes
import mobile.module.compose.widgets.JCSelectFieldWithIcon as SelectFieldWithIcon
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextField
import common.button.LoginOkButton
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as AddressScreenType
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper as evrabexStepper
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import kotlin.Function1 as ValueCallback
import app.ui.widgets.ActionCallback

/**
 * Every selection, sheet state and callback arrives as a parameter, so the field text only changes
 * when the owner recomposes this with new values after a pick. A null selection becomes a null
 * selectedText through the safe call: birthState = null gives selectedText = null. issueDate is a
 * non-null String and is passed as is. The handler objects below are built in the body without
 * remember, so each recomposition makes fresh instances. Each `as` cast throws ClassCastException
 * during composition if the built object is not of that function type.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun IdentifyInformationContent(
    stepEnabled: Boolean?,
    contentModifier: Modifier,
    fieldModifier: Modifier,
    birthState: GeneralCategoryItemResponseDomainEntity?,
    viewModel: CoroutineScope,
    keyboardController: SoftwareKeyboardController?,
    birthStateSheet: ModalBottomSheetState,
    birthCity: GeneralCategoryItemResponseDomainEntity?,
    birthCityListener: ValueCallback<Any?, Unit>,
    context: Context,
    birthCitySheet: ModalBottomSheetState,
    issueState: GeneralCategoryItemResponseDomainEntity?,
    issueStateSheet: ModalBottomSheetState,
    issueCity: GeneralCategoryItemResponseDomainEntity?,
    issueCitySheet: ModalBottomSheetState,
    issueDate: String,
    issueDateSheet: ModalBottomSheetState,
    maritalStatus: GeneralCategoryItemResponseDomainEntity?,
    maritalStatusSheet: ModalBottomSheetState,
    education: GeneralCategoryItemResponseDomainEntity?,
    educationSheet: ModalBottomSheetState,
    job: GeneralCategoryItemResponseDomainEntity?,
    garteLor: ModalBottomSheetState,
    religion: GeneralCategoryItemResponseDomainEntity?,
    rentaRo: ModalBottomSheetState,
    originBranch: EsbBranchDomainEntity?,
    originBranchSheet: ModalBottomSheetState,
    onExchangeCodeSubmit: ActionCallback,
    exchangeCode: TextFieldValue,
    onExchangeCodeChange: ValueCallback<Any?, Unit>,
    continueEnabled: Boolean,
    onIssueDateClick: ActionCallback
) {

    //step
    evrabexStepper(
        modifier = Modifier.fillMaxWidth().padding(top = DimenDp.dimen16),
        customerExist = stepEnabled,
        currentStep = AddressScreenType.IDENTIFY_INFORMATION.id
    )

    // The stepper above is emitted outside this Column, so it is not part of the scroll; only the
    // Column's children move. Padding comes before verticalScroll in the chain, so the dimen32
    // side and dimen16 vertical insets frame the scrolling viewport instead of scrolling away with
    // the content. rememberScrollState keeps the scroll offset across recompositions.
    // contentModifier is first in the chain, so whatever size or weight the caller gives it bounds
    // the scrollable area.
    Column(
        modifier = contentModifier
            .padding(
                horizontal = DimenDp.dimen32,
                vertical = DimenDp.dimen16
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Top gap before the banner. It adds to the Column's vertical padding rather than
        // replacing it. The banner below uses ColorFilter.tint, so the drawable's own colours are
        // replaced by Colors2.iconTint.
        Spacer(
            modifier = Modifier.height(DimenDp.dimen25)
        )

        //image
        Image(
            modifier = Modifier.size(IconSizes.large),
            painter = painterResource(id = R.drawable.person_banner),
            contentDescription = stringResource(id = R.string.empty),
            colorFilter = ColorFilter.tint(Colors2.iconTint)
        )

        //title
        TitleText(
            modifier = Modifier.padding(vertical = DimenDp.dimen16),
            text = stringResource(id = R.string.register_customer_identify_information_description),
            style = AppTypography.typography.h6.copy(fontWeight = FontWeight.Medium)
        )

        // Gap between the title and the select fields. Each field below shows its selection's
        // name, or branchName for the origin branch. It opens its own sheet through a
        // SheetActionLauncher made from viewModel, keyboardController, that field's sheet state
        // and a distinct integer. The job field uses garteLor and religion uses rentaRo. The city
        // fields use StateSelectionAction instead, which also receives birthState or issueState, a
        // listener and context. The issue-date field passes a ComposableContent holding
        // onIssueDateClick and the current date as intractiveContent, alongside its sheet
        // launcher.
        Spacer(
            modifier = Modifier.height(DimenDp.dimen16)
        )

        //birth state
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_birth_state_title),
            selectedText = birthState?.name,
            onClick = SheetActionLauncher(viewModel, keyboardController, birthStateSheet, 2) as () -> Unit
        )

        //birth city
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_birth_city_title),
            selectedText = birthCity?.name,
            onClick = StateSelectionAction(
                birthState,
                birthCityListener,
                context,
                viewModel,
                keyboardController,
                birthCitySheet,
                0
            ) as () -> Unit
        )

        //issue state
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_issue_state_title),
            selectedText = issueState?.name,
            onClick = SheetActionLauncher(viewModel, keyboardController, issueStateSheet, 4) as () -> Unit
        )

        //issue city
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_issue_city_title),
            selectedText = issueCity?.name,
            onClick = StateSelectionAction(
                issueState,
                birthCityListener,
                context,
                viewModel,
                keyboardController,
                issueCitySheet,
                1
            ) as () -> Unit
        )

        //issue date
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_issue_date_title),
            selectedText = issueDate,
            onClick = SheetActionLauncher(viewModel, keyboardController, issueDateSheet, 5) as () -> Unit,
            intractiveContent = ComposableContent(0, onIssueDateClick, issueDate)
        )

        //marital state
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_marital_status_title),
            selectedText = maritalStatus?.name,
            onClick = SheetActionLauncher(viewModel, keyboardController, maritalStatusSheet, 6) as () -> Unit
        )

        //education
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_education_title),
            selectedText = education?.name,
            onClick = SheetActionLauncher(viewModel, keyboardController, educationSheet, 7) as () -> Unit
        )

        //job
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_job_title),
            selectedText = job?.name,
            onClick = SheetActionLauncher(viewModel, keyboardController, garteLor, 8) as () -> Unit
        )

        //religion
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.register_customer_identify_religion_title),
            selectedText = religion?.name,
            onClick = SheetActionLauncher(viewModel, keyboardController, rentaRo, 9) as () -> Unit
        )

    //origin branch
        SelectFieldWithIcon(
            modifier = fieldModifier,
            hintText = stringResource(id = R.string.originBranchName),
            selectedText = originBranch?.branchName,
            onClick = SheetActionLauncher(viewModel, keyboardController, originBranchSheet, 3) as () -> Unit
        )


        //exchange code
        mobileBankTextField(
            modifier = Modifier
                .height(Dimens.boxHeight)
                .clip(RoundedCornerShape(PaddingDp.padding10))
                .background(Color.White),
            value = exchangeCode,
            backgroundColor = Colors2.fieldColor,
            placeholderText = stringResource(id = R.string.register_customer_identify_exchange_code_title),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    KeyboardActionHandler(
                        keyboardController,
                        onExchangeCodeSubmit,
                        0
                    )(this)
                }
            ),
            onValueChange = ForwardingCallback(onExchangeCodeChange, 23) as (TextFieldValue) -> Unit
        )

        // This spacer's size comes only from fieldModifier, the same modifier the select fields
        // use. Both the keyboard Done action above and the continue button pass keyboardController
        // and onExchangeCodeSubmit to a handler. Done builds KeyboardActionHandler with 0 and
        // invokes it with the KeyboardActionScope; the button builds HideKeyboardAction with 1 and
        // calls invoke(). The button reacts only while continueEnabled is true, but Done has no
        // such check here, so the caller must accept a submit from Done even while continue is
        // disabled. Edits reach onExchangeCodeChange through ForwardingCallback.
        Spacer(
            modifier = fieldModifier
        )

        ///////////////////////////
        //// continue button ////
        ////////////////////////

        LoginOkButton(
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(R.string.cmd_continue),
            enabled = continueEnabled,
            onClick = {
                HideKeyboardAction(
                    keyboardController,
                    onExchangeCodeSubmit,
                    1
                ).invoke()
            }
        )

    }

}
