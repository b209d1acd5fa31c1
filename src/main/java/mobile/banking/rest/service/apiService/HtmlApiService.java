/*
 * Downloads a named file from the general download endpoint as a raw ResponseBody, leaving parsing
 * and charset handling to the caller.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface HtmlApiService {
    /**
     * Retrofit URL-encodes fileName into the path, so a slash becomes %2F. A null fileName throws.
     */
    @GET("general/download/{fileName}")
    Object getHtmlFileService(
            @HeaderMap Map<String, String> headers,
            @Path("fileName") String fileName,
            Continuation<? super Response<ResponseBody>> continuation
    );

}
