package app.report3;

/**
 * ReportManagerProvider's change listener (LoanMigrationHelper tells it once the loans were migrated).
 */
public interface ReportChangeListener {
    void notifyChanged();
}
