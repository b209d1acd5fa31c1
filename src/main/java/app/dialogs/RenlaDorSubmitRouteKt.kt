/*
 * Builds the cheque deposit submission form in Compose. A route composable connects a Hilt view
 * model, four modal bottom sheets and the system image picker to a stateless screen. The screen
 * draws the deposit and bounce-request fields, adds the other-bank identity fields when the
 * holder's isValid is not true, and adds front and back image pickers for paper cheques. State
 * flows one way: fields report click callbacks or onUiModelChanged transforms, the route writes
 * new state into the view model, and the collected state recomposes the screen, while the route
 * also decides whether Next is enabled.
 */
@file:JvmName("RenlaDorSubmitRouteKt")
package app.dialogs

import s70.JCUploadChequeImage
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

import mob.banking.android.R
import mobile.banking.enums.ChequeFormat
import mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel
import mobile.banking.viewmodel.DepositDialogs

import app.cheque.form.ChequeBeneficiaryForm
import mobile.banking.presentation.common.idcode.JCIdCodeTypeBottomSheet
import s70.UploadChequeHintBottomSheet
import mobile.module.compose.components.JCMobileBankFormInputWithTitle

import app.ui.widgets.JCRadioButtonWithCaption
import app.ui.widgets.SelectField
import app.theme.dimens.DefaultSizes
import app.theme.DimenDp
import app.theme.TextStyles
import app.theme.Colors2
import app.ui.layout.AppLayoutWithHeader
import app.satchel.model.ChequeSettlementInfo
import nationality.ui.JCNationalityTypeBottomSheet

/**
 * Yes/No pair bound to a nullable Boolean: null selects neither button, so an untouched form shows
 * no choice and the route's enablement check keeps Next disabled. Each button reports its own
 * fixed value rather than toggling, so tapping the already-selected one sends the same value
 * again.
 */
