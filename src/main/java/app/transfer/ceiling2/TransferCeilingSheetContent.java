/*
 * Keeps the arguments of one TransferCeilingBottomSheetContent call plus its two changed masks, so
 * Compose can replay that call with a new Composer when the sheet content recomposes. invoke
 * refreshes both masks and forwards all eleven stored values in constructor order.
 */
package app.transfer.ceiling2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.Map;

import app.ui.components.ContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransferCeilingSheetContent implements Function2 {
    public final String title;
    public final ModalBottomSheetState sheetState;
    public final Painter icon;
    /**
     * The color is held as a packed long, the form that Compose Color values take when seen from
     * Java.
     */
    public final long color;
    public final boolean visible;
    public final Map options;
    public final int selectedIndex;
    public final ContentState state;
    public final SnapshotStateList items;
    public final Function1 onSelected;
    public final Function0 onDismiss;
    /**
     * Eleven parameters are more than one changed mask covers, so a second mask holds the rest.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /** Hosts the transfer ceiling sheet. */
    public TransferCeilingSheetContent(String title, ModalBottomSheetState sheetState, Painter icon, long color, boolean visible, Map options, int selectedIndex, ContentState state, SnapshotStateList items, Function1 onSelected, Function0 onDismiss, int changedFlags, int changedFlags1) {
        this.title = title;
        this.sheetState = sheetState;
        this.icon = icon;
        this.color = color;
        this.visible = visible;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.items = items;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Throws NullPointerException if the second argument is null; its value is not otherwise
        // used.
        changed.getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((this.changedFlags | 1));
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The trailing 0 is the defaults mask, so every parameter counts as passed explicitly.
        // ORing 1 into the first mask keeps the replayed call from being skipped.
        TransferCeilingBottomSheetKt.TransferCeilingBottomSheetContent(this.title, this.sheetState, this.icon, this.color, this.visible, this.options, this.selectedIndex, this.state, this.items, this.onSelected, this.onDismiss, composer, updatedFlags, updatedFlags1, 0);
        return Unit.INSTANCE;
    }
}
