package mob.banking.android.pasar;

/**
 * Written from its caller (MBankingActivity.runOnUi): a task posted to the UI thread; once it has run (or thrown),
 * it wakes the thread waiting on the activity's uiLock.
 */
class UiThreadTask implements Runnable {

    private final MBankingActivity activity;
    private final Runnable task;

    UiThreadTask(MBankingActivity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (activity.uiLock) {
                activity.uiLock.notifyAll();
            }
        }
    }
}