@Composable
fun ChequeBounceRequestRadio(
    checked: Boolean?,
    onCheckedChange: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = DimenDp.dimen16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.cheque_bounce_request_title),
            modifier = Modifier
                .padding(bottom = DimenDp.dimen24)
                .fillMaxWidth(),
            color = Colors2.secondaryText,
            fontSize = TextStyles.titleSize,
            textAlign = TextAlign.Center
        )
        // spacedBy centres the pair with a 50.dp gap, and the Spacer between the buttons adds
        // DefaultSizes.spacing on top of that gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(50.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // Uses checked == false rather than !checked, so a null choice leaves this button
            // unselected too.
            JCRadioButtonWithCaption(
                modifier = Modifier,
                caption = stringResource(R.string.cmd_No),
                selected = (checked == false),
                onSelectedChange = { onCheckedChange(false) },
            )
            Spacer(Modifier.width(DefaultSizes.spacing))
            JCRadioButtonWithCaption(
                modifier = Modifier,
                caption = stringResource(R.string.cmd_Yes),
                selected = (checked == true),
                onSelectedChange = { onCheckedChange(true) },
            )
        }
    }
}
/**
 * Stateful entry point for the form. Every action clears focus first, so a focused text field
 * gives up focus before a sheet or the picker opens.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun RenlaDorSubmitRoute(
    model: RenlaDorSubmitViewModel = hiltViewModel(),
    navigateToConfirmScreen: () -> Unit
) {
    val focusManager= LocalFocusManager.current

    // uiState is the lifecycle-aware snapshot that drives recomposition. The picker result and
    // onUiModelChanged read model.state.value at call time instead, so they build on the latest
    // state rather than the snapshot from the last composition.
    val uiState by model.state.collectAsStateWithLifecycle()
    // dataHolder's type and isValid decide both which sections the screen draws and which
    // enablement rule applies below.
    val dataHolder: ChequeBeneficiaryForm = model.dataHolder
    val inquiry by model.inquiryState().collectAsStateWithLifecycle()
    // Sheet show and hide are suspend calls, so the click and selection lambdas launch them in
    // this composition-bound scope.
    val coroutine = rememberCoroutineScope()
    // --- ACTIONS ---
    //region Image
    // Which side of the cheque the picked image belongs to
    var isFrontImage by remember { mutableStateOf<Boolean?>(null) }

    // The result callback routes the uri by isFrontImage, which the front and back click handlers
    // set just before launching. Only true writes frontImageUri, and false or a still-null flag
    // writes backImageUri. A cancelled pick delivers a null uri, which is copied in and clears
    // that side's image.
    val imageLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            val current = model.state.value
            model.updateUiState(
                if (isFrontImage == true) current.copy(frontImageUri = uri)
                else current.copy(backImageUri = uri)
            )
        }
    //region BottomSheets
    val customerTypeSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    // All four sheets start hidden, open straight to full height because half-expanded is skipped,
    // and accept every state change. Names stand as they are: customerTypeSheetState opens the
    // deposit picker, this one the ID type picker, bankNameBottomSheetState the nationality
    // picker, and paperTypeBottomSheetState the upload hint.
    val rejectCauseBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val bankNameBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val paperTypeBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    //endregion
    if (inquiry?.dialog != null) {
        val dialog = inquiry?.dialog
        // Only a dialog with code P1 is shown, and dismissing it marks the inquiry handled. A
        // dialog with any other code is marked handled right away, with no UI.
        if (dialog?.code == DepositInquiryDialogInfoCode.P1) {
            DepositDialogs(
                inquiry = inquiry,
                onDismiss = { model.onInquiryHandled() },
            )
        } else {
            model.onInquiryHandled()
        }
    }
// --- UI --

    val currentUiModel = model.state.value
    // isSubmitEnabled follows the screen's own section rules, so a field is required only where it
    // is drawn. Each check needs only a non-null value, so a bounce choice of false counts as
    // answered.
    RenlaDorSubmitScreen(
        dataHolder = dataHolder,
        uiModel = uiState,
        onUiModelChanged = { transform -> model.updateUiState(transform(model.state.value)) },
        isSubmitEnabled = when (dataHolder.type) {
            ChequeFormat.Digital -> {
                // A null isValid (same bank) counts as another bank here, matching the OtherBankInfo branch
                // of the screen.
                if (dataHolder.isValid == true)
                    // The same-bank path needs only a deposit and a bounce choice. The other-bank
                    // path also needs a nationality, an ID type, and a code whose length equals
                    // that type's codeLength exactly. Because customerType is checked for null
                    // first, the length comparison cannot pass as null == null.
                    currentUiModel.deposit != null &&
                            currentUiModel.bounceRequest != null
                else
                    currentUiModel.nationality != null &&
                            currentUiModel.customerType != null &&
                            currentUiModel.identificationCode?.text?.length == currentUiModel.customerType?.codeLength &&
                            currentUiModel.deposit != null &&
                            currentUiModel.bounceRequest != null
            }

            // Paper cheques add both images to each path. Example: isValid null, a nationality, a
            // type with codeLength 10, a 10-digit code, a deposit, bounceRequest false and only a
            // front image. backImageUri is null, so the result is false until the back image is
            // picked.
            ChequeFormat.Paper -> {
                if (dataHolder.isValid == true) {
                    currentUiModel.deposit != null &&
                            currentUiModel.bounceRequest != null && currentUiModel.frontImageUri != null &&
                            currentUiModel.backImageUri != null
                } else
                    currentUiModel.nationality != null &&
                            currentUiModel.customerType != null &&
                            currentUiModel.identificationCode?.text?.length == currentUiModel.customerType?.codeLength &&
                            currentUiModel.deposit != null &&
                            currentUiModel.bounceRequest != null && currentUiModel.frontImageUri != null &&
                            currentUiModel.backImageUri != null
            }

            else -> false

        },
        onSelectDepositClicked = {
            focusManager.clearFocus()
            coroutine.launch { customerTypeSheetState.show() }
        },
        onSelectNationalityClicked = {
            focusManager.clearFocus()
            coroutine.launch { bankNameBottomSheetState.show() }
        },
        onSelectIdTypeClicked = {
            focusManager.clearFocus()
            coroutine.launch { rejectCauseBottomSheetState.show() }
        },
        onInfoClicked = {
            focusManager.clearFocus()
            coroutine.launch { paperTypeBottomSheetState.show() }
        },
        onFrontImageClicked = {
            focusManager.clearFocus()
            isFrontImage = true
            imageLauncher.launch("image/*")
        },
        onBackImageClicked = {
            focusManager.clearFocus()
            isFrontImage = false
            imageLauncher.launch("image/*")
        },
        onOkButtonClicked = {
            focusManager.clearFocus()
            model.prepareConfirmData()
            navigateToConfirmScreen()
        }
    )
    // The deposit picker gets whether the holder has a beneficiary and that beneficiary's national
    // code. A pick writes the deposit into state, then hides the sheet.
    SelectDepositBottomSheet(
        sheetState = customerTypeSheetState,
        hasBeneficiary = dataHolder.beneficiary != null,
        nationalCode = dataHolder.beneficiary?.nationalCode,
        onDepositSelected = { deposit ->
            model.updateUiState(uiState.copy(deposit = deposit))
            coroutine.launch { customerTypeSheetState.hide() }
        }
    )
    // A chosen ID type replaces customerType. Its codeLength then governs the exact-length check,
    // and its typeCodeName becomes the code input's title.
    JCIdCodeTypeBottomSheet(
        modalBottomSheetState = rejectCauseBottomSheetState,
        title = stringResource(R.string.inquiry_cheque_owners_bottom_sheet_title),
        onItemClicked = { customerType ->
            model.updateUiState(uiState.copy(customerType = customerType))
            coroutine.launch { rejectCauseBottomSheetState.hide() }
        }
    )
    // A chosen nationality is stored in state, then the sheet hides.
    JCNationalityTypeBottomSheet(
        modalBottomSheetState = bankNameBottomSheetState,
        onItemClicked = { nationality ->
            model.updateUiState(uiState.copy(nationality = nationality as ChequeSettlementInfo?))
            coroutine.launch { bankNameBottomSheetState.hide() }
        }
    )
    // The hint sheet has no selection callback and opens only from the header info icon.
    UploadChequeHintBottomSheet(sheetState = paperTypeBottomSheetState)
}
/**
 * Stateless screen: it draws the state and forwards every event to the caller. Other-bank fields
 * appear when isValid is false or null, and image pickers only for Paper, the same conditions the
 * route's enablement rule uses.
 */
