/*
 * Coroutine body that handles the response of a digital-to-digital inquiry for
 * FromDigitalInquiryViewModel. Success is passed to handleInquiryResponse. On failure it reads
 * errorMessage and errorCode from the JSON error body and sets an error Resource wrapping a
 * DigitalToDigitalInquiryResponseModel on depositInquiryState.
 */
package mobile.banking.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel;
import mobile.banking.util.Resource;
import retrofit2.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

public final class DigitalToDigitalInquiryErrorHandler
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final Response response;
  public final FromDigitalInquiryViewModel viewModel;

  public DigitalToDigitalInquiryErrorHandler(Response response, FromDigitalInquiryViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.response = response;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new DigitalToDigitalInquiryErrorHandler(response, viewModel, p2);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((DigitalToDigitalInquiryErrorHandler) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Exceptions from parsing are rethrown unchecked via sneakyThrow, so they propagate to the
    // coroutine's caller.
    try {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(obj);
      Response response = this.response;
      boolean successful = response.raw().isSuccessful();
      FromDigitalInquiryViewModel viewModel = this.viewModel;
      if (successful) {
        viewModel.handleInquiryResponse(response);
      } else {
        ResponseBody errorBody = response.errorBody();
        String body;
        JSONObject errorJson;
        // The error body is consumed by string(), and OkHttp allows that only once per response.
        if (errorBody != null && (body = errorBody.string()) != null)
        {
          // Throws JSONException when the error text is not a JSON object.
          errorJson = new JSONObject(body);
        }
        else {
          errorJson = null;
        }
        String errorMessage;
        if (errorJson != null) {
          // A missing key yields an empty string rather than null.
          errorMessage = errorJson.optString("errorMessage");
        } else {
          errorMessage = null;
        }
        String errorCode;
        if (errorJson != null) {
          errorCode = errorJson.optString("errorCode");
        } else {
          errorCode = null;
        }
        // Must run on the main thread because it uses setValue. A code of "7" becomes Integer 7,
        // an empty code becomes null, and a non-numeric code throws NumberFormatException.
        viewModel.depositInquiryState.setValue(Resource.newError(new DigitalToDigitalInquiryResponseModel(null,
            errorCode != null && !errorCode.isEmpty() ? Integer.valueOf(Integer.parseInt(errorCode)) : null, errorMessage), errorMessage));
      }

      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows checked exceptions (such as the IOException of reading the body) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
