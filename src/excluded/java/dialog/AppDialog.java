package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The plain dialog that FingerAuthenticationActivity fills with its own layout (setContentView)
 * and shows, cancels and dismisses like any Dialog.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);
    }
}
