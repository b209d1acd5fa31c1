/*
 * Adapts two composable screens to one two-argument function that Compose calls with a Composer
 * and a changed-flags integer. Each constructor fixes the mode and fills the shared Object-typed
 * fields with the argument types of one screen. invoke casts the fields back to those types and
 * forwards them, together with the stored flags.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mobile.banking.viewmodel.DepositForm;

import ui.DepositInquiryDialogInfo;

public final class DepositComposeLambda implements Function2 {
    // 0 recomposes the inquiry dialog, any other value the deposit form
    public final int mode;
    public final CharSequence title;
    public final CharSequence label;
    public final Object value;
    public final String key;
    public final Object listener;
    public final Object secondaryValue;
    public final Function0 callback;
    public final int flags;
    public final int changedFlags;

    /**
     * Builds the deposit-form shape: mode 1, with an Integer value, listener and secondary value
     * that invoke later unboxes as Integers for DepositForm.content.
     */
    public DepositComposeLambda(CharSequence title, CharSequence label, Integer value, String key, Integer listener, Integer secondaryValue, Function0 callback, int flags, int changedFlags) {
        this.mode = 1;
        this.title = title;
        this.label = label;
        this.value = value;
        this.key = key;
        this.listener = listener;
        this.secondaryValue = secondaryValue;
        this.callback = callback;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the inquiry-dialog shape: mode 0, with a string label and value, a click listener,
     * and a second Function0 kept in secondaryValue. Its parameter order differs from the other
     * constructor, with key first.
     */
    public DepositComposeLambda(String key, CharSequence title, String label, String value, View.OnClickListener listener, Function0 callback, Function0 secondaryValue, int flags, int changedFlags) {
        this.mode = 0;
        this.key = key;
        this.title = title;
        this.label = label;
        this.value = value;
        this.listener = listener;
        this.callback = callback;
        this.secondaryValue = secondaryValue;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Runs the screen chosen by mode on every call, and both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                // These casts hold only because the mode-0 constructor stored exactly these types;
                // a mismatch throws ClassCastException.
                String labelText = (String) this.label;
                String valueText = (String) this.value;
                View.OnClickListener onClickListener = (View.OnClickListener) this.listener;
                Function0 secondaryCallback = (Function0) this.secondaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets the lowest bit of the stored flags, passes them through the Compose
                // runtime's updateChangedFlags, and forwards the second flags value unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DepositInquiryDialogInfo.content(this.key, this.title, labelText, valueText, onClickListener, this.callback, secondaryCallback, composer, updateChangedFlags, this.changedFlags);
                return Unit.INSTANCE;
            default:
                Integer valueNumber = (Integer) this.value;
                Integer listenerNumber = (Integer) this.listener;
                Integer secondaryNumber = (Integer) this.secondaryValue;
                Composer formComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int formChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DepositForm.content(this.title, this.label, valueNumber, this.key, listenerNumber, secondaryNumber, this.callback, formComposer, formChangedFlags, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
