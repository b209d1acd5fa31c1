/*
 * Adapts a composable call to the two-argument function shape, with a Composer first and a boxed
 * Integer second. The kind field picks the call: kind 0 forwards to EffectsKt.a and returns its
 * result. Kind 1 wraps content in AppLayoutWithHeaderKt.AppBackgroundWithTexture, any other kind
 * wraps it in AppTheme.ApplyTheme, and both of these return Unit.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.theme.AppTheme;

import app.ui.layout.AppLayoutWithHeaderKt;

public final class ComposableEffectInvoker implements Function2 {

    public final int kind;
    public final Function2 content;
    public final int changedFlags;

    /**
     * The arguments run changedFlags, kind, content, so the kind is not the first argument here.
     */
    public ComposableEffectInvoker(int changedFlags, int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0 -> {
                return EffectsKt.a(content, changedFlags, (Composer) first, ((Integer) second).intValue());
            }
            case 1 -> {
                ((Integer) second).intValue();
                // The Integer argument is unboxed only to check it, so a null or non-Integer value
                // throws here. changedFlags | 1 sets the lowest bit before updateChangedFlags
                // runs, turning 4 into 5.
                AppLayoutWithHeaderKt.AppBackgroundWithTexture(
                        (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        content
                );
                return Unit.INSTANCE;
            }
            default -> {
                ((Integer) second).intValue();
                AppTheme.ApplyTheme(
                        (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        content
                );
                return Unit.INSTANCE;
            }
        }
    }
}
