package viewholder.click;

import android.view.View;

/**
 * A binding whose bound views report their clicks back to it through a PopupDeleteListener; the
 * number is the one the listener was built with.
 */
public interface BindingClickCallback {
    void onBindingClick(int position, View view);
}
