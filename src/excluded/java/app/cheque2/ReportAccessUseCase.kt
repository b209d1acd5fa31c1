package app.cheque2

/**
 * The report menu's access use case, held by MainReportViewModel. Nothing calls a member of it (the
 * report screens post to the view model's state themselves), so it is the plain no-argument holder,
 * as the factory's other held-by-nobody pieces (RecordStore()).
 */
class ReportAccessUseCase
