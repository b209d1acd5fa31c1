/*
 * Holds every argument of one LannoRaSelectScreen call so that Compose can replay the same call.
 * Compose invokes the object with a Composer and an Integer. invoke rebuilds the three
 * changed-flag ints from the captured ones, calls LannoRaSelectKt.LannoRaSelectScreen with the
 * stored values in constructor order, and returns Unit. The fields are final, so each replay sees
 * the references captured at construction. Objects behind those references, such as the
 * SnapshotStateList, can still change between replays.
 */
package app.loan.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;

import app.ui.components.ContentState;

import bank.type.BankType;

/**
 * Restart lambda for LannoRaSelectScreen: it captures every argument so Compose can call the
 * screen again with the same values when its scope is invalidated.
 */
public final class LannoRaScreenContent implements kotlin.jvm.functions.Function2 {
    public final BankType loanType;
    public final SnapshotStateList items;
    public final ContentState contentState;
    public final List options;
    public final boolean enabled;
    public final TextFieldValue textValue;
    public final boolean readOnly;
    public final boolean loading;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final kotlin.jvm.functions.Function2 onDelete;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final kotlin.jvm.functions.Function1 onClear;
    public final kotlin.jvm.functions.Function1 onPick;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * The 23 screen parameters take three bits each, and ten fit in one int, so their changed bits
     * span three ints. By position, stateFlags covers the first ten parameters, keyFlags the next
     * ten and extraFlags the last three.
     */
    public final int stateFlags;
    public final int keyFlags;
    public final int extraFlags;

    /**
     * Each constructor argument lands in the field at the same position, for example
     * actionCallback3 in onRetry and suspendAction2 in onDelete. Reordering either list swaps
     * callbacks of the same function type without any cast error.
     */
    public LannoRaScreenContent(BankType bankType, SnapshotStateList snapshotStateList, ContentState contentState, List list, boolean enabled, TextFieldValue textFieldValue, boolean readOnly, boolean loading, boolean expanded, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function1 valueCallback2, kotlin.jvm.functions.Function0 actionCallback3, kotlin.jvm.functions.Function1 valueCallback3, kotlin.jvm.functions.Function2 suspendAction, kotlin.jvm.functions.Function2 suspendAction2, kotlin.jvm.functions.Function1 valueCallback4, kotlin.jvm.functions.Function1 valueCallback5, kotlin.jvm.functions.Function1 valueCallback6, kotlin.jvm.functions.Function1 valueCallback7, kotlin.jvm.functions.Function0 actionCallback4, kotlin.jvm.functions.Function0 actionCallback5, int stateFlags, int keyFlags, int extraFlags) {
        this.loanType = bankType;
        this.items = snapshotStateList;
        this.contentState = contentState;
        this.options = list;
        this.enabled = enabled;
        this.textValue = textFieldValue;
        this.readOnly = readOnly;
        this.loading = loading;
        this.expanded = expanded;
        this.onBack = actionCallback;
        this.onConfirm = actionCallback2;
        this.onSelect = valueCallback;
        this.onChange = valueCallback2;
        this.onRetry = actionCallback3;
        this.onItemClick = valueCallback3;
        this.onSubmit = suspendAction;
        this.onDelete = suspendAction2;
        this.onEdit = valueCallback4;
        this.onClear = valueCallback5;
        this.onPick = valueCallback6;
        this.onDismiss = valueCallback7;
        this.onRefresh = actionCallback4;
        this.onClose = actionCallback5;
        this.stateFlags = stateFlags;
        this.keyFlags = keyFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument is only unboxed, which throws if it is not an Integer; the flags
        // handed on come from the captured fields. Only the first int gets bit 0 set, which
        // Compose reads as a forced call so the replayed screen does not skip its body.
        // updateChangedFlags adapts each saved value for reuse on the restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.stateFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.keyFlags);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        LannoRaSelectKt.LannoRaSelectScreen(this.loanType, this.items, this.contentState, this.options, this.enabled, this.textValue, this.readOnly, this.loading, this.expanded, this.onBack, this.onConfirm, this.onSelect, this.onChange, this.onRetry, this.onItemClick, this.onSubmit, this.onDelete, this.onEdit, this.onClear, this.onPick, this.onDismiss, this.onRefresh, this.onClose, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
