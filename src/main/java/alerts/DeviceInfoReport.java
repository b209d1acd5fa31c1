package alerts;

import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.message.DeviceInfoRequest;
import app.message.SignedRequest;

/**
 * Sends the device's details (ComposeActivity.sendDeviceInfo) in the background, with no report,
 * dialog or expiration check; a successful send marks them as sent over the internet.
 */
public final class DeviceInfoReport extends TransactionBaseActivity {
    public String deviceId;
    public String appVersion;
    public String manufacturer;
    public String model;
    public String osVersion;
    public String extraInfo;

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        DeviceInfoRequest request = new DeviceInfoRequest();
        request.deviceId2 = this.deviceId;
        request.imei = this.extraInfo;
        request.osVersion = this.osVersion;
        request.appVersion = this.appVersion;
        request.deviceModel = this.model;
        request.deviceBrand = this.manufacturer;
        return request;
    }

    @Override
    public final TransactionRecord getReport() {
        TransactionRecord report = new ReportRecordEntity();
        report.amountText = "";
        return report;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final void handleInternetConnectionFailed() {
    }

    @Override
    public final void handleSendSuccess() {
        AppHelper.putPrefBoolean("isDeviceDetailSentOverInternet", true);
    }

    @Override
    public final boolean hasReport() {
        return false;
    }

    @Override
    public final void setDialogMessage(String msg) {
    }

    @Override
    public final void showDialog() {
    }
}
