/*
 * Wraps a single Scanner in a holder that exposes it as a read-only property.
 */
package app.scanner

import app.scan.Scanner

class ScannerHolder(val scanner: Scanner) {
}
