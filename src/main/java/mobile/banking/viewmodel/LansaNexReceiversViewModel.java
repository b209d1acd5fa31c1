/*
 * Sends a receiver inquiry and builds the receiver typed on screen. requestInquiryReceivers posts
 * loading true, then sends the payload JSON through a kind-1 LansaNexService. Its callback posts
 * either the result or the error text, followed by loading false. buildItem reads idCode and the
 * identification type from the parent.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;

import mobile.banking.activity.BaseActivity;
import mobile.banking.rest.entity.LansaNexReceiversModel;
import mobile.banking.rest.entity.LansaNexReceiversResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;
import mobile.banking.rest.service.LansaNexService;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AppHelper;

/**
 * Queries cheque receivers through LansaNexService and reports the result through the
 * parent's post methods.
 */
public class LansaNexReceiversViewModel extends BelnotixChequeParentViewModel {


    public LansaNexReceiversViewModel(@NonNull Application application) {
        super(application);
    }

    public final void requestInquiryReceivers(final LansaNexReceiversModel data) {
        IResultCallback<LansaNexReceiversResponseModel, String> callback = new IResultCallback<LansaNexReceiversResponseModel, String>() {
            // The parcel methods are empty stubs: nothing is written, and describeContents returns
            // 0.
            @Override
            public final void writeToParcel(Parcel parcel, int i) {
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void onSuccess(LansaNexReceiversResponseModel lansaNexReceiversResponseModel) {

                // The result is posted before loading is turned off. An exception in either step
                // is swallowed, so loading may stay on.
                try {

                    postResult(lansaNexReceiversResponseModel);
                    postLoadingState(false);
                }
                catch (Exception ex) {

                }

            }

            @Override
            public final void onFailed(String error) {
                String error1 = error;
                try {

                    // Failure keeps the same order: the error text first, then loading off.
                    postError(error1);
                    postLoadingState(false);
                }
                catch (Exception ex) {

                    ex.getMessage();
                }
            }
        };
        // Posted before send, ahead of the loading false from either callback.
        postLoadingState(true);

        LansaNexService lansaNexService = new LansaNexService(1);
        // The service runs against BaseActivity.lastActivity, not against a context passed in.
        lansaNexService.send(data.getMessagePayloadAsJSON(), callback, BaseActivity.lastActivity, false);
    }

    /**
     * The receiver typed on this screen (id code and type), built as the level-3 screens build
     * theirs; the inquiry screen keeps no list of them.
     */
    @Override
    public final Object buildItem() {
        BelnotixReceiverModel receiverModel = new BelnotixReceiverModel();
        receiverModel.setIdCode(idCode);
        receiverModel.setIdTypeName(getIdentificationType());
        receiverModel.setIdType(AppHelper.getBelnotixTypeCode(getIdentificationType()));
        return receiverModel;
    }

}
