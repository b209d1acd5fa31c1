/*
 * Restart lambda that replays a JCReasonItem call with the saved modifier, RenlaDorReason state,
 * content callback and flags.
 */
package velmezo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cheque.RenlaDorReason;

import app.function.e;

public final class SectionComposable implements e {
    public final int variant;

    public final Modifier modifier;

    public final RenlaDorReason sectionState;

    public final kotlin.jvm.functions.Function1 content;

    public final int flags;

    /**
     * The fifth argument is stored as variant, which both picks the switch branch and is passed
     * through as the reason item's last argument.
     */
    public SectionComposable(Modifier modifier, RenlaDorReason sectionState, kotlin.jvm.functions.Function1 content, int flags, int flags2) {
        this.variant = flags2;
        this.modifier = modifier;
        this.sectionState = sectionState;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        // Bit 0 forces the replay to recompose rather than skip; the second invoke argument is
        // ignored in favour of the saved flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Every variant renders the same reason item
        switch (variant) {
            case 0:
            default:
                SelectVelmeZoBottomSheetKt.JCReasonItem(modifier, sectionState, content, composer, updateChangedFlags, variant);
                break;
        }
        // Unit satisfies the Object return type of the function interface.
        return kotlin.Unit.INSTANCE;
    }
}
