package mobile.banking.adapter;

import android.view.View;

/**
 * One entry of a popup or option list: an icon, a title and what a click on it runs.
 * Written from its callers: the list screens build these and the popup adapters show them.
 */
public class ActionItem {

    public final int icon;
    public final String title;
    public final View.OnClickListener listener;

    public ActionItem(int icon, String title, View.OnClickListener listener) {
        this.icon = icon;
        this.title = title;
        this.listener = listener;
    }
}
