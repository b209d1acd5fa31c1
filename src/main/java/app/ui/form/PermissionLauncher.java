package app.ui.form;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.ui.components.PhoneNumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionLauncher implements Function0<Unit> {
    public final int switchId;
    public final ManagedActivityResultLauncher launcher;

    public PermissionLauncher(ManagedActivityResultLauncher managedActivityResultLauncher, int i) {
        this.switchId = i;
        this.launcher = managedActivityResultLauncher;
    }

    @Override
    public final Unit invoke() {
        switch (this.switchId) {
            case 0:
                // Android permission names are plain strings, so the launcher receives the name
                // itself.
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 1:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 2:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 3:
                this.launcher.launch("android.permission.CALL_PHONE");
                return Unit.INSTANCE;
            case 4:
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            case 5:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 6:
                this.launcher.launch(PhoneNumberPicker.pickIntent);
                return Unit.INSTANCE;
            case 7:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 8:
                // Unit.INSTANCE is the input here because the launcher is called without any real
                // value.
                this.launcher.launch(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 10:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 11:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 12:
                this.launcher.launch(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Unknown ids, including negative ones, launch with Unit just as ids 8 and 12 do.
            default:
                this.launcher.launch(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
