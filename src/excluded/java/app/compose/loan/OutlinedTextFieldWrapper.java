package app.compose.loan;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.List;

import app.ui.components.ContentState;
import app.core.callbacks.ActionCallback;
import app.core.callbacks.SuspendAction;
import app.core.callbacks.ValueCallback;
import app.core.coroutine.ActionHandler;
import app.core.coroutine.UnitValue;
import app.cardselect.SymeNexListContentKt;

/**
 * A single recomposition lambda serving three composables; kind chooses which one invoke calls and
 * how the untyped fields are cast back.
 */
public final class OutlinedTextFieldWrapper implements SuspendAction {

    /**
     * Kind 1 calls SymeNexListContent, kind 0 calls LannoRaListContent, and any other value
     * calls OutlinedTextFieldDefaults.a.
     */
    public final int kind;

    /**
     * These fields are typed Object because each constructor stores different types in them, and
     * invoke casts them according to kind.
     */
    public final Object modifier;

    public final Object text;

    public final SuspendAction leadingIcon;

    public final boolean enabled;

    public final boolean readOnly;

    public final Object value;

    public final Object items;

    public final boolean isError;

    public final SuspendAction trailingIcon;

    public final ActionHandler onClick;

    public final ActionHandler onAction;

    public final ActionHandler onDismiss;

    public final ActionHandler onSelect;

    public final ActionHandler onConfirm;

    public final ActionHandler onChange;

    public final Object colors;

    public final Object contentPadding;

    public final ActionHandler placeholder;

    public final int changed;

    public final int changed1;

    public final int changed2;

