/*
 * Callbacks for an observed list's offset changes and for changes of scroll direction.
 */
package mobile.banking.view.scroll;

public interface ScrollPositionListener {
    void onScrollDirectionChanged(ScrollDirection scrollDirection);
    void onScrollPositionChanged(int scrollY, boolean firstScroll, boolean dragging);
}
