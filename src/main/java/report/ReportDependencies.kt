/*
 * Holds a report manager and a report model mapper as two read-only properties.
 */
package report

import app.report.mapper.ReportModelMapper
import app.report3.ReportManagerRef

class ReportDependencies(
    val reportManager: ReportManagerRef,
    val reportModelMapper: ReportModelMapper
)
