/*
 * Handles a camera permission result. If permission is granted it starts the stored launcher, and
 * if not it shows a short failure message from a string resource. Both branches return Unit.
 */
package cheque.belnotix;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.compose.ManagedActivityResultLauncher;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    /**
     * Chosen at construction and selects which denial text is shown.
     */
    public final int type;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;

    public PermissionResultHandler(ManagedActivityResultLauncher launcher, Context context, int type) {
        this.type = type;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke(Object isGranted) {
        // The result must be a Boolean, or the cast throws ClassCastException.
        boolean granted = ((Boolean) isGranted).booleanValue();
        // Type 0 shows the Belnotix ID camera denial as a message; any other type shows the bill card
        // denial as a notice.
        switch (this.type) {
            case 0:
                if (granted) {
                    // Unit is the launcher's input, so it is launched with no data.
                    this.launcher.launch(Unit.INSTANCE);
                } else {
                    // Short toast-length duration with the Fail message type.
                    DialogUtil.showMessage(this.context, Toast.LENGTH_SHORT, this.context.getString(R.string.accessCameraScanForBelnotixIDPermissionDeny), MessageType.Fail);
                }
                return Unit.INSTANCE;
            default:
                if (granted) {
                    this.launcher.launch(Unit.INSTANCE);
                } else {
                    // Same display as the other branch; only the string resource differs.
                    DialogUtil.showMessage(this.context, Toast.LENGTH_SHORT, this.context.getString(R.string.accessCameraBillCardPermissionDeny), MessageType.Fail);
                }
                return Unit.INSTANCE;
        }
    }
}
