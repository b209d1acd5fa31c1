package mobile.banking.util

/**
 * Numbers spelt out in Persian words, as the amount fields show an amount under its digits
 * ("1250000" -> "یک میلیون و دویست و پنجاه هزار").
 */
object NumberUtil {

    private val ones = arrayOf("", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
    private val teens = arrayOf("ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده")
    private val tens = arrayOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
    private val hundreds = arrayOf("", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد")
    private val scales = arrayOf("", "هزار", "میلیون", "میلیارد", "هزار میلیارد", "میلیون میلیارد", "میلیارد میلیارد")
    private const val AND = " و "

    /** The words of a number below a thousand; empty for zero. */
    private fun belowThousand(value: Int): String {
        val parts = ArrayList<String>()
        if (value >= 100) parts.add(hundreds[value / 100])
        val rest = value % 100
        when {
            rest >= 20 -> {
                parts.add(tens[rest / 10])
                if (rest % 10 != 0) parts.add(ones[rest % 10])
            }
            rest >= 10 -> parts.add(teens[rest - 10])
            rest > 0 -> parts.add(ones[rest])
        }
        return parts.joinToString(AND)
    }

    /** [amount] in words: "صفر" for zero, "منفی" before a negative amount. */
    @JvmStatic
    fun amountInWords(amount: Long): String {
        if (amount == 0L) return "صفر"
        if (amount < 0L) {
            val positive = if (amount == Long.MIN_VALUE) Long.MAX_VALUE else -amount
            return "منفی " + amountInWords(positive)
        }
        val groups = ArrayList<String>()
        var rest = amount
        var scale = 0
        while (rest > 0) {
            val group = (rest % 1000).toInt()
            if (group != 0) {
                val words = belowThousand(group)
                groups.add(0, if (scales[scale].isEmpty()) words else words + " " + scales[scale])
            }
            rest /= 1000
            scale++
        }
        return groups.joinToString(AND)
    }

    /** The words of an amount given as text (commas and Persian digits allowed); empty when it is no number. */
    @JvmStatic
    fun amountInWords(amount: String?): String {
        val digits = PersianUtil.convertToEnglishNumber(amount ?: "")?.replace(",", "")?.trim()
        val value = digits?.toLongOrNull() ?: return ""
        return amountInWords(value)
    }
}
