package mobile.banking.activity;

import java.util.List;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import mob.banking.android.R;

/**
 * Forwards the text of a scanned barcode to
 * {@link ScanBarcodeActivity#handleScanResult(String)}.
 */
public final class ScanBarcodeResultListener implements BarcodeCallback, DecoratedBarcodeView.TorchListener {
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

    /**
     * Keeps the torch button's tag ("1" on, "0" off), which the screen's click reads to switch the
     * torch, and its icon in step with the torch.
     */
    @Override
    public void onTorchOn() {
        activity.torchButton.setTag("1");
        activity.torchButton.setImageResource(R.drawable.camera_flash_on);
    }

    @Override
    public void onTorchOff() {
        activity.torchButton.setTag("0");
        activity.torchButton.setImageResource(R.drawable.camera_flash_off);
    }
}
