package barcode

import encoding.EncodingContext

/**
 * One Data Matrix encodation mode: writes the context's characters as codewords of that mode.
 */
interface SymbolEncoder {

    fun encode(context: EncodingContext)
}
