/*
 * Captures every argument of one VerticalPagingList call so Compose can rerun that call later as a
 * two-argument function. The constructor only stores values. invoke takes the Composer as its
 * first argument and ignores the second. It then replays the call with the stored items, slots,
 * texts, callbacks, elevation and padding, and returns Unit.
 */
package app.composables2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class PagedListContent implements Function2 {
    public final LazyPagingItems items;
    public final Function2 header;
    public final Painter icon;
    public final String title;
    public final String subtitle;
    public final Function3 onSelect;
    public final Function2 trailing;
    public final Function4 tab;
    public final Function0 onBack;
    public final Function1 scrollState;
    public final Function2 footer;
    public final Function2 empty;
    public final float elevation;
    public final PaddingValues padding;
    /**
     * These are bit masks for the replayed call. changedFlags and changedFlags1 pass through
     * RecomposeScopeImplKt.updateChangedFlags, while defaultFlags is handed over unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public PagedListContent(LazyPagingItems items, Function2 header, Painter icon, String title, String subtitle, Function3 onSelect, Function2 trailing, Function4 tab, Function0 onBack, Function1 scrollState, Function2 footer, Function2 empty, float elevation, PaddingValues padding, int changedFlags, int changedFlags1, int defaultFlags) {
        this.items = items;
        this.header = header;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.trailing = trailing;
        this.tab = tab;
        this.onBack = onBack;
        this.scrollState = scrollState;
        this.footer = footer;
        this.empty = empty;
        this.elevation = elevation;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Only the first mask gets bit 0 set before the update, which Compose reads as a forced
        // run, so the list recomposes even when its arguments look unchanged. The second mask
        // keeps its own bits. The fifteenth argument is always null here.
        VerticalPagingListKt.VerticalPagingList(items, header, icon, title, subtitle, onSelect, trailing, tab, onBack, scrollState, footer, empty, elevation, padding, null, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);
        return Unit.INSTANCE;
    }
}
