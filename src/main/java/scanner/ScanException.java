package scanner;

/**
 * A failure while a scanned code is handled: QrCodeScanBaseActivity.handleScanResult catches it
 * and ends the scanner with a FAILED result. Unchecked, as that catch wraps code that declares no
 * checked exception.
 */
public class ScanException extends RuntimeException {

    public ScanException(String message) {
        super(message);
    }
}
