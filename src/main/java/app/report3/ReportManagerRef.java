/*
 * Report store in which only the no-arg constructor fixes a default prefix.
 */
package app.report3;

public final class ReportManagerRef extends ReportManager2 {
    public ReportManagerRef() {
        this.prefix = "RESALAT_MB_R_TEMP";
    }

    public ReportManagerRef(int i) {
    }
}
