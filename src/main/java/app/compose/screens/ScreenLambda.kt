/*
 * Draws the body of one of several banking screens from a single composable lambda object. Each
 * secondary constructor stores one screen's arguments in eight untyped slots and sets a case
 * number, and invoke switches on that number and casts the slots back to the types that
 * constructor stored. Case 0 is the wallet charge form, 1 and 2 the first and second PIN steps, 3
 * the card scanner camera controls, 4 the issued-card result, and 5 (reached through the else
 * branch) the satchel filter form. The same argument role sits in different slots per constructor,
 * so a constructor and its branch in invoke must be changed together. Every field is val, so new
 * arguments need a new instance.
 */
package app.compose.screens

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import firstpin.FirstPinViewState
import firstpinui.PelviVioContent
import issueresult.IssueNewCardDetails
import app.compose.lambdas.ComposeLambdaHolder
import mob.banking.android.R
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtils
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.module.compose.R as ModuleR
import mobile.module.compose.util.clickableWithoutInteraction as clickableItem
import picker.JCImagePicker
import pinstate.PinScreenState
import app.satchel.filter.SatchelFilterUiModel
import satcheloptions.SatchelSearchTypes
import satchel.filter.compose.JCSatchelFilterAdvance as SatchelFilterAdvance
import satchel.filter.compose.JCSatchelFilterReferenceNumber as SatchelFilterReferenceNumber
import scanner.CardScanner
import app.compose.lambdas.PhotoLambda
import secondpin.SecondPinViewState
import secondpinui.IssueCardSecondPinContent
import mobile.banking.compose.widgets.selectcomponent.JCSourceDepositSelect as SourceDepositSelect
import mobile.banking.entity.Deposit
import app.theme.AppColors
import app.theme.DimenDp
import theme.FontSizes
import app.theme.PaddingDp
import theme.Sizes
import app.wallet.ui.WalletInfoHeader
import mobile.module.compose.widgets.JCAmountLayout
import app.ui.widgets.JCDescriptionWithSpeechRecognize
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.OutlinedOkButton
import mobile.module.compose.widgets.JCSegmentController
import app.ui.widgets.SelectField
import app.ui.widgets.divider
import mobile.module.compose.widgets.TitleText

/**
 * Content lambda shared by several screens; [caseIndex] selects which screen body is drawn,
 * and the value slots hold that screen's arguments.
 */
@OptIn(ExperimentalMaterialApi::class)
class ScreenLambda : @Composable () -> Unit {

    /**
     * First screen argument: the modifier for cases 1, 2 and 4, the view state for case 0, the
     * scanner for case 3 and the filter model for case 5. Every slot is typed Any? and is read
     * back only through a cast in invoke, so if a constructor stores a value that does not match
     * the branch's cast, it fails with a ClassCastException during composition.
     */
    val subject: Any?
    val state: Any?
    val detail: Any?
    val option: Any?
    val source: Any?
    val onAction: () -> Unit
    /**
     * secondary and tertiary change role by case: onConfirm and notice in the PIN cases,
     * description and focusManager in case 0, imageCapture and flashState in case 3, and the later
     * and delivery callbacks in case 4. Read the matching constructor before reusing a slot.
     */
    val secondary: Any?
    val tertiary: Any?
    val caseIndex: Int

    /**
     * Sets up case 5, which invoke draws in its else branch. Slot mapping: subject holds the
     * model, onAction the deposit click, state the model-change callback, detail and option the
     * two sheet states, source and secondary the two sheet openers, and tertiary the search click.
     */
    constructor(
        model: SatchelFilterUiModel,
        onDepositClick: () -> Unit,
        onModelChange: (SatchelFilterUiModel) -> Unit,
        sheetState: ModalBottomSheetState,
        secondSheetState: ModalBottomSheetState,
        onOpenSheet: () -> Unit,
        onOpenSecondSheet: () -> Unit,
        onSearchClick: () -> Unit
    ) {
        this.caseIndex = 5
        this.subject = model
        this.onAction = onDepositClick
        this.state = onModelChange
        this.detail = sheetState
        this.option = secondSheetState
        this.source = onOpenSheet
        this.secondary = onOpenSecondSheet
        this.tertiary = onSearchClick
    }

