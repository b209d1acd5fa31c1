/*
 * Coroutine body that builds the QR image for a loan. It posts a loading Resource to the view
 * model's QR LiveData and serializes the view model's loanModel to JSON with a nullable
 * QRCodeLoanModel serializer. That text passes through AppHelper.encryptDesBase64 and is rendered
 * by AppHelper.generateQrBitmap. It then posts either a success Resource with the bitmap or an
 * error Resource with a localized message.
 */
package mobile.banking.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.core.model.loan.QRCodeLoanModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.Resource;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class GenerateLoanQrCodeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GenerateQRCodeForLoansViewModel viewModel;


    public GenerateLoanQrCodeTask(final GenerateQRCodeForLoansViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object p1, final Continuation p2) {
      return new GenerateLoanQrCodeTask(this.viewModel, p2);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
      return ((GenerateLoanQrCodeTask)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final GenerateQRCodeForLoansViewModel viewModel = this.viewModel;
        // The same LiveData receives the loading state and then the final state, so observers see
        // two updates.
        final MutableLiveData qrLiveData = viewModel.getQrResult();
        qrLiveData.postValue(Resource.newLoading());
        final Json instance = Json.Default;
        final QRCodeLoanModel loanModel = viewModel.loanModel;
        final Bitmap qrBitmap = AppHelper.generateQrBitmap(300,
                AppHelper.encryptDesBase64(instance.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(QRCodeLoanModel.Companion.serializer()), loanModel)));
        // A null bitmap is the only failure reported here. Exceptions from serialization or
        // encoding are not caught and end the coroutine.
        if (qrBitmap != null) {
            qrLiveData.postValue(Resource.newSuccess(qrBitmap));
        }
        else {
            // The error Resource carries no data, only the message resolved from string resources.
            qrLiveData.postValue(Resource.newError(null, viewModel.getString(R.string.generate_qr_code_for_loans_error)));
        }
        return Unit.INSTANCE;
    }
}
