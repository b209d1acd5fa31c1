package scanner;

import barcode.DecodedResult;

/**
 * A scan's result (app.task.ActionRunnable kind 3): the decoded barcode and the preview frame it came from.
 */
public final class CaptureResult {
    public final DecodedResult rawResult;
    public final PreviewFrame sourceData;

    public CaptureResult(DecodedResult rawResult, PreviewFrame sourceData) {
        this.rawResult = rawResult;
        this.sourceData = sourceData;
    }
}
