package rms;

/**
 * One row of the record store database's "recordstore" table: a named store of records
 * (app.report3.ReportManager keeps each kind of legacy record under its prefix as the name).
 */
public final class RecordStoreInfo {
    public final String name;
    public final int id;
    public int version;
    public int nextId;
    public int numberOfRecords;
    public int currentSize;

    public RecordStoreInfo(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
