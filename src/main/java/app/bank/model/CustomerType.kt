package app.bank.model

/**
 * The customer kind a national code is checked as (app.flow6.FetchWithFallback, app.card.lookup.RequestCacheLookup):
 * [code] is the kind's type code, as mobile.banking.domain.common.enums.IdCodeType numbers it (a real customer is 1).
 */
enum class CustomerType(val code: Int) {
    Real(1);

    /** [code] in the call form RequestCacheLookup uses. */
    fun code(): Int = code
}
