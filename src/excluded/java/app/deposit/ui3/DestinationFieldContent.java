/*
 * Stores the full argument list of one CydeRexListContent call, with its two changed masks and its
 * defaults mask, so Compose can rerun that call on its own when its scope is invalidated. Each
 * invoke takes the Composer that Compose supplies and refreshes both changed masks. It then
 * forwards every stored value unchanged, in the order the constructor received them.
 */
package app.deposit.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import app.ui.components.ContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for CydeRexListContent. It keeps every argument and the change
 * and default masks so the same call can be replayed with a fresh Composer.
 */
public final class DestinationFieldContent implements Function2 {
    public final Modifier modifier;
    public final ContentState loadState;
    public final TextFieldValue textValue;
    public final List items;
    public final boolean enabled;
    public final boolean focused;
    public final Function2 leadingContent;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function2 trailingContent;
    public final Function2 suffixContent;
    public final Function0 onDismiss;
    public final Function1 onSelected;
    public final Function1 onInputChanged;
    public final Function1 onFocusChanged;
    public final Function1 onImeAction;
    public final Function1 onKeyEvent;
    /**
     * Two changed masks are kept because seventeen parameters do not fit in one int. Compose packs
     * ten parameters per int, so the first mask covers the earliest parameters and the second
     * covers the rest.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Holds one bit per parameter telling the callee which arguments were left to their defaults.
     * It is replayed exactly as received, unlike the changed masks.
     */
    public final int defaultFlags;

    /** Compose wrapper for the destination field content. */
    public DestinationFieldContent(Modifier modifier, ContentState loadState, TextFieldValue textValue, List items, boolean enabled, boolean focused, Function2 leadingContent, Function0 onClick, Function1 onChange, Function2 trailingContent, Function2 suffixContent, Function0 onDismiss, Function1 onSelected, Function1 onInputChanged, Function1 onFocusChanged, Function1 onImeAction, Function1 onKeyEvent, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.loadState = loadState;
        this.textValue = textValue;
        this.items = items;
        this.enabled = enabled;
        this.focused = focused;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.onChange = onChange;
        this.trailingContent = trailingContent;
        this.suffixContent = suffixContent;
        this.onDismiss = onDismiss;
        this.onSelected = onSelected;
        this.onInputChanged = onInputChanged;
        this.onFocusChanged = onFocusChanged;
        this.onImeAction = onImeAction;
        this.onKeyEvent = onKeyEvent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Dereferencing the second argument throws NullPointerException when it is null; its value
        // is otherwise ignored.
        changed.getClass();
        // ORing 1 sets the lowest bit of the first mask, which Compose uses to force the body to
        // run instead of skipping it. Only the first mask gets that bit; the second is just
        // refreshed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((this.changedFlags | 1));
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        CydeRexListContentKt.CydeRexListContent(this.modifier, this.loadState, this.textValue, this.items, this.enabled, this.focused, this.leadingContent, this.onClick, this.onChange, this.trailingContent, this.suffixContent, this.onDismiss, this.onSelected, this.onInputChanged, this.onFocusChanged, this.onImeAction, this.onKeyEvent, composer, updatedFlags, updatedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
