package mobile.banking.activity;

import java.util.List;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * Forwards the text of a scanned barcode to
 * {@link ScanBarcodeActivity#handleScanResult(String)}.
 */
public final class ScanBarcodeResultListener implements BarcodeCallback {
    public final ScanBarcodeActivity activity;

    public ScanBarcodeResultListener(ScanBarcodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Result points are ignored; only the decoded text is used.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Only the decoded text reaches the activity.
        activity.handleScanResult(result.getText());
    }
}
