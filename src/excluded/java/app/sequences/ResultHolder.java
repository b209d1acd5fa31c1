/*
 * Abstract ReportCallback subtype with no members of its own; TabSuspendAction casts its kind 0
 * target to it.
 */
package app.sequences;

import app.reports.ReportCallback;

public abstract class ResultHolder extends ReportCallback {
}
