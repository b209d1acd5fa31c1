/*
 * Callback interface for back, copy, cut and paste events, each given the anchor view.
 */
package app.ui2;

import android.view.View;

public interface EditTextActionListener {
    void onBackKey(View anchorView);

    void onTextCopy(View anchorView);

    void onTextCut(View anchorView);

    void onTextPaste(View anchorView);
}
