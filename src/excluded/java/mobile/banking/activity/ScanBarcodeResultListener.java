package mobile.banking.activity;

import java.util.List;

import o6.BarcodeResultCallback;
import o6.ResultPointCallback;
import o6.ScanResult;

/**
 * Forwards the text of a scanned barcode to
 * {@link ScanBarcodeActivity#handleScanResult(String)}.
 */
public final class ScanBarcodeResultListener implements BarcodeResultCallback, ResultPointCallback {
    public final ScanBarcodeActivity activity;

    public ScanBarcodeResultListener(ScanBarcodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Result points are ignored; only the decoded text is used.
     */
    @Override
    public void onResultPoints(List possibleResultPoints) {
    }

    @Override
    public void onBarcodeResult(ScanResult result) {
        // Only the decoded text reaches the activity.
        activity.handleScanResult(result.decoded.text);
    }
}
