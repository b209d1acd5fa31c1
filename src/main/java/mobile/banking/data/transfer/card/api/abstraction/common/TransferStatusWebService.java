package mobile.banking.data.transfer.card.api.abstraction.common;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.otp.api.TransferStatusRequestApiEntity;
import app.otp.api.TransferStatusResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity;
import okhttp3.ResponseBody;

/**
 * Retrofit interface for checking the status of a card transfer.
 */
public interface TransferStatusWebService {

    /**
     * This status inquiry is a POST, so its parameters travel in the request body.
     */
    @POST("zaltano/inquiry/transfer-status")
    Object transferStatusService(@HeaderMap Map<String,String> requestHeader, @Body TransferStatusRequestApiEntity request, Continuation<? super TransferStatusResponseApiEntity> continuation);

    /**
     * The report's PDF file, asked with the report in the body. No path of its own is told: it takes the status
     * inquiry's path family.
     */
    @POST("zaltano/inquiry/transfer-report-pdf")
    Object transferReportPdf(@HeaderMap Map<String,String> requestHeader, @Body CardTransferReportDomainEntity report, Continuation<? super ResponseBody> continuation);
}
