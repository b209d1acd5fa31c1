package app.migration

/**
 * Entry point of the singleton component; ServiceComponent implements it.
 */
interface MigrationSource
