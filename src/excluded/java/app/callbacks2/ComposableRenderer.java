/*
 * Calls one of four targets, chosen by kind, that all take a changed mask, the Composer, a
 * no-argument callback and a String, in that order. The first constructor always sets kind 3,
 * which invoke sends to the default OperationItem branch. The second constructor accepts any kind:
 * 0 to 2 pick their own targets, and every other value also lands on OperationItem. Each branch
 * ignores the Integer argument, builds the mask from the stored flags and returns Unit.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.newfeatures.CurrentVersionInformationKt;
import common.ui.AuthenticationItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import satchel.list.composable.SelectOperationBottomSheetKt;

public final class ComposableRenderer implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final String text;
    public final int flags;

    /**
     * Takes flags first, then callback and text, unlike the other constructor, which starts with
     * the text.
     */
    public ComposableRenderer(int flags, Function0 callback, String text) {
        this.kind = 3;
        this.callback = callback;
        this.text = text;
        this.flags = flags;
    }

    public ComposableRenderer(String first, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.text = first;
        this.callback = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 of the stored mask is set before updateChangedFlags: for example, 4
                // becomes 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ManageEvdeViaDepositKt.SuccessDialog(changedFlags, composer, this.callback, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CurrentVersionInformationKt.CurrentVersionInformationScreen(changedFlags, composer, this.callback, this.text, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AuthenticationItemKt.retryButton(changedFlags, composer, this.callback, this.text);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SelectOperationBottomSheetKt.OperationItem(changedFlags, composer, this.callback, this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
