package mobile.banking.adapter;

import android.view.View;

/**
 * An entry of a list row's menu (the inbox's delete): an ActionItem under the name the inbox
 * uses.
 */
public class MenuAction extends ActionItem {

    public MenuAction(int icon, String title, View.OnClickListener listener) {
        super(icon, title, listener);
    }
}
