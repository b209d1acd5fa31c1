package datasource

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import app.network.errormapping.ApiException
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity
import mobile.banking.util.BankingUtils
import java.util.UUID

/**
 * The card scan (CardScanDependencies' data source, the scan screen's view model 150): reads the card's printed lines
 * off the picture itself, no server being named for it. Each dark-on-light (or light-on-dark) line of figures is cut
 * into its glyphs, and each glyph is matched against the figures 0-9 and the IBAN's letters I and R, drawn in the
 * device's own typefaces. The line of sixteen digits that passes the card number's check digit is the card number;
 * a line "IR" and 24 digits is the card's IBAN, handed on as its 24 digits (the app's IBAN fields hold the digits after
 * the fixed "IR"). A picture holding neither is refused.
 */
class CardPictureScanDataSource : CardScanDataSource {

    override suspend fun scanCard(image: Bitmap): CardScanResponseDomainEntity {
        val lines = PrintedLineReader.read(image)
        val cardNumber = lines.map { line -> line.filter(Char::isDigit) }.firstOrNull { it.length == 16 && luhn(it) }
        val iban = lines.map { it.replace(" ", "") }.firstOrNull { IBAN.matches(it) }?.takeLast(24)
        if (cardNumber == null && iban == null) throw ApiException(NOT_READ, "شماره کارت در تصویر خوانده نشد.")
        return CardScanResponseDomainEntity(
            uniqueId = UUID.randomUUID().toString(),
            bankName = cardNumber?.let { BankingUtils.getBankName(it) },
            cardNumber = cardNumber,
            cvv2 = null,
            persianExpireDate = null,
            iban = iban,
        )
    }

