package sheba

/** An entered sheba destination: the sheba number and its owner's name (iban.TransferEventCollector). */
data class ShebaInfo(
    val sheba: String?,
    val name: String?,
)
