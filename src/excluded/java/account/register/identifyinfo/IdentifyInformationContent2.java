/*
 * Captures one call to EvrabexIdentifyInformationScreen so Compose can replay it when that call's
 * restart scope is invalidated. The constructor copies each argument into a final field. invoke,
 * which Compose calls with a Composer, passes those fields back to the screen in the same
 * positional order, followed by the composer and four recalculated flag words. Nothing is
 * reassigned after construction, so every replay uses the values from the call that created this
 * object.
 */
package account.register.identifyinfo;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import app.picker.ui.PersianDatePicker;

import mobile.core.model.general.EsbBranchDomainEntity;
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity;

/**
 * Restart lambda for EvrabexIdentifyInformationScreen. It holds every argument of one call so
 * Compose can run the screen again with the same values and callbacks.
 */
public final class IdentifyInformationContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * Passed first to the screen; the field order here mirrors the screen's parameter order, which
     * invoke relies on because the arguments are positional.
     */
    public final Modifier modifier;
    /**
     * Boxed, so it may hold null as well as true or false; it is forwarded as is, without
     * unboxing.
     */
    public final Boolean selectedOption;
    /**
     * Each of the eight category slots is a trio of current item, change callback and bottom sheet
     * state, all forwarded untouched.
     */
    public final GeneralCategoryItemResponseDomainEntity firstCategory;
    public final kotlin.jvm.functions.Function1 onFirstCategoryChange;
    public final ModalBottomSheetState firstCategorySheetState;
    public final GeneralCategoryItemResponseDomainEntity secondCategory;
    public final kotlin.jvm.functions.Function1 onSecondCategoryChange;
    public final ModalBottomSheetState secondCategorySheetState;
    public final GeneralCategoryItemResponseDomainEntity thirdCategory;
    public final kotlin.jvm.functions.Function1 onThirdCategoryChange;
    public final ModalBottomSheetState thirdCategorySheetState;
    public final GeneralCategoryItemResponseDomainEntity fourthCategory;
    public final kotlin.jvm.functions.Function1 onFourthCategoryChange;
    public final ModalBottomSheetState fourthCategorySheetState;
    /**
     * Date input uses five values: the displayed text, the picker object, a three-argument change
     * callback, a no-argument click callback and the sheet that hosts the picker.
     */
    public final String dateText;
    public final PersianDatePicker datePicker;
    public final kotlin.jvm.functions.Function3 onDateChange;
    public final kotlin.jvm.functions.Function0 onDateClick;
    public final ModalBottomSheetState dateSheetState;
    public final GeneralCategoryItemResponseDomainEntity fifthCategory;
    public final kotlin.jvm.functions.Function1 onFifthCategoryChange;
    public final ModalBottomSheetState fifthCategorySheetState;
    public final GeneralCategoryItemResponseDomainEntity sixthCategory;
    public final kotlin.jvm.functions.Function1 onSixthCategoryChange;
    public final ModalBottomSheetState sixthCategorySheetState;
    public final GeneralCategoryItemResponseDomainEntity seventhCategory;
    public final kotlin.jvm.functions.Function1 onSeventhCategoryChange;
    public final ModalBottomSheetState seventhCategorySheetState;
    public final GeneralCategoryItemResponseDomainEntity eighthCategory;
    public final kotlin.jvm.functions.Function1 onEighthCategoryChange;
    public final ModalBottomSheetState eighthCategorySheetState;
    /**
     * The branch slot uses EsbBranchDomainEntity rather than a category item, but it follows the
     * same value, callback and sheet pattern.
     */
    public final EsbBranchDomainEntity branch;
    public final kotlin.jvm.functions.Function1 onBranchChange;
    public final ModalBottomSheetState branchSheetState;
    /**
     * TextFieldValue carries the text together with its selection, so the whole object is kept
     * rather than a String.
     */
    public final TextFieldValue textFieldValue;
    public final kotlin.jvm.functions.Function1 onTextFieldValueChange;
    /**
     * A primitive boolean for the checkbox state, followed by its callback and then the
     * no-argument continue action.
     */
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final kotlin.jvm.functions.Function0 onContinueClick;
    /**
     * Four flag words are needed because Compose packs change state into 3 bits per parameter, ten
     * parameters per int; the screen's 39 value parameters therefore need four ints (10 + 10 + 10
     * + 9).
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Takes the screen's arguments in the screen's own order, plus the four flag words from the
     * original call; no argument is checked or transformed.
     */
    public IdentifyInformationContent2(Modifier modifier,
                                       Boolean selectedOption, GeneralCategoryItemResponseDomainEntity firstCategory,
                                       kotlin.jvm.functions.Function1 onFirstCategoryChange, ModalBottomSheetState firstCategorySheetState,
                                       GeneralCategoryItemResponseDomainEntity secondCategory, kotlin.jvm.functions.Function1 onSecondCategoryChange,
                                       ModalBottomSheetState secondCategorySheetState,
                                       GeneralCategoryItemResponseDomainEntity thirdCategory, kotlin.jvm.functions.Function1 onThirdCategoryChange,
                                       ModalBottomSheetState thirdCategorySheetState,
                                       GeneralCategoryItemResponseDomainEntity fourthCategory, kotlin.jvm.functions.Function1 onFourthCategoryChange,
                                       ModalBottomSheetState fourthCategorySheetState,
                                       String dateText,
                                       PersianDatePicker datePicker,
                                       kotlin.jvm.functions.Function3 onDateChange, kotlin.jvm.functions.Function0 onDateClick, ModalBottomSheetState dateSheetState,
                                       GeneralCategoryItemResponseDomainEntity fifthCategory,
                                       kotlin.jvm.functions.Function1 onFifthCategoryChange,
                                       ModalBottomSheetState fifthCategorySheetState, GeneralCategoryItemResponseDomainEntity sixthCategory,
                                       kotlin.jvm.functions.Function1 onSixthCategoryChange,
                                       ModalBottomSheetState sixthCategorySheetState,
                                       GeneralCategoryItemResponseDomainEntity seventhCategory, kotlin.jvm.functions.Function1 onSeventhCategoryChange,
                                       ModalBottomSheetState seventhCategorySheetState,
                                       GeneralCategoryItemResponseDomainEntity eighthCategory,
                                       kotlin.jvm.functions.Function1 onEighthCategoryChange, ModalBottomSheetState eighthCategorySheetState,
                                       EsbBranchDomainEntity branch,
                                       kotlin.jvm.functions.Function1 onBranchChange,
                                       ModalBottomSheetState branchSheetState,
                                       TextFieldValue textFieldValue, kotlin.jvm.functions.Function1 onTextFieldValueChange,
                                       boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, kotlin.jvm.functions.Function0 onContinueClick,
                                       int changed, int changed1, int changed2,
                                       int changed3) {
        this.modifier = modifier;
        this.selectedOption = selectedOption;
        this.firstCategory = firstCategory;
        this.onFirstCategoryChange = onFirstCategoryChange;
        this.firstCategorySheetState = firstCategorySheetState;
        this.secondCategory = secondCategory;
        this.onSecondCategoryChange = onSecondCategoryChange;
        this.secondCategorySheetState = secondCategorySheetState;
        this.thirdCategory = thirdCategory;
        this.onThirdCategoryChange = onThirdCategoryChange;
        this.thirdCategorySheetState = thirdCategorySheetState;
        this.fourthCategory = fourthCategory;
        this.onFourthCategoryChange = onFourthCategoryChange;
        this.fourthCategorySheetState = fourthCategorySheetState;
        this.dateText = dateText;
        this.datePicker = datePicker;
        this.onDateChange = onDateChange;
        this.onDateClick = onDateClick;
        this.dateSheetState = dateSheetState;
        this.fifthCategory = fifthCategory;
        this.onFifthCategoryChange = onFifthCategoryChange;
        this.fifthCategorySheetState = fifthCategorySheetState;
        this.sixthCategory = sixthCategory;
        this.onSixthCategoryChange = onSixthCategoryChange;
        this.sixthCategorySheetState = sixthCategorySheetState;
        this.seventhCategory = seventhCategory;
        this.onSeventhCategoryChange = onSeventhCategoryChange;
        this.seventhCategorySheetState = seventhCategorySheetState;
        this.eighthCategory = eighthCategory;
        this.onEighthCategoryChange = onEighthCategoryChange;
        this.eighthCategorySheetState = eighthCategorySheetState;
        this.branch = branch;
        this.onBranchChange = onBranchChange;
        this.branchSheetState = branchSheetState;
        this.textFieldValue = textFieldValue;
        this.onTextFieldValueChange = onTextFieldValueChange;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.onContinueClick = onContinueClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * Compose calls this with the active Composer; the second argument is ignored because the flag
     * words saved at construction are used instead.
     */
    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        // The cast assumes the first argument is a Composer; any other object throws
        // ClassCastException.
        Composer composer = (Composer) composerArgument;
        // Setting bit 0 of the first flag word marks the call as forced, so the screen recomposes
        // instead of skipping even when every argument compares equal; only the first word carries
        // that bit, so the other three are converted without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        // Arguments go back in exactly the constructor's order; swapping two of the same type,
        // such as two sheet states, would still compile but would wire a sheet to the wrong slot.
        EvrabexIdentifyInformationRouteKt.EvrabexIdentifyInformationScreen(this.modifier,
                this.selectedOption,
                this.firstCategory,
                this.onFirstCategoryChange,
                this.firstCategorySheetState,
                this.secondCategory,
                this.onSecondCategoryChange,
                this.secondCategorySheetState,
                this.thirdCategory,
                this.onThirdCategoryChange,
                this.thirdCategorySheetState,
                this.fourthCategory,
                this.onFourthCategoryChange,
                this.fourthCategorySheetState,
                this.dateText,
                this.datePicker,
                this.onDateChange,
                this.onDateClick,
                this.dateSheetState,
                this.fifthCategory,
                this.onFifthCategoryChange,
                this.fifthCategorySheetState,
                this.sixthCategory,
                this.onSixthCategoryChange,
                this.sixthCategorySheetState,
                this.seventhCategory,
                this.onSeventhCategoryChange,
                this.seventhCategorySheetState,
                this.eighthCategory,
                this.onEighthCategoryChange,
                this.eighthCategorySheetState,
                this.branch,
                this.onBranchChange,
                this.branchSheetState,
                this.textFieldValue,
                this.onTextFieldValueChange,
                this.checked,
                this.onCheckedChange,
                this.onContinueClick,
                composer,
                updateChangedFlags,
                updateChangedFlags1,
                updateChangedFlags2,
                updateChangedFlags3);
        // Unit is returned because Function2 must return an Object and the screen itself returns
        // nothing.
        return kotlin.Unit.INSTANCE;
    }
}
