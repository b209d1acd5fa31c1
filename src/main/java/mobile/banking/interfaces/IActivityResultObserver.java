package mobile.banking.interfaces;

import android.content.Intent;

/**
 * Receives the activity results of the screen it is registered with.
 */
public interface IActivityResultObserver {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
