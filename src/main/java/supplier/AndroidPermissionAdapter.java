package supplier;

import android.app.Application;

/**
 * Supplies the application the singleton component is built from; kind tells which owner made it.
 */
public final class AndroidPermissionAdapter {
    public final Application application;
    public final int kind;

    public AndroidPermissionAdapter(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }
}