    private companion object {
        const val NOT_READ = 1601

        /** "IR" and 24 digits; a sans-serif I may read as the figure 1. */
        val IBAN = Regex("[I1]R\\d{24}")

        /** The card number's check digit (Luhn). */
        fun luhn(number: String): Boolean {
            var sum = 0
            number.reversed().forEachIndexed { i, c ->
                var d = c - '0'
                if (i % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }
    }
}

/** Reads the lines of figures printed on a picture (CardPictureScanDataSource). */
internal object PrintedLineReader {
    private const val GLYPHS = "0123456789IR"
    private const val W = 16
    private const val H = 24
    /** The least share of a glyph's cells that must agree with a figure's for the glyph to be read as it. */
    private const val MATCH = 0.78

    private val templates: List<Pair<Char, BooleanArray>> by lazy {
        val faces = listOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.MONOSPACE, Typeface.SERIF)
        faces.flatMap { face -> GLYPHS.map { c -> c to drawn(c, face) } }.filter { it.second.any { ink -> ink } }
    }

    /** The lines of the picture, top to bottom, each as the glyphs read ('?' for one that matches none, ' ' for a gap). */
    fun read(image: Bitmap): List<String> {
        val ink = inkOf(image)
        return bands(ink).map { (top, bottom) -> lineText(ink, top, bottom) }.filter { it.isNotBlank() }
    }

    private class Ink(val width: Int, val height: Int, val dark: BooleanArray) {
        operator fun get(x: Int, y: Int) = dark[y * width + x]
    }

    /** The picture's ink: the pixels on the minority side of the Otsu threshold of their brightness. */
    private fun inkOf(image: Bitmap): Ink {
        val w = image.width
        val h = image.height
        val pixels = IntArray(w * h)
        image.getPixels(pixels, 0, w, 0, 0, w, h)
        val lum = IntArray(pixels.size) { (Color.red(pixels[it]) * 299 + Color.green(pixels[it]) * 587 + Color.blue(pixels[it]) * 114) / 1000 }
        val threshold = otsu(lum)
        var dark = BooleanArray(lum.size) { lum[it] < threshold }
        if (dark.count { it } > dark.size / 2) dark = BooleanArray(dark.size) { !dark[it] }
        return Ink(w, h, dark)
    }

    private fun otsu(lum: IntArray): Int {
        val histogram = IntArray(256)
        lum.forEach { histogram[it.coerceIn(0, 255)]++ }
        val total = lum.size.toDouble()
        val sum = (0..255).sumOf { it.toDouble() * histogram[it] }
        var sumBelow = 0.0
        var below = 0.0
        var best = 0.0
        var threshold = 128
        for (t in 0..255) {
            below += histogram[t]
            if (below == 0.0) continue
            val above = total - below
            if (above == 0.0) break
            sumBelow += t.toDouble() * histogram[t]
            val meanBelow = sumBelow / below
            val meanAbove = (sum - sumBelow) / above
            val between = below * above * (meanBelow - meanAbove) * (meanBelow - meanAbove)
            if (between > best) {
                best = between
                threshold = t + 1
            }
        }
        return threshold
    }

    /** The runs of rows holding ink (at least four rows high), as top and bottom row. */
    private fun bands(ink: Ink): List<Pair<Int, Int>> {
        val bands = mutableListOf<Pair<Int, Int>>()
        var top = -1
        for (y in 0..ink.height) {
            val inked = y < ink.height && (0 until ink.width).any { ink[it, y] }
            if (inked && top < 0) top = y
            if (!inked && top >= 0) {
                if (y - top >= 4) bands += top to y - 1
                top = -1
            }
        }
        return bands
    }

    private fun lineText(ink: Ink, top: Int, bottom: Int): String {
        val runs = mutableListOf<IntRange>()
        var left = -1
        for (x in 0..ink.width) {
            val inked = x < ink.width && (top..bottom).any { ink[x, it] }
            if (inked && left < 0) left = x
            if (!inked && left >= 0) {
                runs += left until x
                left = -1
            }
        }
        val height = bottom - top + 1
        val text = StringBuilder()
        var previous: IntRange? = null
        for (run in runs) {
            val rows = (top..bottom).filter { y -> run.any { ink[it, y] } }
            // Specks (dust, a border's corner) are no glyph.
            if (rows.size < height / 3) continue
            if (previous != null && run.first - previous.last > height * 0.6) text.append(' ')
            text.append(glyph(normalised(ink, run, rows.first(), rows.last())))
            previous = run
        }
        return text.toString()
    }

    private fun glyph(cells: BooleanArray): Char {
        var best = '?'
        var score = MATCH
        for ((c, template) in templates) {
            val agree = cells.indices.count { cells[it] == template[it] }.toDouble() / cells.size
            if (agree > score) {
                score = agree
                best = c
            }
        }
        return best
    }

    /** The glyph's ink scaled to H rows, keeping its width to height, centred in W columns. */
    private fun normalised(ink: Ink, columns: IntRange, top: Int, bottom: Int): BooleanArray {
        val h = bottom - top + 1
        val w = columns.last - columns.first + 1
        val scaledWidth = (w * H / h).coerceIn(1, W)
        val offset = (W - scaledWidth) / 2
        val cells = BooleanArray(W * H)
        for (cy in 0 until H) for (cx in 0 until scaledWidth) {
            val y0 = top + cy * h / H
            val y1 = maxOf(y0 + 1, top + (cy + 1) * h / H)
            val x0 = columns.first + cx * w / scaledWidth
            val x1 = maxOf(x0 + 1, columns.first + (cx + 1) * w / scaledWidth)
            var inked = 0
            for (y in y0 until y1) for (x in x0 until x1) if (ink[x, y]) inked++
            cells[cy * W + cx + offset] = inked * 2 >= (y1 - y0) * (x1 - x0)
        }
        return cells
    }

    /** [c] drawn large in [face], cut to its ink and normalised as a read glyph is. */
    private fun drawn(c: Char, face: Typeface): BooleanArray {
        val paint = Paint().apply {
            typeface = face
            textSize = 96f
            color = Color.BLACK
            isAntiAlias = true
        }
        val bitmap = Bitmap.createBitmap(128, 160, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawText(c.toString(), 16f, 128f, paint)
        val ink = inkOf(bitmap)
        val columns = (0 until ink.width).filter { x -> (0 until ink.height).any { ink[x, it] } }
        val rows = (0 until ink.height).filter { y -> (0 until ink.width).any { ink[it, y] } }
        if (columns.isEmpty()) return BooleanArray(W * H)
        return normalised(ink, columns.first()..columns.last(), rows.first(), rows.last())
    }
}
