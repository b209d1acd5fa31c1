package unnamed;

import android.os.Handler;

/**
 * Written from its implementer (MBankingActivity): the screen that hosts the UI thread: its handler, a way to run a
 * task there and wait for it, and the screen's state and mode numbers.
 */
public interface UiThreadHost {

    Handler getHandler();

    void setState(int newState);

    void runOnUi(Runnable task);

    int getMode();

    void setMode(int mode);

    int getState();
}
