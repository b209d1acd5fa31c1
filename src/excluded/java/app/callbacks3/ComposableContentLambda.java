/*
 * Holds every argument of a list screen so the Compose runtime can call that screen again when its
 * scope restarts. invoke takes the composer and a changed mask and refreshes the two stored change
 * masks through updateChangedFlags. It then passes everything to one of three screen functions
 * chosen by kind, always with the masks first, then the composer, then the callbacks, texts,
 * lists, state and booleans. All fields are final and set once by a constructor, so each restart
 * replays the captured values.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import ui.symenex.actions.SymeNexListKt;
import alsavio.list.collect.AlsaVioListRouteKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.components.ContentState;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the screen in invoke: 0 for DestIbanListScreen, 1 for symeNexListScreen, anything
     * else for AlsaVioListScreen.
     */
    public final int kind;
    public final ContentState state;
    public final List items;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onClick;
    public final Function1 onFocus;
    public final Function1 onKeyEvent;
    public final String label;
    public final List suggestions;
    public final Function0 onSuggestionClick;
    public final boolean singleLine;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function1 onAction;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final Function1 onReset;
    public final Function0 onClear;
    /**
     * Change bitmasks from the original call. Before each restart, changedFlags gets its lowest
     * bit set, while changedFlags1 is only passed through updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Fixes kind to 1, so instances built here always restart symeNexListScreen. Here onClick
     * comes right after readOnly and onSuggestionClick after suggestions, unlike the other
     * constructor.
     */
    public ComposableContentLambda(
            ContentState state,
            List items,
            TextFieldValue value,
            Function1 onValueChange,
            boolean enabled,
            boolean readOnly,
            Function0 onClick,
            Function1 onFocus,
            Function1 onKeyEvent,
            String label,
            List suggestions,
            Function0 onSuggestionClick,
            boolean singleLine,
            Function2 leadingContent,
            Function2 trailingContent,
            Function1 onAction,
            Function1 onSubmit,
            Function1 onCancel,
            Function1 onReset,
            Function0 onClear,
            int changedFlags,
            int changedFlags1) {
        kind = 1;
        this.state = state;
        this.items = items;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.onKeyEvent = onKeyEvent;
        this.label = label;
        this.suggestions = suggestions;
        this.onSuggestionClick = onSuggestionClick;
        this.singleLine = singleLine;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onAction = onAction;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Takes kind as its last argument. onClick comes after suggestions and onSuggestionClick after
     * onReset, so swapping these two Function0 arguments still compiles but wires each callback to
     * the other's slot.
     */
    public ComposableContentLambda(
            ContentState state,
            List items,
            TextFieldValue value,
            Function1 onValueChange,
            boolean enabled,
            boolean readOnly,
            Function1 onFocus,
            Function1 onKeyEvent,
            String label,
            List suggestions,
            Function0 onClick,
            boolean singleLine,
            Function2 leadingContent,
            Function2 trailingContent,
            Function1 onAction,
            Function1 onSubmit,
            Function1 onCancel,
            Function1 onReset,
            Function0 onSuggestionClick,
            Function0 onClear,
            int changedFlags,
            int changedFlags1,
            int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onFocus = onFocus;
        this.onKeyEvent = onKeyEvent;
        this.label = label;
        this.suggestions = suggestions;
        this.onClick = onClick;
        this.singleLine = singleLine;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onAction = onAction;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onSuggestionClick = onSuggestionClick;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    // Recomposition restart shared by the list screens; kind selects the screen.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The switch reads the stored kind, not the changed argument.
        int flags = this.kind;
        Composer composer2 = (Composer) composer;
        switch (flags) {
            // Kind 0. The changed argument must be an Integer or the cast throws; its value is
            // then ignored in favour of the stored masks.
            case 0: {
                ((Integer) changed).intValue();
                // Setting bit 0 of the first mask makes the runtime recompose the restarted call
                // rather than skip it; updateChangedFlags then adjusts each mask before it reaches
                // the screen.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                // Arguments follow the screen's order, not the fields': masks, composer, value,
                // then onClick, onSuggestionClick, onClear and the Function1 callbacks, then the
                // content slots, label, lists, state and flags. All three branches use this same
                // order, so a signature change must be mirrored in each.
                DestIbanListRouteKt.DestIbanListScreen(
                        updatedChanged,
                        updatedChanged2,
                        composer2,
                        value,
                        onClick,
                        onSuggestionClick,
                        onClear,
                        onValueChange,
                        onFocus,
                        onKeyEvent,
                        onAction,
                        onSubmit,
                        onCancel,
                        onReset,
                        leadingContent,
                        trailingContent,
                        label,
                        items,
                        suggestions,
                        state,
                        enabled,
                        readOnly,
                        singleLine);
                return Unit.INSTANCE;
            }
            // Kind 1, also the kind the first constructor always sets; same steps as kind 0 with
            // symeNexListScreen as the target.
            case 1: {
                ((Integer) changed).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                SymeNexListKt.symeNexListScreen(
                        updatedChanged,
                        updatedChanged2,
                        composer2,
                        value,
                        onClick,
                        onSuggestionClick,
                        onClear,
                        onValueChange,
                        onFocus,
                        onKeyEvent,
                        onAction,
                        onSubmit,
                        onCancel,
                        onReset,
                        leadingContent,
                        trailingContent,
                        label,
                        items,
                        suggestions,
                        state,
                        enabled,
                        readOnly,
                        singleLine);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, so a negative or newly added kind value
            // shows AlsaVioListScreen.
            default: {
                ((Integer) changed).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                AlsaVioListRouteKt.AlsaVioListScreen(
                        updatedChanged,
                        updatedChanged2,
                        composer2,
                        value,
                        onClick,
                        onSuggestionClick,
                        onClear,
                        onValueChange,
                        onFocus,
                        onKeyEvent,
                        onAction,
                        onSubmit,
                        onCancel,
                        onReset,
                        leadingContent,
                        trailingContent,
                        label,
                        items,
                        suggestions,
                        state,
                        enabled,
                        readOnly,
                        singleLine);
                return Unit.INSTANCE;
            }
        }
    }
}
