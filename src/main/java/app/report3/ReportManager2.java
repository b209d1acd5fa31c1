package app.report3;

/**
 * The record store that reports and requests persist through (AbstractBankRequest.persist/getStore,
 * the report screens' getReportManager); ReportManagerRef is its one kind.
 */
public abstract class ReportManager2 extends ReportManager {
}
