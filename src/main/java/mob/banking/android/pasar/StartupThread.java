package mob.banking.android.pasar;

/**
 * Written from its caller (MBankingActivity.onResume, first resume): starts the screen off the UI thread: makes its
 * main menu controller on the UI thread (which hands it an options menu created before it) and tells it the screen
 * has resumed.
 */
class StartupThread extends Thread {

    private final MBankingActivity activity;

    StartupThread(MBankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUi(new Runnable() {
            @Override
            public void run() {
                if (activity.mainMenuController == null) {
                    activity.mainMenuController = MBankingActivity.createMenuController(activity);
                    activity.mainMenuController.onResume();
                }
            }
        });
    }
}
