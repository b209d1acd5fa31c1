/*
 * Restart callback for DownloadDocumentButton. It holds the modifier and both flag words, and when
 * Compose invokes it with a Composer it calls the button again with those values.
 */
package satchel.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DownloadDocumentLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int flags;

    public DownloadDocumentLambda(Modifier modifier, int changedFlags, int flags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // changedFlags gets its lowest bit set before updateChangedFlags, while flags passes
        // through unchanged so the choice of default modifier is kept.
        DownloadDocumentButton.DownloadDocumentButton(modifier, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer,flags);
        return Unit.INSTANCE;
    }
}
