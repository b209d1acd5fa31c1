package billdomain

/**
 * One key of a bill structure (BillStructureFetch maps each reply key to it); the special
 * organization form shows an input for each.
 */
data class BillStructureKeyDomainEntity(
    val key: String?
)
