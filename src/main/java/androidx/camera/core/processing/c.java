/*
 * Serves two unrelated callbacks over one stored object and two ints: as a resolver it takes a
 * snapshot from a DefaultSurfaceProcessor, and as a window-insets listener it sets horizontal
 * margins. Which role is valid depends on what q holds; the wrong one fails its cast.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class c implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    public final Object q;
    public final int c;
    public final int d;

    public c(Object obj, int first, int second) {
        this.q = obj;
        this.c = first;
        this.d = second;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The snapshot future's result or failure is passed on to this completer; the returned
        // string only serves as the future's descriptive tag.
        androidx.camera.core.impl.utils.futures.Futures.propagate(((DefaultSurfaceProcessor) this.q).snapshot(this.c, this.d), completer);
        return "DefaultSurfaceProcessor#snapshot";
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.q;
        // Margins are rebuilt from the base values c and d on each call, so repeated inset
        // dispatches do not add up; for example, a base left of 16 with a left inset of 24 gives
        // 40.
        marginLayoutParams.leftMargin = windowInsetsCompat.getSystemWindowInsetLeft() + this.c;
        marginLayoutParams.rightMargin = windowInsetsCompat.getSystemWindowInsetRight() + this.d;
        return windowInsetsCompat;
    }
}