@Composable
fun RenlaDorSubmitScreen(
    dataHolder: ChequeBeneficiaryForm,
    uiModel: RenlaDorSubmitUiState,
    onUiModelChanged: ((RenlaDorSubmitUiState) -> RenlaDorSubmitUiState) -> Unit,
    isSubmitEnabled: Boolean,

    onSelectDepositClicked: () -> Unit,
    onSelectNationalityClicked: () -> Unit,
    onSelectIdTypeClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onFrontImageClicked: () -> Unit,
    onBackImageClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    LocalContext.current

    AppLayoutWithHeader(
        title = stringResource(R.string.cheque_deposit_title),
        actions = {
            IconButton(onClick = onInfoClicked) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        },
        screen = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // The whole form scrolls as one column, so the Next button sits after the last
                // field and is not pinned.
                CommonForm(
                    uiModel = uiModel,
                    onSelectDepositClicked = onSelectDepositClicked,
                    onUiModelChanged = onUiModelChanged,
                )
                if (dataHolder.isValid != true) {
                    OtherBankInfo(
                        uiModel = uiModel,
                        onSelectNationalityClicked = onSelectNationalityClicked,
                        onSelectIdTypeClicked = onSelectIdTypeClicked,
                        onUiModelChanged = onUiModelChanged,
                    )
                }
                // Each side's click and select parameters receive the same callback, so both open
                // the picker for that side.
                if (dataHolder.type == ChequeFormat.Paper) {
                    PaperChequeSelectImage(
                        uiModel = uiModel,
                        onFrontImageClicked = onFrontImageClicked,
                        onSelectFrontImage = onFrontImageClicked,
                        onBackImageClicked = onBackImageClicked,
                        onSelectBackImage = onBackImageClicked,
                    )
                }
                // Enabled only by the flag computed by the caller. In the route, a click prepares
                // the confirm data before navigating, so the confirm screen reads data taken from
                // the state at click time.
                DynamicButton(
                    onClick = onOkButtonClicked,
                    text = stringResource(R.string.cmd_next),
                    enabled = isSubmitEnabled,
                )
            }
        },
    )
}

/**
 * Shared fields for every cheque. The deposit field shows the chosen depositNumber in primary
 * colour and medium weight, or a "choose" placeholder in secondary colour and normal weight.
 */
@Composable
fun CommonForm(
    uiModel: RenlaDorSubmitUiState,
    onSelectDepositClicked: () -> Unit,
    onUiModelChanged: ((RenlaDorSubmitUiState) -> RenlaDorSubmitUiState) -> Unit
) {
    SelectField(
        modifier = Modifier
            .defaultMinSize(minHeight = DimenDp.dimen25)
            .padding(bottom = DimenDp.dimen8)
            .padding(horizontal = DimenDp.dimen16),
        titleColor = Colors2.labelText,
        title = stringResource(R.string.payment_deposit),
        titleSpacing = DimenDp.dimen24,
        value = uiModel.deposit?.depositNumber ?: stringResource(R.string.choose),
        valueColor = if (uiModel.deposit != null) Colors2.primaryText else Colors2.secondaryText,
        fontWeight = if (uiModel.deposit != null) FontWeight.Medium else FontWeight.Normal,
        icon = painterResource(R.drawable.deposit),
        onClick = { onSelectDepositClicked() }
    )
    // The change goes up as a transform rather than a finished state, so the route applies it to
    // the latest view model state.
    ChequeBounceRequestRadio(uiModel.bounceRequest) { checked ->
        onUiModelChanged { it.copy(bounceRequest = checked) }
    }

}

/**
 * Identity fields for a cheque with isValid not true. The two selectors only open their sheets,
 * and the typed code is the only value this section writes directly.
 */
