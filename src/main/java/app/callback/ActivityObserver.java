/*
 * Single callback receiving an activity's request code, result code and returned Intent.
 */
package app.callback;

import android.content.Intent;

public interface ActivityObserver {
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
