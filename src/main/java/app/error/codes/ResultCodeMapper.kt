/*
 * Looks up a BankingChannel by code; null or unmatched codes give Unknown.
 */
package app.error.codes

object ResultCodeMapper {
    fun findByCode(code: Int?): BankingChannel {
        return BankingChannel.entries.find { item -> item.code == code } ?: BankingChannel.Unknown
    }
}
