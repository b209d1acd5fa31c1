package encoding

import com.google.zxing.datamatrix.encoder.SymbolInfo

/**
 * State of one Data Matrix encoding run: the message, the read position, the codewords written so
 * far and the symbol size they fit in. The mode encoders read and advance it.
 */
class EncodingContext(val message: String) {

    var position: Int = 0

    val codewords: StringBuilder = StringBuilder(message.length)

    // Mode the next encoder should switch to; -1 while the current one stays.
    var newEncoding: Int = -1

    var skipAtEnd: Int = 0

    var symbolInfo: SymbolInfo? = null

    fun currentChar(): Char = message[position]

    fun hasMoreCharacters(): Boolean = position < message.length - skipAtEnd

    fun writeCodeword(codeword: Char) {
        codewords.append(codeword)
    }

    // Picks the smallest symbol that holds len codewords, keeping the current one while it fits.
    fun updateSymbolInfo(len: Int) {
        val current = symbolInfo
        if (current == null || len > current.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len)
        }
    }
}
