package unnamed;

import mob.camera.ScanResult;

/**
 * Written from its caller (MBankingActivity.onActivityResult, through AppContext.scanHandler): who takes a scanned
 * payment code.
 */
public interface ScanHandler {

    void handleScan(ScanResult payment);
}
