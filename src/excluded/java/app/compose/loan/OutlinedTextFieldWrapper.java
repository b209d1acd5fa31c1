/*
 * Replays one of three composable calls with arguments captured at construction, acting as a
 * two-argument function that takes a Composer and a boxed change mask. The constructor used
 * decides how the shared fields are read. The first stores text-field decoration arguments and
 * fixes kind at 2, so invoke takes the default branch and passes them to
 * OutlinedTextFieldDefaults.a. The second stores list-content arguments with a kind from the
 * caller, so invoke casts them back and calls SymeNexListContent for 1 or JCLannoRaListContent for
 * 0.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;
import app.cardselect.SymeNexListContentKt;

public final class OutlinedTextFieldWrapper implements Function2 {

    /**
     * Kind 1 calls SymeNexListContent, kind 0 calls LannoRaListContent, and any other value
     * calls OutlinedTextFieldDefaults.a.
     */
    public final int kind;

    /**
     * Holds the OutlinedTextFieldDefaults receiver under the first constructor and the Modifier
     * under the second. Most fields below are typed Object or Function so that both argument sets
     * fit the same slots.
     */
    public final Object modifier;

    /**
     * A String under the first constructor, a ContentState under the second.
     */
    public final Object text;

    public final Function2 leadingIcon;

    public final boolean enabled;

    public final boolean readOnly;

    /**
     * The VisualTransformation under the first constructor, the TextFieldValue under the second.
     */
    public final Object value;

    /**
     * The InteractionSource under the first constructor, the item List under the second.
     */
    public final Object items;

    public final boolean isError;

    public final Function2 trailingIcon;

    /**
     * Under the first constructor every slot from here to placeholder takes a Function2. Under the
     * second, onClick, onAction and onDismiss take Function0 and the rest take Function1, matching
     * the casts in invoke.
     */
    public final Function onClick;

    public final Function onAction;

    public final Function onDismiss;

    public final Function onSelect;

    public final Function onConfirm;

    public final Function onChange;

    /**
     * A TextFieldColors under the first constructor but a Function1 under the second;
     * contentPadding splits the same way, with PaddingValues under the first.
     */
    public final Object colors;

    public final Object contentPadding;

    public final Function placeholder;

    /**
     * Change masks captured from the original call. invoke forwards them adjusted in the list
     * branches and as they are in the default branch.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    /**
     * Maps the decoration arguments onto the shared fields by position, for example
     * visualTransformation into value and interactionSource into items. kind is always 2.
     */
    public OutlinedTextFieldWrapper(OutlinedTextFieldDefaults defaults, String text, Function2 leadingIcon, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, Function2 trailingIcon, Function2 onClick, Function2 onAction, Function2 onDismiss, Function2 onSelect, Function2 onConfirm, Function2 onChange, TextFieldColors colors, PaddingValues contentPadding, Function2 placeholder, int changed, int changed1, int changed2) {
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
     * Takes kind from the caller, which must be 0 or 1. Any other value sends these list-content
     * fields into the default branch, whose casts expect the decoration types.
     */
    public OutlinedTextFieldWrapper(Modifier modifier, ContentState contentState, TextFieldValue value, List items, boolean enabled, boolean readOnly, Function0 onClick, boolean isError, Function0 onAction, Function1 onSelect, Function0 onDismiss, Function2 leadingIcon, Function2 trailingIcon, Function1 onConfirm, Function1 onChange, Function1 colors, Function1 contentPadding, Function1 placeholder, int changed, int changed1, int changed2, int kind) {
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

    /**
     * composer must be a Composer and $changed a boxed Integer; a null $changed throws when
     * unboxed. Both list branches return Unit, while the default branch returns whatever
     * OutlinedTextFieldDefaults.a returns.
     */
    @Override
    public final Object invoke(Object composer, Object $changed) {
        int kind = this.kind;
        switch (kind) {
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                ContentState contentState = (ContentState) this.text;
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                List list = (List) this.items;
                Function0 actionCallback = (Function0) this.onClick;
                Function0 actionCallback2 = (Function0) this.onAction;
                Function1 valueCallback = (Function1) this.onSelect;
                Function0 actionCallback3 = (Function0) this.onDismiss;
                Function1 valueCallback2 = (Function1) this.onConfirm;
                Function1 valueCallback3 = (Function1) this.onChange;
                Function1 valueCallback4 = (Function1) this.colors;
                Function1 valueCallback5 = (Function1) this.contentPadding;
                Function1 valueCallback6 = (Function1) this.placeholder;
                Composer composer2 = (Composer) composer;
                Integer number = (Integer) $changed;
                number.intValue();
                int i2 = this.changed;
                int i3 = this.changed1;
                int i4 = this.changed2;
                // Only the first mask has its lowest bit set before going through
                // updateChangedFlags. For example, a captured changed of 4 goes in as 5. The
                // second mask goes through updateChangedFlags as it is, and the third, i4, is
                // passed raw.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3);
                // Arguments go out in the order the second constructor took them, ending with the
                // composer and the three masks.
                SymeNexListContentKt.SymeNexListContent(modifier, contentState, textFieldValue, list, this.enabled, this.readOnly, actionCallback, this.isError, actionCallback2, valueCallback, actionCallback3, this.leadingIcon, this.trailingIcon, valueCallback2, valueCallback3, valueCallback4, valueCallback5, valueCallback6, composer2, updateChangedFlags, updateChangedFlags2, i4);
                return Unit.INSTANCE;
            }
            case 0: {
                Modifier modifier2 = (Modifier) this.modifier;
                ContentState contentState2 = (ContentState) this.text;
                TextFieldValue textFieldValue2 = (TextFieldValue) this.value;
                List list2 = (List) this.items;
                Function0 actionCallback4 = (Function0) this.onClick;
                Function0 actionCallback5 = (Function0) this.onAction;
                Function1 valueCallback7 = (Function1) this.onSelect;
                Function0 actionCallback6 = (Function0) this.onDismiss;
                Function1 valueCallback8 = (Function1) this.onConfirm;
                Function1 valueCallback9 = (Function1) this.onChange;
                Function1 valueCallback10 = (Function1) this.colors;
                Function1 valueCallback11 = (Function1) this.contentPadding;
                Function1 valueCallback12 = (Function1) this.placeholder;
                Composer composer3 = (Composer) composer;
                Integer number2 = (Integer) $changed;
                number2.intValue();
                int i5 = this.changed;
                int i6 = this.changed1;
                int i7 = this.changed2;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(i6);
                // Same call shape as kind 1, but the target is LannoRaListContent.
                LannoRaListContentKt.JCLannoRaListContent(modifier2, contentState2, textFieldValue2, list2, this.enabled, this.readOnly, actionCallback4, this.isError, actionCallback5, valueCallback7, actionCallback6, this.leadingIcon, this.trailingIcon, valueCallback8, valueCallback9, valueCallback10, valueCallback11, valueCallback12, composer3, updateChangedFlags4, updateChangedFlags5, i7);
                return Unit.INSTANCE;
            }
            default: {
                // Reads the fields back in the first constructor's types. The three masks are
                // forwarded untouched, and the unboxed $changed follows the composer as the last
                // argument.
                OutlinedTextFieldDefaults outlinedTextFieldDefaults = (OutlinedTextFieldDefaults) this.modifier;
                String str = (String) this.text;
                VisualTransformation visualTransformation = (VisualTransformation) this.value;
                InteractionSource interactionSource = (InteractionSource) this.items;
                Function2 suspendAction = (Function2) this.onClick;
                Function2 suspendAction2 = (Function2) this.onAction;
                Function2 suspendAction3 = (Function2) this.onDismiss;
                Function2 suspendAction4 = (Function2) this.onSelect;
                Function2 suspendAction5 = (Function2) this.onConfirm;
                Function2 suspendAction6 = (Function2) this.onChange;
                TextFieldColors textFieldColors = (TextFieldColors) this.colors;
                PaddingValues paddingValues = (PaddingValues) this.contentPadding;
                Function2 suspendAction7 = (Function2) this.placeholder;
                Composer composer4 = (Composer) composer;
                int intValue = (Integer) $changed;
                return OutlinedTextFieldDefaults.a(outlinedTextFieldDefaults, str, this.leadingIcon, this.enabled, this.readOnly, visualTransformation, interactionSource, this.isError, this.trailingIcon, suspendAction, suspendAction2, suspendAction3, suspendAction4, suspendAction5, suspendAction6, textFieldColors, paddingValues, suspendAction7, this.changed, this.changed1, this.changed2, composer4, intValue);
            }
        }
    }
}
