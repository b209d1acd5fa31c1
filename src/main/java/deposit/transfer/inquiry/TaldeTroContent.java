/*
 * Holds every input of TaldeTroInquiryScreen so the composable can be called again: fifty-five
 * captured values and callbacks, plus six changed-flag words. invoke casts the composer and then
 * passes, in order, the fifty-five values in declaration order, the composer, and the six words.
 * Each word goes through updateChangedFlags, and only the first has its lowest bit set. Nothing is
 * computed or checked here; the values are replayed exactly as the constructor received them.
 */
package deposit.transfer.inquiry;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.deposit.transfer3.LabelHolder;
import app.deposit.transfer3.PaymentMethodType;
import app.deposit.transfer3.VisibilityState;
import app.picker.ui.PersianDatePicker;
import app.transfer.events.TransferDestination;
import app.transfer.events.TransferInquiryEvent;
import app.transfer4.TransactionType;
import app.transfer4.TransferType;

import kotlin.jvm.functions.Function2;

import java.util.List;

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;

import kotlin.Unit;

/**
 * Restart lambda for TaldeTroInquiryScreen. It captures every argument so the screen can be
 * called again with exactly the same inputs.
 */
public final class TaldeTroContent implements Function2 {

    /**
     * Captured once at construction; each invoke passes this same object, not a newer state from
     * the view model.
     */
    public final TaldeTroViewState viewState;
    /**
     * The booleans are stored by value, so later changes at the call site do not reach an existing
     * instance.
     */
    public final boolean isTaldeTro;
    public final boolean isToShebaEnabled;
    public final boolean isSourceEnabled;
    /**
     * Eight fields share the type TextFieldValue. Swapping two of them in the constructor call or
     * in invoke still compiles, but it gives one screen field another field's text.
     */
    public final TextFieldValue sourceField;
    public final TextFieldValue shebaField;
    /**
     * Passed through as given; because the List is raw, nothing here checks its element type.
     */
    public final List transferStateList;
    public final TransferDestination transferDestination;
    public final TextFieldValue ibanField;
    public final TextFieldValue ownerNameField;
    public final TextFieldValue depositNumberField;
    public final TextFieldValue destinationAccountField;
    public final TextFieldValue amountField;
    public final TextFieldValue descriptionField;
    public final LabelHolder labelHolder;
    public final TransferInquiryEvent transferInquiryEvent;
    public final PaymentMethodType paymentMethodType;
    /**
     * Another group of plain booleans; as with the text fields, two adjacent booleans can be
     * swapped without a compile error.
     */
    public final boolean showRuleLink;
    public final VisibilityState visibilityState;
    public final boolean showPeriodic;
    /**
     * One of three ModalBottomSheetState fields, along with bottomSheetStateA and
     * bottomSheetStateB; like the text fields, they can be mixed up without a compile error.
     */
    public final ModalBottomSheetState bottomSheetState;
    public final PersianDatePicker datePicker;
    public final boolean isSatchelEnabled;
    public final boolean isReadOnly;
    public final boolean showSourceButton;
    /**
     * These two values have different types, so swapping them fails to compile.
     */
    public final TransactionType transactionType;
    public final TransferType transferType;
    public final ModalBottomSheetState bottomSheetStateA;
    public final ModalBottomSheetState bottomSheetStateB;
    /**
     * From here on the fields are callbacks, mostly Function0 and Function1. Many share a type, so
     * their order is checked only by position, not by the compiler.
     */
    public final kotlin.jvm.functions.Function1 onSourceFocus;
    public final kotlin.jvm.functions.Function1 onSourceClear;
    public final kotlin.jvm.functions.Function1 onSourceNext;
    public final kotlin.jvm.functions.Function0 onSourceDone;
    public final kotlin.jvm.functions.Function0 onSourceChanged;
    public final kotlin.jvm.functions.Function1 onAmountChanged;
    public final kotlin.jvm.functions.Function1 onDescriptionChanged;
    public final kotlin.jvm.functions.Function1 onPeriodicChanged;
    public final kotlin.jvm.functions.Function1 onCommissionChanged;
    /**
     * The only callback typed as the two-argument Function2.
     */
    public final Function2 onShebaAction;
    public final kotlin.jvm.functions.Function0 onRuleClick;
    /**
     * The only Function3, so its type alone stops it from being swapped with another field.
     */
    public final kotlin.jvm.functions.Function3 activityLauncher;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final kotlin.jvm.functions.Function1 onCeilingClick;
    /**
     * The only Function4, so a wrong position here fails to compile, unlike with most of its
     * neighbours.
     */
    public final kotlin.jvm.functions.Function4 contentLambda;
    public final kotlin.jvm.functions.Function1 onSatchelChanged;
    public final kotlin.jvm.functions.Function1 onSatchelSubmit;
    public final kotlin.jvm.functions.Function0 onHeaderAction;
    public final kotlin.jvm.functions.Function0 onSendClick;
    public final kotlin.jvm.functions.Function1 onButtonClick;
    public final kotlin.jvm.functions.Function1 onShebaChanged;
    public final kotlin.jvm.functions.Function1 onSatchelClick;
    public final kotlin.jvm.functions.Function0 onSheetDismiss;
    public final kotlin.jvm.functions.Function0 onSheetAction;
    public final kotlin.jvm.functions.Function1 onDepositNumberChanged;
    /**
     * The last captured value; anything added after it must also be added at the matching position
     * in the constructor and in invoke.
     */
    public final kotlin.jvm.functions.Function0 onReasonSelect;
    /**
     * Six flag words saved as received; invoke sets the lowest bit on changedFlags alone and runs
     * all six through updateChangedFlags.
     */
    public final int changedFlags, changedFlags1, changedFlags2, changedFlags3, changedFlags4, changedFlags5;

