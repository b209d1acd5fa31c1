package app.scan

/**
 * A scanner, as app.scanner.ScannerHolder holds it: nothing in the tree calls a member of it.
 */
interface Scanner
