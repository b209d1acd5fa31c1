/*
 * Runnable that hands a downloaded response body to the invoice list activity's saveTempFile,
 * picking the MIME type and file name from its mode.
 */
package mobile.banking.activity;

import java.util.Hashtable;

import mobile.banking.util.Resource;
import okhttp3.ResponseBody;

public final class DownloadFileTask implements Runnable {
    public final TelreVanListActivityGen2 activity;
    public final int mode;
    public final Resource response;

    public DownloadFileTask(TelreVanListActivityGen2 activity, Resource result, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.response = result;
    }

    @Override
    public final void run() {
        // mode 0 saves the Excel export, any other mode the PDF
        switch (this.mode) {
            case 0:
                Hashtable unused = TelreVanListActivityGen2.invoices;
                try {
                    // response.data is cast to ResponseBody and read fully into memory; any
                    // exception from the cast, the read or the save is caught and the task ends
                    // with nothing saved.
                    this.activity.saveTempFile(((ResponseBody) this.response.data).bytes(), "application/vnd.ms-excel", TelreVanListActivityGen2.excelFileName);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                Hashtable unused2 = TelreVanListActivityGen2.invoices;
                try {
                    this.activity.saveTempFile(((ResponseBody) this.response.data).bytes(), "application/pdf", TelreVanListActivityGen2.pdfFileName);
                } catch (Exception e2) {
                    e2.getMessage();
                }
                break;
        }
    }
}
