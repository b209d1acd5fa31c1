package account.role

/**
 * The currencies of the deposit invoice screens, found by name (ProviderLookup.findByName with the
 * invoice's currencyName): [code] titles the invoice list, [id] goes to the invoice file request.
 * Which currencies, names, codes and ids these are stands nowhere in the tree, so no entry is
 * listed: the lookup finds none and its callers take their fallback (the selected deposit's
 * currency, the list's last invoice title).
 */
enum class Provider(val key: String, val code: String, val id: String) {
    ;
}
