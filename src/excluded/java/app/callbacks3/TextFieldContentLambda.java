/*
 * Captures every argument of DestIbanContent so the Compose runtime can restart that composable
 * with the same inputs. invoke takes the composer and a changed mask and refreshes the first two
 * stored masks through updateChangedFlags, setting the lowest bit of the first. It then calls
 * DestIbanContent with the captured values in field order, followed by the composer and the three
 * masks.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.components.ContentState;

public final class TextFieldContentLambda implements Function2 {
    public final ContentState state;
    public final TextFieldValue value;
    public final List items;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean selected;
    public final Function1 onValueChange;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function1 onFocus;
    public final Function1 onKeyEvent;
    public final Function1 onAction;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final Function0 onReset;
    /**
     * Change bitmasks from the original call. On restart only the first two are refreshed; the
     * third is forwarded as captured.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public TextFieldContentLambda(
            ContentState state,
            TextFieldValue value,
            List items,
            boolean enabled,
            boolean readOnly,
            Function0 onClick,
            Function0 onLongClick,
            boolean selected,
            Function1 onValueChange,
            Function2 leadingContent,
            Function2 trailingContent,
            Function1 onFocus,
            Function1 onKeyEvent,
            Function1 onAction,
            Function1 onSubmit,
            Function1 onCancel,
            Function0 onReset,
            int changedFlags,
            int changedFlags1,
            int changedFlags2) {
        this.state = state;
        this.value = value;
        this.items = items;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.onValueChange = onValueChange;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onFocus = onFocus;
        this.onKeyEvent = onKeyEvent;
        this.onAction = onAction;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    // Recomposition restart: re-invokes the content with updated change flags.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed only to confirm it is an Integer; the cast throws otherwise and the
        // value is unused.
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 makes the restarted DestIbanContent call recompose instead of being skipped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        // Unlike the list screens, DestIbanContent takes the composer and masks after all content
        // arguments, and changedFlags2 goes in unmodified. This order must stay in step with
        // DestIbanContent's signature.
        DestIbanContentKt.DestIbanContent(
                state,
                value,
                items,
                enabled,
                readOnly,
                onClick,
                onLongClick,
                selected,
                onValueChange,
                leadingContent,
                trailingContent,
                onFocus,
                onKeyEvent,
                onAction,
                onSubmit,
                onCancel,
                onReset,
                composerImpl,
                updatedChanged,
                updatedChanged2,
                changedFlags2);
        return Unit.INSTANCE;
    }
}