@Composable
fun OtherBankInfo(
    uiModel: RenlaDorSubmitUiState,
    onSelectNationalityClicked: () -> Unit,
    onSelectIdTypeClicked: () -> Unit,
    onUiModelChanged: ((RenlaDorSubmitUiState) -> RenlaDorSubmitUiState) -> Unit,
) {
    val nationality = uiModel.nationality
    SelectField(
        modifier = Modifier
            .defaultMinSize(minHeight = DimenDp.dimen25)
            .padding(bottom = DimenDp.dimen8)
            .padding(horizontal = DimenDp.dimen16),
        titleColor = Colors2.labelText,
        title = stringResource(R.string.nationality),
        titleSpacing = DimenDp.dimen24,
        value = nationality?.countryName ?: stringResource(R.string.choose),
        valueColor = if (nationality != null) Colors2.primaryText else Colors2.secondaryText,
        fontWeight = if (nationality != null) FontWeight.Medium else FontWeight.Normal,
        onClick = { onSelectNationalityClicked() }
    )

    // Shown as "choose" until a type is picked. The type's customerTitle names it here, and its
    // typeCodeName titles the code input below.
    val cTypeDomain = uiModel.customerType
    SelectField(
        modifier = Modifier
            .defaultMinSize(minHeight = DimenDp.dimen25)
            .padding(bottom = DimenDp.dimen8)
            .padding(horizontal = DimenDp.dimen16),
        titleColor = Colors2.labelText,
        title = stringResource(R.string.obligor_identification_code_type),
        titleSpacing = DimenDp.dimen24,
        value = cTypeDomain?.customerTitle ?: stringResource(R.string.choose),
        valueColor = if (cTypeDomain != null) Colors2.primaryText else Colors2.secondaryText,
        fontWeight = if (cTypeDomain != null) FontWeight.Medium else FontWeight.Normal,
        onClick = { onSelectIdTypeClicked() }
    )
    // The numeric keyboard is requested and no maximum is passed here, so the route's exact-length
    // check against codeLength is what gates Next. A null code is shown as an empty
    // TextFieldValue.
    JCMobileBankFormInputWithTitle(
        modifier = Modifier.padding(horizontal = DimenDp.dimen16),
        title = cTypeDomain?.typeCodeName
            ?: stringResource(R.string.obligor_identification_code),
        titleFontSize = TextStyles.inputSize,
        value = uiModel.identificationCode ?: TextFieldValue(),
        textFieldFontSize = TextStyles.inputSize,
        keyboardType = KeyboardType.Number,
        onValueChanged = { value -> onUiModelChanged { it.copy(identificationCode = value) } },
    )
}


/**
 * Two upload slots, one per cheque side, each showing its side's uri from state and wired to that
 * side's callbacks.
 */
@Composable
fun PaperChequeSelectImage(
    uiModel: RenlaDorSubmitUiState,
    onFrontImageClicked: () -> Unit,
    onSelectFrontImage: () -> Unit,
    onBackImageClicked: () -> Unit,
    onSelectBackImage: () -> Unit
) {
    JCUploadChequeImage(
        imageUri = uiModel.frontImageUri,
        title = stringResource(R.string.cheque_front_image_label),
        onPhotoPickerClick = onSelectFrontImage,
        onRemoveClick = { onFrontImageClicked() }
    )

    JCUploadChequeImage(
        imageUri = uiModel.backImageUri,
        title = stringResource(R.string.cheque_back_image_label),
        onPhotoPickerClick = onSelectBackImage,
        onRemoveClick = { onBackImageClicked() }
    )
}

/**
 * RenlaDorSubmitScreen in the shape app.callbacks.ComposeLambdaWrapper's restart (kind 19) calls it: the state and
 * four actions, which are the full form's four picker clicks in its parameter order. The form is drawn with an
 * empty beneficiary holder and submit off; the image and OK clicks and state changes have no action here.
 */
@Composable
fun RenlaDorSubmitScreen(
    uiModel: RenlaDorSubmitUiState,
    onSelectDepositClicked: () -> Unit,
    onSelectNationalityClicked: () -> Unit,
    onSelectIdTypeClicked: () -> Unit,
    onInfoClicked: () -> Unit,
) {
    // Delegates to the full screen with a fresh ChequeBeneficiaryForm(), so the other-bank and
    // image sections appear according to that default holder's isValid and type, the same checks
    // the full screen applies.
    RenlaDorSubmitScreen(
        dataHolder = ChequeBeneficiaryForm(),
        uiModel = uiModel,
        onUiModelChanged = {},
        isSubmitEnabled = false,
        onSelectDepositClicked = onSelectDepositClicked,
        onSelectNationalityClicked = onSelectNationalityClicked,
        onSelectIdTypeClicked = onSelectIdTypeClicked,
        onInfoClicked = onInfoClicked,
        onFrontImageClicked = {},
        onBackImageClicked = {},
        onOkButtonClicked = {},
    )
}