    /**
     * This constructor always sets kind to 2, so invoke takes the default branch. Several fields
     * are stored in different slots: the VisualTransformation goes into value and the
     * InteractionSource goes into items.
     */
    public OutlinedTextFieldWrapper(OutlinedTextFieldDefaults defaults, String text, SuspendAction leadingIcon, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, SuspendAction trailingIcon, SuspendAction onClick, SuspendAction onAction, SuspendAction onDismiss, SuspendAction onSelect, SuspendAction onConfirm, SuspendAction onChange, TextFieldColors colors, PaddingValues contentPadding, SuspendAction placeholder, int changed, int changed1, int changed2) {
        this.kind = 2;
        this.modifier = defaults;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.value = visualTransformation;
        this.items = interactionSource;
        this.isError = isError;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.placeholder = placeholder;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The kind passed here must be 0 or 1. Any other value sends invoke to the default branch,
     * where the casts fail with ClassCastException.
     */
    public OutlinedTextFieldWrapper(Modifier modifier, ContentState contentState, TextFieldValue value, List items, boolean enabled, boolean readOnly, ActionCallback onClick, boolean isError, ActionCallback onAction, ValueCallback onSelect, ActionCallback onDismiss, SuspendAction leadingIcon, SuspendAction trailingIcon, ValueCallback onConfirm, ValueCallback onChange, ValueCallback colors, ValueCallback contentPadding, ValueCallback placeholder, int changed, int changed1, int changed2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = contentState;
        this.value = value;
        this.items = items;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.isError = isError;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.placeholder = placeholder;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        int kind = this.kind;
        switch (kind) {
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                ContentState contentState = (ContentState) this.text;
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                List list = (List) this.items;
                ActionCallback actionCallback = (ActionCallback) this.onClick;
                ActionCallback actionCallback2 = (ActionCallback) this.onAction;
                ValueCallback valueCallback = (ValueCallback) this.onSelect;
                ActionCallback actionCallback3 = (ActionCallback) this.onDismiss;
                ValueCallback valueCallback2 = (ValueCallback) this.onConfirm;
                ValueCallback valueCallback3 = (ValueCallback) this.onChange;
                ValueCallback valueCallback4 = (ValueCallback) this.colors;
                ValueCallback valueCallback5 = (ValueCallback) this.contentPadding;
                ValueCallback valueCallback6 = (ValueCallback) this.placeholder;
                Composer composer2 = (Composer) composer;
                Integer number = (Integer) $changed;
                // The incoming $changed is unboxed only to check its type. The value itself is
                // ignored, and the stored flags are used instead.
                number.intValue();
                int i2 = this.changed;
                int i3 = this.changed1;
                int i4 = this.changed2;
                // Setting bit 1 forces the recomposition, as updateChangedFlags expects. For
                // example, changed = 6 becomes 7 before it is passed on. The third flag word is
                // passed through unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3);
                // The order of the arguments must match the target signature exactly, because
                // several adjacent parameters share the same callback type.
                SymeNexListContentKt.SymeNexListContent(modifier, contentState, textFieldValue, list, this.enabled, this.readOnly, actionCallback, this.isError, actionCallback2, valueCallback, actionCallback3, this.leadingIcon, this.trailingIcon, valueCallback2, valueCallback3, valueCallback4, valueCallback5, valueCallback6, composer2, updateChangedFlags, updateChangedFlags2, i4);
                return UnitValue.INSTANCE;
            }
            case 0: {
                Modifier modifier2 = (Modifier) this.modifier;
                ContentState contentState2 = (ContentState) this.text;
                TextFieldValue textFieldValue2 = (TextFieldValue) this.value;
                List list2 = (List) this.items;
                ActionCallback actionCallback4 = (ActionCallback) this.onClick;
                ActionCallback actionCallback5 = (ActionCallback) this.onAction;
                ValueCallback valueCallback7 = (ValueCallback) this.onSelect;
                ActionCallback actionCallback6 = (ActionCallback) this.onDismiss;
                ValueCallback valueCallback8 = (ValueCallback) this.onConfirm;
                ValueCallback valueCallback9 = (ValueCallback) this.onChange;
                ValueCallback valueCallback10 = (ValueCallback) this.colors;
                ValueCallback valueCallback11 = (ValueCallback) this.contentPadding;
                ValueCallback valueCallback12 = (ValueCallback) this.placeholder;
                Composer composer3 = (Composer) composer;
                Integer number2 = (Integer) $changed;
                number2.intValue();
                int i5 = this.changed;
                int i6 = this.changed1;
                int i7 = this.changed2;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(i6);
                // Same call shape as kind 1, but the target is LannoRaListContent.
                LannoRaListContentKt.LannoRaListContent(modifier2, contentState2, textFieldValue2, list2, this.enabled, this.readOnly, actionCallback4, this.isError, actionCallback5, valueCallback7, actionCallback6, this.leadingIcon, this.trailingIcon, valueCallback8, valueCallback9, valueCallback10, valueCallback11, valueCallback12, composer3, updateChangedFlags4, updateChangedFlags5, i7);
                return UnitValue.INSTANCE;
            }
            default: {
                OutlinedTextFieldDefaults outlinedTextFieldDefaults = (OutlinedTextFieldDefaults) this.modifier;
                String str = (String) this.text;
                VisualTransformation visualTransformation = (VisualTransformation) this.value;
                InteractionSource interactionSource = (InteractionSource) this.items;
                SuspendAction suspendAction = (SuspendAction) this.onClick;
                SuspendAction suspendAction2 = (SuspendAction) this.onAction;
                SuspendAction suspendAction3 = (SuspendAction) this.onDismiss;
                SuspendAction suspendAction4 = (SuspendAction) this.onSelect;
                SuspendAction suspendAction5 = (SuspendAction) this.onConfirm;
                SuspendAction suspendAction6 = (SuspendAction) this.onChange;
                TextFieldColors textFieldColors = (TextFieldColors) this.colors;
                PaddingValues paddingValues = (PaddingValues) this.contentPadding;
                SuspendAction suspendAction7 = (SuspendAction) this.placeholder;
                Composer composer4 = (Composer) composer;
                // In this branch $changed is passed on as it is, while the stored flags are passed
                // without updateChangedFlags.
                int intValue = (Integer) $changed;
                // Unlike the other branches, this one returns the result of the call instead of
                // Unit.
                return OutlinedTextFieldDefaults.a(outlinedTextFieldDefaults, str, this.leadingIcon, this.enabled, this.readOnly, visualTransformation, interactionSource, this.isError, this.trailingIcon, suspendAction, suspendAction2, suspendAction3, suspendAction4, suspendAction5, suspendAction6, textFieldColors, paddingValues, suspendAction7, this.changed, this.changed1, this.changed2, composer4, intValue);
            }
        }
    }
}
