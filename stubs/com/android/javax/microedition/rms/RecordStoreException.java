package com.android.javax.microedition.rms;

/**
 * Stand-in for the record store exception of the J2ME-on-Android shim the app was built with (no
 * artifact serves it): what app.report3.ReportManager throws when the record store database refuses
 * a save, which the report screens catch. Unchecked, because the store's R8-compiled subclasses
 * (AppSettings) override its methods without a throws clause.
 */
public class RecordStoreException extends RuntimeException {

    public RecordStoreException(String message) {
        super(message);
    }
}
