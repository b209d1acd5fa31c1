/*
 * Captures every argument of BelneLixSelectRouteKt.BelneLixSelectScreen, including three
 * changed-flag ints, and replays the call when invoked as a Compose content function with a
 * Composer and an Integer. The stored list, text field values, state flags and callbacks pass
 * through unchanged; only the flag ints are adjusted. Because every field is final, each
 * invocation draws the screen with exactly the values captured at construction.
 */
package app.ui.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.ui.components.ContentState;
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectRouteKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    /**
     * The first flag word; invoke ORs in 1 before updating it, while changed1 and changed2 are
     * updated as they are.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final List destinations;
    public final boolean isRefreshing;
    public final boolean isSearchEnabled;
    public final TextFieldValue ibanInput;
    public final Function1 onDestinationSelect;
    public final Function0 onRetry;
    public final boolean showEmpty;

    public final Function1 onItemSelected;
    public final boolean showError;
    public final ContentState searchState;
    public final Function2 onSave;
    public final TextFieldValue searchValue;
    public final Function0 onClear;

    public final Function1 onErrorDismiss;
    public final Function1 onIbanChange;
    public final Function1 onIbanSubmit;
    public final Function1 onSearchChange;
    public final Function2 onCancel;
    public final Function0 onAddNew;
    public final Function0 onBack;
    public final Function0 onHideKeyboard;
    public final Function1 onSearchModeChange;
    public final boolean showLoading;

    /**
     * Parameters map to fields by position, not by name: for example, the fourth argument becomes
     * searchValue and the seventh becomes ibanInput, both TextFieldValue, so swapping them at a
     * call site still compiles but fills the wrong fields.
     */
    public TextFieldContent(List list, Function0 actionCallback, ContentState contentState, TextFieldValue textFieldValue, Function0 actionCallback2, Function1 function1, TextFieldValue textFieldValue2, Function1 function12, Function0 actionCallback3, boolean z, boolean z2, boolean z3, boolean z4, Function1 function13, boolean z5, Function2 function2, Function2 function22, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function0 actionCallback4, Function0 actionCallback5, int i, int i2, int i3) {
        this.destinations = list;
        this.onRetry = actionCallback;
        this.searchState = contentState;
        this.searchValue = textFieldValue;
        this.onBack = actionCallback2;
        this.onSearchChange = function1;
        this.ibanInput = textFieldValue2;
        this.onIbanChange = function12;
        this.onAddNew = actionCallback3;
        // The five booleans arrive in the order showLoading, showEmpty, showError, isRefreshing
        // and isSearchEnabled, with onItemSelected between the fourth and the fifth.
        this.showLoading = z;
        this.showEmpty = z2;
        this.showError = z3;
        this.isRefreshing = z4;
        this.onItemSelected = function13;
        this.isSearchEnabled = z5;
        // onSave and onCancel are the only two Function2 parameters; they share a type, so only
        // their position keeps them apart.
        this.onSave = function2;
        this.onCancel = function22;
        // The four Function1 callbacks from here on arrive as onDestinationSelect, onIbanSubmit,
        // onErrorDismiss and onSearchModeChange, in that order.
        this.onDestinationSelect = function14;
        this.onIbanSubmit = function15;
        this.onErrorDismiss = function16;
        this.onSearchModeChange = function17;
        this.onHideKeyboard = actionCallback4;
        this.onClear = actionCallback5;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is cast and discarded; only the Composer is used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets the low bit set; for example, stored 0 becomes 1 before the
        // update, while changed1 of 0 goes in as 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        List destinations = this.destinations;
        Function0 onRetry = this.onRetry;
        ContentState searchState = this.searchState;
        TextFieldValue searchValue = this.searchValue;
        Function0 onBack = this.onBack;
        Function1 onSearchChange = this.onSearchChange;
        TextFieldValue ibanInput = this.ibanInput;
        Function1 onIbanChange = this.onIbanChange;
        Function0 onAddNew = this.onAddNew;
        boolean showLoading = this.showLoading;
        boolean showEmpty = this.showEmpty;
        boolean showError = this.showError;
        boolean isRefreshing = this.isRefreshing;
        Function1 onItemSelected = this.onItemSelected;
        boolean isSearchEnabled = this.isSearchEnabled;
        Function2 onSave = this.onSave;
        Function2 onCancel = this.onCancel;
        Function1 onDestinationSelect = this.onDestinationSelect;
        Function1 onIbanSubmit = this.onIbanSubmit;
        Function1 onErrorDismiss = this.onErrorDismiss;
        Function1 onSearchModeChange = this.onSearchModeChange;
        Function0 onHideKeyboard = this.onHideKeyboard;
        Function0 onClear = this.onClear;
        // The arguments follow the screen's parameter order, with the Composer and then the three
        // updated flags last.
        BelneLixSelectRouteKt.BelneLixSelectScreen(destinations, onRetry, searchState, searchValue, onBack, onSearchChange, ibanInput, onIbanChange, onAddNew, showLoading, showEmpty, showError, isRefreshing, onItemSelected, isSearchEnabled, onSave, onCancel, onDestinationSelect, onIbanSubmit, onErrorDismiss, onSearchModeChange, onHideKeyboard, onClear, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