    /**
     * Sets up case 0, the wallet charge form. viewState, amount and description may be null:
     * invoke reads viewState with safe calls and substitutes empty TextFieldValue instances for
     * the two text fields. onChargeClick lands in onAction and drives the submit button.
     */
    constructor(
        viewState: WalletChargeInquiryViewState?,
        onDepositClick: (Deposit) -> Unit,
        amount: TextFieldValue?,
        focusManager: FocusManager,
        onAmountChange: (TextFieldValue) -> Unit,
        description: TextFieldValue?,
        onDescriptionChange: (TextFieldValue) -> Unit,
        onChargeClick: () -> Unit
    ) {
        this.caseIndex = 0
        this.subject = viewState
        this.state = onDepositClick
        this.source = amount
        this.tertiary = focusManager
        this.detail = onAmountChange
        this.secondary = description
        this.option = onDescriptionChange
        this.onAction = onChargeClick
    }

    /**
     * The caller supplies caseIndex here, and invoke draws a PIN screen only for 1 and 2. Under 1
     * the state is cast to FirstPinViewState, and under 2 to SecondPinViewState, so the pinState
     * passed must match the chosen index. onBack is stored in onAction and becomes the content's
     * back handler. onConfirm becomes the PIN confirm handler.
     */
    constructor(
        modifier: Modifier,
        pinState: PinScreenState,
        title: String,
        visualTransformation: VisualTransformation,
        context: Context,
        onBack: () -> Unit,
        onConfirm: () -> Unit,
        notice: AnnotatedString,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.subject = modifier
        this.state = pinState
        this.detail = title
        this.option = visualTransformation
        this.source = context
        this.onAction = onBack
        this.secondary = onConfirm
        this.tertiary = notice
    }

    /**
     * Sets up case 4, the issued-card result. Unlike the PIN constructor, context goes into option
     * and the notice into source. renderContent reads them from those slots. onDetailsClick is
     * stored in onAction and handed to the card details content.
     */
    constructor(
        modifier: Modifier,
        response: IssueNewCardResponseDomainEntity,
        visualTransformation: VisualTransformation,
        context: Context,
        onDetailsClick: () -> Unit,
        notice: AnnotatedString,
        onLaterClick: () -> Unit,
        onDeliveryClick: () -> Unit
    ) {
        this.caseIndex = 4
        this.subject = modifier
        this.state = response
        this.detail = visualTransformation
        this.option = context
        this.onAction = onDetailsClick
        this.source = notice
        this.secondary = onLaterClick
        this.tertiary = onDeliveryClick
    }

    /**
     * Sets up case 3, the scanner controls. context goes into source and the PhotoLambda into
     * tertiary, and invoke reads its flashOn flag to choose the flash icon. onCaptureStarted is
     * stored in onAction and passed to takePicture as its last argument.
     */
    constructor(
        scanner: CardScanner,
        context: Context,
        onScanResult: (String) -> Unit,
        imageCapture: ImageCapture,
        onScanError: (String) -> Unit,
        onCaptureStarted: () -> Unit,
        onFlashChange: (Boolean) -> Unit,
        flashState: PhotoLambda
    ) {
        this.caseIndex = 3
        this.subject = scanner
        this.source = context
        this.state = onScanResult
        this.secondary = imageCapture
        this.detail = onScanError
        this.onAction = onCaptureStarted
        this.option = onFlashChange
        this.tertiary = flashState
    }

