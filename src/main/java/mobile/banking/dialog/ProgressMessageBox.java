package mobile.banking.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The blocking progress box shown while a request runs.
 */
public class ProgressMessageBox extends ProgressDialog {

    public ProgressMessageBox(Context context) {
        super(context);
    }
}
