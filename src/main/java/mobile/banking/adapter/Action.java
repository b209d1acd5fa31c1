package mobile.banking.adapter;

import android.view.View;

/**
 * A row action of the list screens (edit, delete): an ActionItem under the name those screens
 * use, so the adapters that show ActionItems show these too.
 */
public class Action extends ActionItem {

    public Action(int icon, String title, View.OnClickListener listener) {
        super(icon, title, listener);
    }
}
