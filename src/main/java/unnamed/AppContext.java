package unnamed;

import mob.camera.ScanResult;

/**
 * Written from its caller (MBankingActivity): the app's shared handlers. The scan handler keeps the last scanned
 * payment code until a screen sets its own handler.
 */
public final class AppContext {

    /** The last payment code the default scan handler took. */
    public static ScanResult lastScan;

    public static ScanHandler scanHandler = new ScanHandler() {
        @Override
        public void handleScan(ScanResult payment) {
            lastScan = payment;
        }
    };

    private AppContext() {
    }
}
