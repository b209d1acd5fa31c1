package scanner

import app.banking.model.ScanResult

/** Written from its caller (DelegatingCallback): receives what the scanner read. */
interface ScanCallback {
    fun onScanned(result: ScanResult?)
}