    /**
     * The parameter order is the same as the field order and the order used in invoke, so adding
     * or removing a screen parameter means changing all three together.
     */
    public TaldeTroContent(
            TaldeTroViewState viewState,
            boolean isTaldeTro, boolean isToShebaEnabled, boolean isSourceEnabled,
            TextFieldValue sourceField, TextFieldValue shebaField, List transferStateList,
            TransferDestination transferDestination,
            TextFieldValue ibanField, TextFieldValue ownerNameField,
            TextFieldValue depositNumberField, TextFieldValue destinationAccountField,
            TextFieldValue amountField, TextFieldValue descriptionField,
            LabelHolder labelHolder,
            TransferInquiryEvent transferInquiryEvent,
            PaymentMethodType paymentMethodType,
            boolean showRuleLink, VisibilityState visibilityState, boolean showPeriodic,
            ModalBottomSheetState bottomSheetState,
            PersianDatePicker datePicker,
            boolean isSatchelEnabled, boolean isReadOnly, boolean showSourceButton,
            TransactionType transactionType, TransferType transferType,
            ModalBottomSheetState bottomSheetStateA, ModalBottomSheetState bottomSheetStateB,
            kotlin.jvm.functions.Function1 onSourceFocus, kotlin.jvm.functions.Function1 onSourceClear, kotlin.jvm.functions.Function1 onSourceNext,
            kotlin.jvm.functions.Function0 onSourceDone, kotlin.jvm.functions.Function0 onSourceChanged,
            kotlin.jvm.functions.Function1 onAmountChanged, kotlin.jvm.functions.Function1 onDescriptionChanged, kotlin.jvm.functions.Function1 onPeriodicChanged,
            kotlin.jvm.functions.Function1 onCommissionChanged, Function2 onShebaAction,
            kotlin.jvm.functions.Function0 onRuleClick, kotlin.jvm.functions.Function3 activityLauncher,
            kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function1 onCeilingClick,
            kotlin.jvm.functions.Function4 contentLambda,
            kotlin.jvm.functions.Function1 onSatchelChanged, kotlin.jvm.functions.Function1 onSatchelSubmit,
            kotlin.jvm.functions.Function0 onHeaderAction, kotlin.jvm.functions.Function0 onSendClick,
            kotlin.jvm.functions.Function1 onButtonClick, kotlin.jvm.functions.Function1 onShebaChanged,
            kotlin.jvm.functions.Function1 onSatchelClick, kotlin.jvm.functions.Function0 onSheetDismiss,
            kotlin.jvm.functions.Function0 onSheetAction, kotlin.jvm.functions.Function1 onDepositNumberChanged,
            kotlin.jvm.functions.Function0 onReasonSelect,
            int changedFlags, int changedFlags1,
            int changedFlags2, int changedFlags3,
            int changedFlags4, int changedFlags5) {
        // Each assignment copies its argument unchanged; no defaults are filled in, and null
        // arguments are stored as null.
        this.viewState = viewState;
        this.isTaldeTro = isTaldeTro;
        this.isToShebaEnabled = isToShebaEnabled;
        this.isSourceEnabled = isSourceEnabled;
        this.sourceField = sourceField;
        this.shebaField = shebaField;
        this.transferStateList = transferStateList;
        this.transferDestination = transferDestination;
        this.ibanField = ibanField;
        this.ownerNameField = ownerNameField;
        this.depositNumberField = depositNumberField;
        this.destinationAccountField = destinationAccountField;
        this.amountField = amountField;
        this.descriptionField = descriptionField;
        this.labelHolder = labelHolder;
        this.transferInquiryEvent = transferInquiryEvent;
        this.paymentMethodType = paymentMethodType;
        this.showRuleLink = showRuleLink;
        this.visibilityState = visibilityState;
        this.showPeriodic = showPeriodic;
        this.bottomSheetState = bottomSheetState;
        this.datePicker = datePicker;
        this.isSatchelEnabled = isSatchelEnabled;
        this.isReadOnly = isReadOnly;
        this.showSourceButton = showSourceButton;
        this.transactionType = transactionType;
        this.transferType = transferType;
        this.bottomSheetStateA = bottomSheetStateA;
        this.bottomSheetStateB = bottomSheetStateB;
        this.onSourceFocus = onSourceFocus;
        this.onSourceClear = onSourceClear;
        this.onSourceNext = onSourceNext;
        this.onSourceDone = onSourceDone;
        this.onSourceChanged = onSourceChanged;
        this.onAmountChanged = onAmountChanged;
        this.onDescriptionChanged = onDescriptionChanged;
        this.onPeriodicChanged = onPeriodicChanged;
        this.onCommissionChanged = onCommissionChanged;
        this.onShebaAction = onShebaAction;
        this.onRuleClick = onRuleClick;
        this.activityLauncher = activityLauncher;
        this.onLinkClick = onLinkClick;
        this.onCeilingClick = onCeilingClick;
        this.contentLambda = contentLambda;
        this.onSatchelChanged = onSatchelChanged;
        this.onSatchelSubmit = onSatchelSubmit;
        this.onHeaderAction = onHeaderAction;
        this.onSendClick = onSendClick;
        this.onButtonClick = onButtonClick;
        this.onShebaChanged = onShebaChanged;
        this.onSatchelClick = onSatchelClick;
        this.onSheetDismiss = onSheetDismiss;
        this.onSheetAction = onSheetAction;
        this.onDepositNumberChanged = onDepositNumberChanged;
        this.onReasonSelect = onReasonSelect;
        // The flags are stored raw; they are adjusted only when invoke runs.
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
        this.changedFlags5 = changedFlags5;
    }

