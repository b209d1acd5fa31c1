/*
 * Lets Compose run PainterLayout.render again when its scope is invalidated: the constructor
 * captures the five render arguments, a $default int and two change-flag words, and invoke hands
 * them back to render with the Composer that Compose passes in. The only work done per call is
 * recomputing the two flag words.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import painter.PainterRequest;

import kotlin.Unit;

/**
 * Recomposition callback that calls {@link PainterLayout#render} again with the
 * captured arguments and updated change flags.
 */
public final class ImageBoxContent
        implements Function2 {
    public final PainterRequest $model;
    public final Modifier $modifier;
    public final Function1 $onState;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final int $default;
    public final int $$changed;
    public final int $$changed1;

    public ImageBoxContent(PainterRequest model, Modifier modifier, Function1 onState, Alignment alignment, ContentScale contentScale, int i2, int n, int n2) {
        this.$model = model;
        this.$modifier = modifier;
        this.$onState = onState;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$default = i2;
        this.$$changed = n;
        this.$$changed1 = n2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and discarded; render receives flags derived from
        // the captured words, not from it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set before both go through updateChangedFlags;
        // $default is passed to render as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        PainterLayout.render(this.$model, this.$modifier, this.$onState,
                this.$alignment, this.$contentScale, this.$default, composer,
                updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
