package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.widgets.SelectionViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8-named restart lambda of the app's selection view (app.ui.widgets.SelectionViewKt, its one caller): the view is
 * drawn again with the saved arguments.
 */
public final class u3 implements Function2<Composer, Integer, Unit> {
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;

    public u3(boolean selected, Function0 onClick, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        SelectionViewKt.selectionView(this.selected, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
