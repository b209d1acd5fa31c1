/*
 * Draws one form: a source-card selector, a guide row with a place-marker icon set between two
 * dividers, an address input, a postal-code input and an OK button with a loading state. Every
 * value comes from the constructor. uiModel supplies the card number, address, postal code and the
 * filled check. The four callbacks are wrapped in this package's small forwarding classes before
 * they reach the widgets, and each wrapper is remembered, so recompositions reuse it until its
 * callback changes. When the change flags and the composer allow it, the whole block is skipped.
 */
package mobile.banking.presentation.card.issue.delivery.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import mob.banking.android.R;
import mobile.banking.compose.widgets.selectcomponent.JCSourceCardSelectKt;
import mobile.banking.domain.card.common.enums.SourceCardFilterType;
import mobile.banking.presentation.card.issue.delivery.model.IssueCardDeliveryRequestUiModel;
import mobile.banking.presentation.card.issue.delivery.model.IssueCardDeliveryRequestUiModelKt;
import mobile.module.compose.components.MobileBankFormInputWithTitleKt;
import mobile.module.compose.theme.MobileBankPaddings;
import mobile.module.compose.theme.MobileBankWidgetSizes;
import mobile.module.compose.util.ModifierExtensionsKt;
import mobile.module.compose.widgets.ButtonKt;
import mobile.module.compose.widgets.DividerKt;
import mobile.module.compose.widgets.ImageWithDescriptionKt;

/**
 * Item body typed as (LazyItemScope, Composer, Integer) -> Unit. It keeps no mutable state of its
 * own: each pass reads the same constructor values, and only the composer's remembered slots carry
 * data from one pass to the next.
 */
final class IssueCardPrintRequestItemContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    /**
     * Read on every composition for the displayed card number, the address and postal-code values,
     * and the filled check that feeds the OK button.
     */
    private final IssueCardDeliveryRequestUiModel uiModel;
    /**
     * Forwarded unchanged to the card selector alongside the PrimaryCards filter.
     */
    private final boolean isAllowedToChooseCard;
    /**
     * Called through IssueCardPrintRequestCardSelected with the picked card's cardNumber, so it is
     * typed to accept null.
     */
    private final Function1<? super String, Unit> onCardSelected;
    /**
     * Change flags for the captured values. Three slices of it, each shifted and masked, are
     * merged into the flags passed to the card selector, the guide row and the OK button.
     */
    private final int dirty;
    /**
     * Guide text shown beside the place-marker icon between the two dividers.
     */
    private final AnnotatedString addressAndPostalCodeGuide;
    /**
     * Reaches the address input only through the remembered IssueCardPrintRequestAddressChanged
     * wrapper.
     */
    private final Function1<? super TextFieldValue, Unit> onAddressChanged;
    private final Function1<? super TextFieldValue, Unit> onPostalCodeChanged;
    private final Function0<Unit> onOkButtonClicked;
    private final int dirty1;
    /**
     * Forwarded to the OK button alongside the filled check computed from uiModel.
     */
    private final boolean isLoading;

    /**
     * Stores the values as given. IssueCardPrintRequestLazyContent creates one instance per call
     * of its invoke and passes its own fields straight in.
     */
    IssueCardPrintRequestItemContent(
            IssueCardDeliveryRequestUiModel uiModel,
            boolean isAllowedToChooseCard,
            Function1<? super String, Unit> onCardSelected,
            int dirty,
            AnnotatedString addressAndPostalCodeGuide,
            Function1<? super TextFieldValue, Unit> onAddressChanged,
            Function1<? super TextFieldValue, Unit> onPostalCodeChanged,
            Function0<Unit> onOkButtonClicked,
            int dirty1,
            boolean isLoading) {
        this.uiModel = uiModel;
        this.isAllowedToChooseCard = isAllowedToChooseCard;
        this.onCardSelected = onCardSelected;
        this.dirty = dirty;
        this.addressAndPostalCodeGuide = addressAndPostalCodeGuide;
        this.onAddressChanged = onAddressChanged;
        this.onPostalCodeChanged = onPostalCodeChanged;
        this.onOkButtonClicked = onOkButtonClicked;
        this.dirty1 = dirty1;
        this.isLoading = isLoading;
    }

    /**
     * Runs once per composition of the item. The LazyItemScope receiver is not read, so the output
     * depends only on the fields, the composer and changed.
     */
    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer changed) {
        // changed is unboxed once. The skip test below can pass only when changed & 81 equals 16.
        // For example, 16 or 18 (18 & 81 = 16) let the composer skip, while 17 (17 & 81 = 17)
        // always forces the body to run.
        int i = changed;
        // Skip when nothing changed and the composer allows skipping
        if (((i & 81) ^ 16) != 0 || !composer.getSkipping()) {
            // Tracing starts only while a trace is active and ends at the matching check before
            // the return, so any early return added inside this branch must end it too.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1070830552,
                        i,
                        -1,
                        "mobile.banking.presentation.card.issue.delivery.ui.IssueCardPrintRequestScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IssueCardDeliveryRequestRoute.kt:199)");
            }
            // Every modifier below is built from this bare companion, so each chain starts fresh
            // and size or padding on one widget never carries over to another.
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(
                    companion,
                    1.0f);
            // Labels and the placeholder image are resolved through the composer on each pass
            // rather than kept in fields.
            String stringResource = StringResources_androidKt.stringResource(R.string.card, composer, 0);
            SourceCardFilterType sourceCardFilterType = SourceCardFilterType.PrimaryCards;
            String stringResource2 = StringResources_androidKt.stringResource(R.string.choose, composer, 0);
            // The selector shows the value getSeparatedCardNumber derives from uiModel, while its
            // callback reports the raw cardNumber of the picked card.
            String separatedCardNumber = IssueCardDeliveryRequestUiModelKt.getSeparatedCardNumber(uiModel);
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.default_card, composer, 0);
            // Each callback wrapper is remembered and recreated only when its callback changes
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            // changed records onCardSelected in a slot and returns true when it is a different
            // instance from the one recorded on the previous pass.
            boolean cardSelectedChanged = composer.changed(onCardSelected);
            Object cardSelectedCallback = composer.rememberedValue();
            // On first composition rememberedValue returns Composer.Empty, so a wrapper is created
            // before anything has changed. Later passes reuse the stored wrapper, which keeps the
            // lambda argument equal by reference.
            if (cardSelectedChanged || cardSelectedCallback == Composer.Companion.getEmpty()) {
                cardSelectedCallback = new IssueCardPrintRequestCardSelected(onCardSelected);
                composer.updateRememberedValue(cardSelectedCallback);
            }
            composer.endReplaceableGroup();
            // Card selector filtered with PrimaryCards and shown at full width.
            // isAllowedToChooseCard and the remembered wrapper are forwarded as given, with the
            // default card image as its painter.
            JCSourceCardSelectKt.JCSourceCardSelect_OSSyjl8(
                    fillMaxWidth,
                    0L,
                    stringResource,
                    0L,
                    0L,
                    separatedCardNumber,
                    stringResource2,
                    0L,
                    0L,
                    painterResource,
                    false,
                    sourceCardFilterType,
                    isAllowedToChooseCard,
                    false,
                    null,
                    (Function1) cardSelectedCallback,
                    composer,
                    1073741830,
                    ((dirty >> 3) & 896) | 3126,
                    16794);
            // Spacer, divider, guide row, divider, spacer: the guide is set off from the card
            // selector and from the address field by the same widgetSpace on each side.
            SpacerKt.Spacer(
                    PrintRequestDp.height(
                            companion,
                            PrintRequestDp.widgetSpace),
                    composer,
                    0);
            PrintRequestDp.divider(0.0f, 0.0f, 0.0f, 0.0f, 0L, composer, 0, 31);
            Modifier guideModifier = PrintRequestDp.padding(
                    companion,
                    0.0f,
                    PrintRequestDp.mediumPadding,
                    1,
                    null);
            Arrangement.Horizontal end = Arrangement.INSTANCE.getEnd();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float internalWidgetsPadding = PrintRequestDp.internalWidgetsPadding;
            Painter painterResource2 = PainterResources_androidKt.painterResource(R.drawable.place_marker, composer, 0);
            float iconMediumWidth = PrintRequestDp.iconMediumWidth;
            float iconMediumHeight = PrintRequestDp.iconMediumHeight;
            // Guide row arranged toward the end edge and centred vertically. The marker icon is
            // sized by iconMediumWidth and iconMediumHeight and separated from the text by
            // internalWidgetsPadding.
            ImageWithDescriptionKt.HorizontalImageWithDescription_7Q57OjQ(
                    guideModifier,
                    end,
                    centerVertically,
                    addressAndPostalCodeGuide,
                    Integer.MAX_VALUE,
                    0,
                    0L,
                    0L,
                    null,
                    painterResource2,
                    internalWidgetsPadding,
                    iconMediumWidth,
                    iconMediumHeight,
                    null,
                    composer,
                    ((dirty >> 3) & 7168) | 1073766832,
                    0,
                    8672);
            PrintRequestDp.divider(0.0f, 0.0f, 0.0f, 0.0f, 0L, composer, 0, 31);
            SpacerKt.Spacer(
                    PrintRequestDp.height(
                            companion,
                            PrintRequestDp.widgetSpace),
                    composer,
                    0);
            // Only the address field's modifier goes through requestInitialFocus, wrapped around a
            // full-width modifier padded by widgetSpace.
            Modifier addressModifier = ModifierExtensionsKt.requestInitialFocus(
                    PrintRequestDp.padding(
                            SizeKt.fillMaxWidth(companion, 1.0f),
                            0.0f,
                            0.0f,
                            0.0f,
                            PrintRequestDp.widgetSpace,
                            7,
                            null));
            String addressTitle = StringResources_androidKt.stringResource(R.string.map_address, composer, 0);
            int textKeyboard = 1; // KeyboardType.Text
            int nextImeAction = 6; // ImeAction.Next
            float multiLineTextFieldMinHeight = PrintRequestDp.multiLineTextFieldMinHeight;
            int rightTextAlign = 2; // TextAlign.Right
            Alignment topEnd = Alignment.Companion.getTopEnd();
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Inner padding of the multi-line address box comes from extraShortPadding; the
            // postal-code field passes null in this position.
            PaddingValues addressPadding = PrintRequestDp.paddingValues(
                    PrintRequestDp.extraShortPadding);
            // The field is driven by uiModel's address. onAddressChanged only forwards edits, so
            // the caller must put them back into uiModel for the new text to be passed here on the
            // next composition.
            TextFieldValue address = uiModel.getAddress();
            // Remember groups are matched by their position in the composition, so all four blocks
            // must run in this fixed order, with none of them placed behind a condition.
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            // Same pattern as for the card callback, in its own group, so a new onAddressChanged
            // instance replaces only this wrapper.
            boolean addressChangedChanged = composer.changed(onAddressChanged);
            Object addressCallback = composer.rememberedValue();
            if (addressChangedChanged || addressCallback == Composer.Companion.getEmpty()) {
                addressCallback = new IssueCardPrintRequestAddressChanged(onAddressChanged);
                composer.updateRememberedValue(addressCallback);
            }
            composer.endReplaceableGroup();
            // Address input: right-aligned text, top-end content alignment, a minimum height of
            // multiLineTextFieldMinHeight, the Text keyboard with the Next action, and the
            // remembered wrapper as its change callback. The two slots after the title are left
            // null.
            MobileBankFormInputWithTitleKt.JCMobileBankFormInputWithTitle_MdG3UoM(
                    addressModifier,
                    addressTitle,
                    null,
                    null,
                    0L,
                    0L,
                    address,
                    null,
                    null,
                    multiLineTextFieldMinHeight,
                    rightTextAlign,
                    0L,
                    0L,
                    topEnd,
                    top,
                    null,
                    textKeyboard,
                    nextImeAction,
                    false,
                    addressPadding,
                    null,
                    null,
                    (Function1) addressCallback,
                    composer,
                    100663296,
                    114846720,
                    0,
                    3184828);
            // Unlike the address modifier, this one is not full width and does not request initial
            // focus.
            Modifier postalCodeModifier = PrintRequestDp.padding(
                    companion,
                    0.0f,
                    PrintRequestDp.widgetSpace,
                    1,
                    null);
            String postalCodeTitle = StringResources_androidKt.stringResource(R.string.postal_code, composer, 0);
            int numberKeyboard = 3; // KeyboardType.Number
            // Read from uiModel in the same way as the address, so edits must come back through
            // uiModel to reach this field.
            TextFieldValue postalCode = uiModel.getPostalCode();
            // Two composable lambdas fetched from
            // ComposableSingletons$IssueCardDeliveryRequestRouteKt fill the two slots after the
            // title, which the address field leaves null.
            Function2<Composer, Integer, Unit> postalCodeLambda1 =
                    ComposableSingletons$IssueCardDeliveryRequestRouteKt.INSTANCE.getLambda_1$mobileBankingClient_resalatBaseRelease();
            Function2<Composer, Integer, Unit> postalCodeLambda2 =
                    ComposableSingletons$IssueCardDeliveryRequestRouteKt.INSTANCE.getLambda_2$mobileBankingClient_resalatBaseRelease();
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean postalCodeChangedChanged = composer.changed(onPostalCodeChanged);
            Object postalCodeCallback = composer.rememberedValue();
            if (postalCodeChangedChanged || postalCodeCallback == Composer.Companion.getEmpty()) {
                postalCodeCallback = new IssueCardPrintRequestPostalCodeChanged(onPostalCodeChanged);
                composer.updateRememberedValue(postalCodeCallback);
            }
            composer.endReplaceableGroup();
            // Postal-code input with the Number keyboard. Unlike the address field it passes 0 for
            // the IME action and gives no minimum height, text alignment or inner padding.
            MobileBankFormInputWithTitleKt.JCMobileBankFormInputWithTitle_MdG3UoM(
                    postalCodeModifier,
                    postalCodeTitle,
                    postalCodeLambda1,
                    postalCodeLambda2,
                    0L,
                    0L,
                    postalCode,
                    null,
                    null,
                    0.0f,
                    0,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    numberKeyboard,
                    0,
                    false,
                    null,
                    null,
                    null,
                    (Function1) postalCodeCallback,
                    composer,
                    3456,
                    1572864,
                    0,
                    4128688);
            Modifier okModifier = SizeKt.fillMaxWidth(
                    companion,
                    1.0f);
            // The button title and background colour are read from resources on every pass.
            String okTitle = StringResources_androidKt.stringResource(R.string.issue_card_delivery_title, composer, 0);
            long okColor = ColorResources_androidKt.colorResource(R.color.OKButtonBackGroundColorNormal, composer, 0);
            // Recomputed from uiModel on every pass and passed beside isLoading, so the button
            // state follows each new uiModel without any remembered state.
            boolean allPropertiesFilled = IssueCardDeliveryRequestUiModelKt.isAllPropertiesFilled(uiModel);
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean okClickedChanged = composer.changed(onOkButtonClicked);
            Object okCallback = composer.rememberedValue();
            if (okClickedChanged || okCallback == Composer.Companion.getEmpty()) {
                okCallback = new IssueCardPrintRequestOkClick(onOkButtonClicked);
                composer.updateRememberedValue(okCallback);
            }
            composer.endReplaceableGroup();
            // OK button whose click goes through the remembered IssueCardPrintRequestOkClick
            // wrapper. Part of dirty, shifted left by twelve and masked, is merged into its change
            // flags.
            ButtonKt.OkButtonWithLoading_Njmz0SM(
                    okModifier,
                    okTitle,
                    okColor,
                    0L,
                    (Function0) okCallback,
                    null,
                    null,
                    null,
                    0L,
                    isLoading,
                    allPropertiesFilled,
                    false,
                    composer,
                    ((dirty << 12) & 1879048192) | 6,
                    0,
                    2536);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Unit is returned on both paths, as the Function3 return type requires.
            return Unit.INSTANCE;
        }
        // When skipping, the item keeps its previous output: no resource is read and no callback
        // wrapper is rebuilt.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
