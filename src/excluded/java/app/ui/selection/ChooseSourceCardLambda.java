/*
 * One Function2 class serves two unrelated composables: SelectSourceCardRoute and LoginOtpScreen.
 * Each constructor fixes the variant and spreads its arguments over shared fields, several of them
 * typed only as Object or as a general function type. invoke casts those fields back according to
 * the variant, so the constructor used decides which casts succeed. Each branch rebuilds the
 * changed flags and forwards the stored arguments together with the Composer.
 */
package app.ui.selection;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import mobile.banking.domain.card.common.enums.SourceCardFilterType;
import app.ui.widgets.LoadState2;

import login.otp.ui.LoginOtpUi;

import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel;

import kotlin.Unit;

public final class ChooseSourceCardLambda implements kotlin.jvm.functions.Function2 {
    // 0 renders the source card route, 1 the login OTP screen.
    public final int variant;
    public final Modifier $this_SelectSourceCardRoute;
    /**
     * Holds a ChooseSourceCardViewModel for variant 0 and an AnnotatedString for variant 1.
     */
    public final Object $content;
    public final boolean $enabled;
    public final boolean $readOnly;
    /**
     * Holds a LazyListState for variant 0 and a LoadState2 for variant 1.
     */
    public final Object $state;
    /**
     * Holds a SourceCardFilterType for variant 0 and a Function0 callback for variant 1.
     */
    public final Object $callback;
    public final TextFieldValue $textValue;
    public final String $errorMessage;
    public final kotlin.jvm.functions.Function1 $onTextChange;
    /**
     * Holds a Function1 for variant 0 and a Function0 for variant 1, which is why it is typed as
     * kotlin.Function.
     */
    public final kotlin.Function $onValueSelected;
    public final int $changedFlags;
    public final int $changedFlags2;

    /**
     * Used for variant 0. The view model, list state and category go into $content, $state and
     * $callback, in the order invoke reads them back.
     */
    public ChooseSourceCardLambda(Modifier $this$SelectSourceCardRoute, ChooseSourceCardViewModel viewModel, boolean enabled, boolean readOnly, LazyListState listState, SourceCardFilterType category, TextFieldValue textFieldValue, String label, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function1 onValueSelected, int $i2, int $i3) {
        this.variant = 0;
        this.$this_SelectSourceCardRoute = $this$SelectSourceCardRoute;
        this.$content = viewModel;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$state = listState;
        this.$callback = category;
        this.$textValue = textFieldValue;
        this.$errorMessage = label;
        this.$onTextChange = onTextChange;
        this.$onValueSelected = onValueSelected;
        this.$changedFlags = $i2;
        this.$changedFlags2 = $i3;
    }

    /**
     * Used for variant 1. The text, load state and callback take the same shared slots, and the
     * field assignments follow a different order from variant 0.
     */
    public ChooseSourceCardLambda(Modifier modifier, boolean enabled, AnnotatedString text, boolean readOnly, TextFieldValue textFieldValue, String label, LoadState2 loadState, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 onValueSelected, int $i2, int $i3) {
        this.variant = 1;
        this.$this_SelectSourceCardRoute = modifier;
        this.$enabled = enabled;
        this.$content = text;
        this.$readOnly = readOnly;
        this.$textValue = textFieldValue;
        this.$errorMessage = label;
        this.$state = loadState;
        this.$onTextChange = onTextChange;
        this.$callback = callback;
        this.$onValueSelected = onValueSelected;
        this.$changedFlags = $i2;
        this.$changedFlags2 = $i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variant 1 is reached through default, so any value other than 0 would take the
        // LoginOtpScreen casts.
        switch (this.variant) {
            case 0: {
                ChooseSourceCardViewModel viewModel = (ChooseSourceCardViewModel) this.$content;
                LazyListState listState = (LazyListState) this.$state;
                SourceCardFilterType category = (SourceCardFilterType) this.$callback;
                kotlin.jvm.functions.Function1 onValueSelected = (kotlin.jvm.functions.Function1) this.$onValueSelected;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                // The first flag word gets bit 1 before updateChangedFlags. The second word goes
                // through updateChangedFlags without it.
                int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                int $changed1$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags2);
                SourceCardScreens.SelectSourceCardRoute(this.$this_SelectSourceCardRoute, viewModel, this.$enabled, this.$readOnly, listState, category, this.$textValue, this.$errorMessage, this.$onTextChange, onValueSelected, $composer, $changed$iv, $changed1$iv);
                break;
            }
            default: {
                AnnotatedString text = (AnnotatedString) this.$content;
                LoadState2 loadState = (LoadState2) this.$state;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.$callback;
                kotlin.jvm.functions.Function0 onValueSelected = (kotlin.jvm.functions.Function0) this.$onValueSelected;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                // Unlike variant 0, the second flag word is passed as stored and is not run
                // through updateChangedFlags.
                LoginOtpUi.LoginOtpScreen(this.$this_SelectSourceCardRoute, this.$enabled, text, this.$readOnly, this.$textValue, this.$errorMessage, loadState, this.$onTextChange, callback, onValueSelected, $composer, $changed$iv, this.$changedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
