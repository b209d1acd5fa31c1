/*
 * Abstract base for a first-step screen. Subclasses must supply setAddMode, and submit only posts
 * null to eventChannel.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public abstract class BelnotixLevel1ViewModel extends BelnotixViewModel {
    public BelnotixLevel1ViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void setAddMode();

    @Override
    public void submit() {
        eventChannel.setValue(null);
    }
}
