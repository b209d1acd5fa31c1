/*
 * Applies window insets for an edge-to-edge layout. It sets an optional spacer to the status-bar
 * height, sets the bottom padding of the view the insets arrive at, and asks for light
 * navigation-bar appearance. Mode 0 pads by the taller of the navigation bar and the keyboard and
 * consumes the insets. Any other mode resets the bottom padding to 0 and passes the insets on. Any
 * exception leaves the insets returned unchanged.
 */
package mobile.banking.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int mode;
    /**
     * May be null; when present, its height is set to the status-bar top inset and its width to
     * MATCH_PARENT.
     */
    public final View statusBarSpacer;
    public final Activity activity;

    /**
     * mode 0 tracks the keyboard; any other value handles only the status bar.
     */
    public WindowInsetsListener(View view, Activity activity, int mode) {
        this.mode = mode;
        this.statusBarSpacer = view;
        this.activity = activity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.mode) {
            case 0: {
                // Pads the bottom by the navigation bar or keyboard, whichever is taller, and consumes the insets
                int bottom;
                int top;
                try {
                    // For example, a 48px navigation bar with a 900px keyboard open gives 900;
                    // with the keyboard closed it gives 48.
                    bottom = Math.max(windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                            windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom);
                    top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                } catch (Exception e) {
                    e.getMessage();
                    // If the insets cannot be read, no view is changed.
                    return windowInsetsCompat;
                }
                try {
                    if (this.statusBarSpacer != null) {
                        this.statusBarSpacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top));
                    }
                    // Only the bottom changes; the left, top and right padding are kept.
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                    // Light navigation-bar appearance asks the system for dark navigation icons,
                    // which suit a light background.
                    WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                            .setAppearanceLightNavigationBars(true);
                    // Returning CONSUMED stops child views from receiving these insets.
                    return WindowInsetsCompat.CONSUMED;
                } catch (Exception e) {
                    e.getMessage();
                    return windowInsetsCompat;
                }
            }
            default: {
                int top;
                try {
                    top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                } catch (Exception e) {
                    e.getMessage();
                    return windowInsetsCompat;
                }
                try {
                    if (this.statusBarSpacer != null) {
                        this.statusBarSpacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top));
                    }
                    // Setting the bottom to 0 drops any padding an earlier keyboard pass left.
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
                    WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                            .setAppearanceLightNavigationBars(true);
                    // The insets are returned unconsumed, so child views still receive them.
                    return windowInsetsCompat;
                } catch (Exception e) {
                    e.getMessage();
                    return windowInsetsCompat;
                }
            }
        }
    }
}
