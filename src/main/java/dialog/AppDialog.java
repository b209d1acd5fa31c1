package dialog;

import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;

/**
 * The plain dialog that FingerAuthenticationActivity fills with its own layout (setContentView)
 * and shows, cancels and dismisses like any AppCompatDialog (ActivityTaskRunnable reads it as one).
 */
public class AppDialog extends AppCompatDialog {

    public AppDialog(Context context) {
        super(context);
    }
}
