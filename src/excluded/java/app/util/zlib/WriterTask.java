/*
 * Task whose behaviour is chosen by the constructor: one kind writes pending data through a
 * ChequeRequestMarker, the other cancels it. a() returns 0 to be run again at once and -1 when it
 * is done.
 */
package app.util.zlib;

import java.io.IOException;

import app.actions.StringHelpers;

public final class WriterTask extends di0.a_2 {
    public final ChequeRequestMarker writer;
    public final int mode;

    public WriterTask(String name, ChequeRequestMarker writer) {
        super(name, true);
        // Mode 1: running the task only cancels the writer.
        this.mode = 1;
        this.writer = writer;
    }

    public WriterTask(ChequeRequestMarker writer) {
        // Mode 0 names the task after the writer; a writer named "x" gives "x writer".
        super(StringHelpers.appendTwoStrings(new StringBuilder(), writer.name, " writer"), true);
        this.mode = 0;
        this.writer = writer;
    }

    @Override
    public final long a() {
        switch (this.mode) {
            case 0:
                ChequeRequestMarker stream = this.writer;
                try {
                    // run again immediately while there is more to write
                    if (stream.writeNext()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    // A write failure is passed to the writer, and the task then returns -1 just
                    // as it does when writing is finished.
                    stream.fail(e, null);
                }
                return -1L;
            default:
                this.writer.cancel();
                return -1L;
        }
    }
}
