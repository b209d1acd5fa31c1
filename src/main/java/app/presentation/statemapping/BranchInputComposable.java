/*
 * Composable lambda that renders one of two searchable bottom-sheet contents with the same
 * captured arguments. Kind 0 draws the branch list sheet, and any other kind draws the category
 * sheet. The captured modifiers, item list, selection callback, text value and change callback are
 * passed straight through, together with the composer supplied at invoke.
 */
package app.presentation.statemapping;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import app.ui.category.CategoryBottomSheetContentKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BranchInputComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Modifier secondaryModifier;
    public final SnapshotStateList items;
    public final Function1 onSelected;
    public final TextFieldValue value;
    public final Function1 onChanged;
    /**
     * Changed-flag bits captured from the caller and reused on every invoke.
     */
    public final int changedFlags;

    public BranchInputComposable(Modifier modifier, Modifier secondaryModifier, SnapshotStateList snapshotStateList, Function1 onSelected, TextFieldValue textFieldValue, Function1 onChanged, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.items = snapshotStateList;
        this.onSelected = onSelected;
        this.value = textFieldValue;
        this.onChanged = onChanged;
        this.changedFlags = changedFlags;
    }

    @Override // functions.SuspendAction
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing 1 sets bit 0, which Compose reads as a force flag, so the content
                // recomposes even when its captured arguments compare equal.
                JCSelectBranchesBottomSheetKt.BranchesWithSearchBottomSheetContent(modifier, this.secondaryModifier, this.items, this.onSelected, this.value, this.onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CategoryBottomSheetContentKt.CategoryWithSearchBottomSheetContent(modifier, this.secondaryModifier, this.items, this.onSelected, this.value, this.onChanged, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
