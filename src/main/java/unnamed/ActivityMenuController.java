package unnamed;

import android.app.Activity;
import android.view.Menu;

/**
 * Written from its caller (MBankingActivity): the controller of a screen's menus. The screen and the UI thread's host
 * it works with are set once, before a controller is made; a controller is handed the options menu the screen
 * created and is told when the screen resumes.
 */
public class ActivityMenuController {

    public static Activity activity;
    public static UiThreadHost uiHost;

    /** The options menu the screen handed over, or null before it did. */
    protected Menu optionsMenu;

    public void addOptions(Menu menu) {
        optionsMenu = menu;
    }

    public void onResume() {
    }
}
