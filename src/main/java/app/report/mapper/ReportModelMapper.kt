package app.report.mapper

/**
 * The report model mapper report.ReportDependencies holds beside the report manager; its holder
 * reads nothing from it, so it has no members.
 */
class ReportModelMapper
