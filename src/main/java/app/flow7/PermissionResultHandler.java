/*
 * Handles the Boolean result of a permission request: when it is true the stored navigator is
 * invoked, otherwise a short failure message is shown using the camera permission denial string.
 * Both branches of the switch on phase3 do the same, so the id does not change the outcome.
 */
package app.flow7;

import android.content.Context;
import android.widget.Toast;

import app.navigation.ScreenNavigator;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

import kotlin.Unit;

public final class PermissionResultHandler implements kotlin.jvm.functions.Function1 {
    public final ScreenNavigator phase1;
    public final Context phase2;
    public final int phase3;

    public PermissionResultHandler(ScreenNavigator phase1, Context phase2, int phase3) {
        this.phase3 = phase3;
        this.phase1 = phase1;
        this.phase2 = phase2;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.phase3;
        // The argument has to be a non-null Boolean, since it is unboxed before the switch.
        boolean isGranted = (Boolean) obj;
        switch (id) {
            case 0:
                if (isGranted) {
                    this.phase1.invoke();
                } else {
                    // The text is resolved from the stored context each time, so it follows that
                    // context's resources.
                    int accessCameraPermissionDeny = R.string.accessCameraPermissionDeny;
                    Context context = this.phase2;
                    DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(accessCameraPermissionDeny), MessageType.Fail);
                }
                return Unit.INSTANCE;
            default:
                if (isGranted) {
                    this.phase1.invoke();
                } else {
                    int accessCameraPermissionDeny = R.string.accessCameraPermissionDeny;
                    Context context = this.phase2;
                    DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(accessCameraPermissionDeny), MessageType.Fail);
                }
                return Unit.INSTANCE;
        }
    }
}