    /**
     * Draws case 4. It is called only from invoke when caseIndex is 4, and it casts the slots in
     * the layout set by the issued-card constructor. It shows the notice card, then the card
     * details, then a row with the later and delivery buttons.
     */
    @Composable
    private fun renderContent() {
        val modifier = subject as Modifier
        val response = state as IssueNewCardResponseDomainEntity
        val visualTransformation = detail as VisualTransformation
        val context = option as Context
        val notice = source as AnnotatedString
        val onLaterClick = secondary as () -> Unit
        val onDeliveryClick = tertiary as () -> Unit

        // The caller's modifier applies to the outer column only. Every inner element builds its
        // own modifier from Modifier.
        Column(modifier = modifier) {
            // The notice card is full width with a bottom gap, so the details block below starts
            // one small padding lower. Cases 1 and 2 use the same card.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = DimenDp.smallPadding),
                shape = RoundedCornerShape(PaddingDp.cornerRadius),
                backgroundColor = Color.White
            ) {
                Text(text = notice)
            }
            // The details content gets a white rounded background, and its click callback forwards
            // to onAction, which holds onDetailsClick for this case.
            IssueNewCardDetails(
                Modifier
                    .background(Color.White, RoundedCornerShape(PaddingDp.cornerRadius))
                    .fillMaxWidth(),
                response,
                visualTransformation,
                context,
                { onAction() }
            )
            // Both buttons take weight 1f, so they split the width left after the spacer equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DimenDp.contentPadding)
            ) {
                OutlinedOkButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.cmd_later),
                    contentColor = colorResource(id = R.color.login_fingerprint_color),
                    onClick = { onLaterClick() },
                )
                // This gap is the only horizontal space between the two buttons.
                Spacer(modifier = Modifier.width(DimenDp.smallPadding))
                OkButtonWithLoading(
                    modifier = Modifier.weight(1f),
                    buttonText = stringResource(id = R.string.issue_card_delivery_title),
                    onClick = { onDeliveryClick() },
                )
            }
        }
    }

    @Composable
    override fun invoke() {
        when (caseIndex) {
            // First PIN step. It casts state to FirstPinViewState and passes the same notice card
            // and white content background as case 2.
            1 -> {
                val modifier = subject as Modifier
                val pinState = state as FirstPinViewState
                val title = detail as String
                val visualTransformation = option as VisualTransformation
                val context = source as Context
                val onConfirm = secondary as () -> Unit
                val notice = tertiary as AnnotatedString
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = DimenDp.smallPadding),
                        shape = RoundedCornerShape(PaddingDp.cornerRadius),
                        backgroundColor = Color.White,
                    ) {
                        Text(text = notice)
                    }

                    // onAction (the stored onBack) handles back presses, and secondary (onConfirm)
                    // handles the first-PIN button.
                    PelviVioContent(
                        Modifier
                            .background(Color.White, RoundedCornerShape(PaddingDp.cornerRadius))
                            .fillMaxWidth(),
                        pinState,
                        title,
                        visualTransformation,
                        context,
                        onPressedBack = { onAction() },
                        onFirstPinClick = { onConfirm() }
                    )
                }
            }

            // Second PIN step. It differs from case 1 only in the state type it casts to and the
            // content it draws, IssueCardSecondPinContent.
            2 -> {
                val modifier = subject as Modifier
                val pinState = state as SecondPinViewState
                val title = detail as String
                val visualTransformation = option as VisualTransformation
                val context = source as Context
                val onConfirm = secondary as () -> Unit
                val notice = tertiary as AnnotatedString
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = DimenDp.smallPadding),
                        shape = RoundedCornerShape(PaddingDp.cornerRadius),
                        backgroundColor = Color.White,
                    ) {
                        Text(text = notice)
                    }

                    // Back goes to onAction as in case 1, and onConfirm is wired to the second-PIN
                    // click.
                    IssueCardSecondPinContent(
                        Modifier
                            .background(Color.White, RoundedCornerShape(PaddingDp.cornerRadius))
                            .fillMaxWidth(),
                        pinState,
                        title,
                        visualTransformation,
                        context,
                        onPressedBack = { onAction() },
                        onSecondPinClick = { onConfirm() }
                    )
                }
            }

            // Camera control bar. An icon row sits over a label row, and both rows hold three
            // cells of weight 1f, so each label lines up under its icon: gallery, capture, flash.
            3 -> {
                val scanner = subject as CardScanner
                val context = source as Context
                val onScanResult = state as (String) -> Unit
                val imageCapture = secondary as ImageCapture
                val onScanError = detail as (String) -> Unit
                val onFlashChange = option as (Boolean) -> Unit
                val flashState = tertiary as PhotoLambda
                Column(
                    modifier = Modifier
                        .padding(bottom = DimenDp.bottomPadding)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An image chosen from the gallery goes straight to scanner.scanImage
                        // together with the stored context. The scan result is delivered through
                        // onScanResult, the same callback the capture path uses.
                        JCImagePicker(
                            modifier = Modifier.weight(1f),
                            onImagePicked = {
                                scanner.scanImage(context, it, onScanResult)
                            },
                            content = ComposeLambdaHolder.contentLambda
                        )

                        // The capture icon is clickable without the usual ripple interaction.
                        // Tapping it starts takePicture with the shared ImageCapture, the result
                        // and error callbacks, and onAction (the capture-started callback).
                        Image(
                            modifier = Modifier
                                .weight(1f)
                                .clickableItem {
                                    scanner.takePicture(imageCapture, onScanResult, onScanError, onAction)
                                },
                            painter = painterResource(id = ModuleR.drawable.capture_image_circle),
                            contentDescription = stringResource(id = ModuleR.string.capture_image)
                        )
                        // Tapping the flash icon requests the opposite of flashState.flashOn, but
                        // this class never updates flashState itself. The icon changes only after
                        // the caller rebuilds the lambda with the new state. For example, with
                        // flashOn true, a tap calls onFlashChange(false) while the on icon stays
                        // until then.
                        Image(
                            modifier = Modifier
                                .weight(1f)
                                .size(Sizes.iconSize)
                                .clickableItem { onFlashChange(!flashState.flashOn) },
                            painter = painterResource(
                                id = if (flashState.flashOn) ModuleR.drawable.camera_flash_on
                                else ModuleR.drawable.camera_flash_off
                            ),
                            contentDescription = stringResource(id = ModuleR.string.flashlight)
                        )
                    }
                    // The row spacing separates the icons from their white caption labels.
                    Spacer(modifier = Modifier.height(DimenDp.rowSpacing))
                    // The captions use the same three-cell weighting as the icon row, in the same
                    // order, so the columns stay aligned.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TitleText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.gallery),
                            textColor = Color.White,
                            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.W400),
                            fontSize = FontSizes.caption,
                        )
                        TitleText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.card_Save),
                            textColor = Color.White,
                            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.W400),
                            fontSize = FontSizes.caption,
                        )
                        TitleText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = ModuleR.string.flashlight),
                            textColor = Color.White,
                            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.W400),
                            fontSize = FontSizes.caption,
                        )
                    }
                }
            }

            // Case 4 lives in a separate method, but it reads the same slots as the other cases.
            4 -> {
                renderContent()
            }


            // Wallet charge form: a wallet header, a source deposit picker, an amount field, an
            // optional description and a charge button inside a scrollable white card.
            0 -> {
                val viewState = subject as WalletChargeInquiryViewState?
                val onDepositClick = state as (Deposit) -> Unit
                val amount = source as TextFieldValue?
                val focusManager = tertiary as FocusManager
                val onAmountChange = detail as (TextFieldValue) -> Unit
                val description = secondary as TextFieldValue?
                val onDescriptionChange = option as (TextFieldValue) -> Unit
                // Order matters: the first padding is an outer margin outside the rounded white
                // background, and verticalScroll applies inside it, so the card keeps its shape
                // while its content scrolls.
                Column(
                    modifier = Modifier
                        .padding(horizontal = DimenDp.screenPadding, vertical = DimenDp.smallPadding)
                        .background(color = Color.White, RoundedCornerShape(PaddingDp.cornerRadius))
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null view state passes a null wallet item to the header.
                    WalletInfoHeader(walletInfoResponse = viewState?.walletItem)
                    divider(bottom = DimenDp.sectionSpacing)


                    // Shows the selected deposit's number, or the choose text when no view state
                    // or deposit is set. A picked Deposit goes straight to onDepositClick, and the
                    // detail-intent callback does nothing.
                    SourceDepositSelect(
                        modifier = Modifier.padding(
                            start = DimenDp.contentPadding,
                            end = DimenDp.contentPadding,
                            bottom = DimenDp.sectionSpacing
                        ),
                        title = stringResource(id = R.string.wallet_charge_deposit),
                        textColor = AppColors.hintText,
                        selectedSourceDepositText = viewState?.deposit?.number ?: stringResource(id = R.string.choose),
                        detailIntentResultCallback = {},
                        callbackSourceDeposit = onDepositClick
                    )
                    // A null amount is shown as an empty field rather than skipped.
                    val amount_value = amount ?: TextFieldValue()
                    // viewState.amount is parsed as a Long and turned back into a string before
                    // formatting, which drops leading zeros. For example, "0012" becomes 12, then
                    // "12", and only then is it passed to AppUtils.formatAmount.
                    val value_deposit = viewState?.amount
                    // Formatted amount shown under the field, empty when there is no valid amount
                    val value_amount = if (StringUtils.isMeaningful(value_deposit)) AppUtils.formatAmount(java.lang.Long.parseLong(value_deposit).toString()) else ""
                    // Pressing any keyboard action in the amount field moves focus down, toward
                    // the description field below. Each edit is forwarded to onAmountChange, and
                    // the field keeps showing the value it was built with until the lambda is
                    // rebuilt.
                    JCAmountLayout(
                        modifier = Modifier.padding(
                            start = DimenDp.contentPadding,
                            end = DimenDp.contentPadding,
                            bottom = DimenDp.sectionSpacing
                        ),
                        amountText = amount_value,
                        title = stringResource(id = R.string.transfer_Amount4),
                        keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
                        enabled = true,
                        digitToWord = value_amount,
                    ) { onAmountChange(it) }

                    // A null description shows an empty field. Done on the keyboard clears focus
                    // instead of moving it, since this is the last input.
                    val description_value = description ?: TextFieldValue("")
                    JCDescriptionWithSpeechRecognize(
                        modifier = Modifier.padding(
                            start = DimenDp.contentPadding,
                            end = DimenDp.contentPadding,
                            bottom = DimenDp.sectionSpacing
                        ),
                        title = stringResource(id = R.string.wallet_charge_description),
                        text = description_value,
                        enabled = true,
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                        hint = stringResource(id = R.string.hint_optional),
                        onValueChange = { onDescriptionChange(it) }
                    )
                    // Loading and enabled are fixed, so the button always accepts taps and calls
                    // onAction, which holds onChargeClick in this case. Checking the inputs is
                    // left to that callback.
                    OkButtonWithLoading(
                        modifier = Modifier
                            .padding(
                                start = DimenDp.contentPadding,
                                end = DimenDp.contentPadding,
                                bottom = DimenDp.contentPadding
                            )
                            .fillMaxWidth(),
                        buttonText = stringResource(id = R.string.wallet_charge_button),
                        onClick = {
                            onAction()
                        },
                        loading = false,
                        enabled = true
                    )
                }
            }


            else -> {
                // Satchel filter form, drawn for case 5 and any other unmatched index. The model
                // is immutable from here: each change is sent as model.copy(...) through
                // onModelChange, and the caller must rebuild the lambda for the change to appear.
                val model = subject as SatchelFilterUiModel
                val onModelChange = state as (SatchelFilterUiModel) -> Unit
                val sheetState = detail as ModalBottomSheetState
                val secondSheetState = option as ModalBottomSheetState
                val onOpenSheet = source as () -> Unit
                val onOpenSecondSheet = secondary as () -> Unit
                val onSearchClick = tertiary as () -> Unit

                // The outer padding is a margin outside the white rounded background, and the
                // second padding indents the content inside it before scrolling applies.
                Column(
                    modifier = Modifier
                        .padding(horizontal = DimenDp.screenPadding, vertical = DimenDp.smallPadding)
                        .background(Color.White, RoundedCornerShape(PaddingDp.cornerRadius))
                        .padding(DimenDp.contentPadding)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val selectedDeposit = model.selectedDeposit
                    val searchType = model.selectedTab
                    // With no deposit alias or number, the field shows the choose text in the hint
                    // color, otherwise the value color. Tapping it calls onAction, the deposit
                    // click.
                    SelectField(
                        modifier = Modifier.defaultMinSize(minHeight = Sizes.fieldMinHeight),
                        title = stringResource(id = R.string.satchel_deposit_title),
                        titleSpacing = DimenDp.rowSpacing,
                        value = selectedDeposit?.aliasORNumber ?: stringResource(id = R.string.choose),
                        icon = painterResource(id = R.drawable.deposit),
                        valueColor = if (model.selectedDeposit?.aliasORNumber == null) AppColors.hintText else AppColors.valueText,
                        onClick = onAction
                    )
                    Spacer(modifier = Modifier.height(DimenDp.sectionSpacing))
                    TitleText(
                        modifier = Modifier.padding(bottom = DimenDp.labelSpacing),
                        text = stringResource(id = R.string.satchel_By),
                        textColor = AppColors.hintText
                    )


                    // The segment shows the model's selected tab, or the first key of
                    // SatchelSearchTypes.items when none is set. A new selection is written back
                    // as model.copy(selectedTab = it).
                    val searchTypes = SatchelSearchTypes.items
                    JCSegmentController(
                        modifier = Modifier,
                        items = searchTypes,
                        selectedItem = searchType ?: searchTypes.keys.first(),
                        tabsPressedBackgroundColor = colorResource(id = R.color.segmentDefaultPressed),
                        tabsUnselectedBackgroundColor = colorResource(id = R.color.segmentDefault),
                        onSelectedTabChanged = { onModelChange(model.copy(selectedTab = it)) },
                        tabsUnSelectedTextColor = AppColors.hintText
                    )


                    Spacer(modifier = Modifier.height(DimenDp.sectionSpacing))
                    // Tab 0 shows the reference number filter. Every other value, including a null
                    // tab, shows the advanced filter. So a null tab highlights the first segment
                    // key in the segment control, while this branch still draws the advanced
                    // filter.
                    when (searchType) {
                        0 -> {
                            // Only the edited text is kept from the reference number input, and it
                            // is copied into the model's referenceNumber.
                            SatchelFilterReferenceNumber(
                                referenceNumber = model.referenceNumber,
                                onReferenceChanged = { onModelChange(model.copy(referenceNumber = it.text)) },
                            )
                        }

                        else -> {
                            // The advanced filter gets both sheet states and their openers. It
                            // does not get onModelChange, so its updates must come through the
                            // sheets the caller controls.
                            SatchelFilterAdvance(
                                model,
                                sheetState,
                                secondSheetState,
                                onOpenSheet,
                                onOpenSecondSheet
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(DimenDp.sectionSpacing))
                    // The search button shows loading only when isLoading is exactly true, so a
                    // null value counts as not loading. It is enabled only while
                    // model.isFilterValid() returns true.
                    OkButtonWithLoading(
                        modifier = Modifier.fillMaxWidth(),
                        buttonText = stringResource(id = R.string.satchel_Search),
                        onClick = onSearchClick,
                        loading = model.isLoading == true,
                        enabled = model.isFilterValid()
                    )
                }
            }
        }
    }

}
