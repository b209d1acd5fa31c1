package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

/**
 * A decoded barcode as the scan result intent reads it (app.task.ActionRunnable kind 3): its text, format, raw
 * bytes and metadata, taken from zxing's Result.
 */
public final class DecodedResult {
    public final String text;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final Map<ResultMetadataType, Object> metadata;

    public DecodedResult(Result result) {
        this.text = result.getText();
        this.format = result.getBarcodeFormat();
        this.rawBytes = result.getRawBytes();
        this.metadata = result.getResultMetadata();
    }
}