    /**
     * Can run any number of times; each call makes the same screen call with the same captured
     * values.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer; any other type fails this cast.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The composer goes after the fifty-five values and before the six flag words. Only
        // changedFlags is ORed with 1 before updateChangedFlags; the other five go through
        // updateChangedFlags without that bit.
        TaldeTroInquiryScreenKt.TaldeTroInquiryScreen(
            viewState,
            isTaldeTro,
            isToShebaEnabled,
            isSourceEnabled,
            sourceField,
            shebaField,
            transferStateList,
            transferDestination,
            ibanField,
            ownerNameField,
            depositNumberField,
            destinationAccountField,
            amountField,
            descriptionField,
            labelHolder,
            transferInquiryEvent,
            paymentMethodType,
            showRuleLink,
            visibilityState,
            showPeriodic,
            bottomSheetState,
            datePicker,
            isSatchelEnabled,
            isReadOnly,
            showSourceButton,
            transactionType,
            transferType,
            bottomSheetStateA,
            bottomSheetStateB,
            onSourceFocus,
            onSourceClear,
            onSourceNext,
            onSourceDone,
            onSourceChanged,
            onAmountChanged,
            onDescriptionChanged,
            onPeriodicChanged,
            onCommissionChanged,
            onShebaAction,
            onRuleClick,
            activityLauncher,
            onLinkClick,
            onCeilingClick,
            contentLambda,
            onSatchelChanged,
            onSatchelSubmit,
            onHeaderAction,
            onSendClick,
            onButtonClick,
            onShebaChanged,
            onSatchelClick,
            onSheetDismiss,
            onSheetAction,
            onDepositNumberChanged,
            onReasonSelect,
            composer2,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
            RecomposeScopeImplKt.updateChangedFlags(changedFlags1),
            RecomposeScopeImplKt.updateChangedFlags(changedFlags2),
            RecomposeScopeImplKt.updateChangedFlags(changedFlags3),
            RecomposeScopeImplKt.updateChangedFlags(changedFlags4),
            RecomposeScopeImplKt.updateChangedFlags(changedFlags5)
        );
        // Returns Unit once the screen call completes.
        return Unit.INSTANCE;
    }
}
