package cachemapper

/**
 * Migration mapper for cached installment payments that the DI graph builds and LoanRepositoryImpl
 * holds; nothing on it is called.
 */
class LoanPayInstallmentMigrationMapper
