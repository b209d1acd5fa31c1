/*
 * Carries one deferred action as a Runnable: an integer kind chooses the branch of run(), and two
 * untyped slots, payload and extra, are cast to whatever that branch needs. The branches drain a
 * task queue, request camera preview frames, return barcode scan results, build a blurred image,
 * and drive fingerprint, authentication and balance screens. Others resume a coroutine, forward
 * touch events or queue a REST call. The default branch, which the string constructor's kind
 * reaches, Base64-decodes payload and passes the bytes to decodeAndShowMessage. That method reads
 * a four-byte header to pick a response parser and shows the parsed text in a dialog. Callers must
 * pair each kind with slot objects of the types its branch casts to.
 */
package app.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.fingerprint.FingerprintManager;
import android.os.StrictMode;
import android.renderscript.RSRuntimeException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureActivity;

import app.bankrequest.CardActivationCodeRequest;
import app.bankrequest.CardToShebaTransferRequest;
import app.bankrequest.CardTransferDepositHandler;
import app.bankrequest.ConfigurableBankRequest;
import app.bankrequest.EntityResponseHandler;
import app.bankrequest.LoanAlertRequest;
import app.bankrequest.SecondaryTransferRequest;
import bankrequest.ServiceResponseParser;
import app.bankrequest.TransactionHandler;
import app.bankrequest.TransactionReport;
import barcode.DecodedResult;
import com.google.zxing.ResultMetadataType;
import mobile.banking.databinding.DelegatingCallback;
import camera.CameraSession;
import camera.PreviewCallbackTask;
import app.ui2.ClickActionListener;
import app.codec.base64.Base64Codec;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutine.EventContinuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import coroutine.ViewModelEvent;
import app.codec.DerStreamHolder;
import app.di.ContextFactory;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import encoding.Base64Util;
import executor.ExecutorTask;
import banking.auth.FingerprintAuthenticator;
import common.dispatch.GenericHandler;
import image.loader.ImageRequest;
import app.imageloader.UiTaskRunnable;
import app.message.InquiryResponse;
import model.CalendarDate;
import heap.TaskQueue;
import heap.TaskQueueDrainer;
import app.registry.SourceCardHandler;
import request.RequestQueueHolder;
import scanner.CaptureRequest;
import scanner.CaptureResult;
import scanner.PreviewFrame;
import app.support.PreLoginRepository;
import alerts.MessageRequestHandler;
import alerts.ChequeDialogTask;
import app.util2.MapCapacityUtils;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CardPasswordActivity;
import mobile.banking.activity.ChangePasswordActivityFirst;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.ShortNameRecord;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.enums.CardState;
import mobile.banking.rest.service.RestServiceCall;
import mobile.banking.session.SessionState;
import mobile.banking.util.ActivityHelper;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import mobile.banking.viewmodel.CoroutineUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Most actions run once, but kind 9 reuses the same instance for every task it pulls from its
 * queue.
 */
public final class ActionRunnable implements Runnable {
   
   /**
    * Not final because the kind 9 branch overwrites it with each task it polls; every other branch
    * only reads it.
    */
   public Object payload;

   /**
    * Selects the branch of run(); a value with no case, such as 13 from the string constructor,
    * runs the default branch.
    */
   public final int kind;
   public final Object extra;

   public static final int KIND_NONE = 0;

   /**
    * Stores the kind and both slots as given; nothing is type-checked until run() casts them.
    */
   public ActionRunnable(int kind, Object payload, Object extra) {
      this.kind = kind;
      this.payload = payload;
      this.extra = extra;
   }

   /**
    * Sets the same three fields as the three-argument constructor, but takes extra before payload.
    */
   public ActionRunnable(int kind, Object extra, boolean argumentsSwapped, Object payload) {
      this.kind = kind;
      this.extra = extra;
      this.payload = payload;
   }

   // <editor-fold defaultstate="collapsed" desc="Constructor">
   public ActionRunnable(String codeString) {
      // There is no case for 13 in run(), so this action takes the default branch, which
      // Base64-decodes payload.
      kind = 13;

      // The text needs at least two commas. With fewer, indexOf returns -1 and one of the
      // substring calls below throws StringIndexOutOfBoundsException out of the constructor. For
      // "7,12, xyz" the three parts are "7", "12" and " xyz".
      int index1 = codeString.indexOf(",");
      int index2 = codeString.indexOf(",", index1 + 1);

      String codeType = codeString.substring(0, index1);
      String messageLength = codeString.substring(index1 + 1, index2);
      String message = codeString.substring(index2 + 1);

      // Only the trimmed text after the second comma is kept, so " xyz" becomes "xyz". extra is an
      // empty string, which lets the default branch call equals on it without a null check.
      payload = message.trim();
      extra = "";
   }
   // </editor-fold>

   public static void decodeAndShowMessage(byte[] data) {
      String body = "";
      try {
         int offset = 0;
         // These are 2^24 and 2^20. Dividing by the first isolates the top byte, and taking the
         // remainder by the second keeps the low 20 bits.
         int higher3bPartOffset = 16777216;
         int higher12bPartOffset = 1048576;

         // The first four bytes form the header: the service code sits in the top byte,
         // the trace number in the low 20 bits.
         int intMessage = data[offset++] << 24 | (data[offset++] & 0xFF) << 16
               | (data[offset++] & 0xFF) << 8
               | (data[offset++] & 0xFF);

         // When the first byte's top bit is set, the header is negative. Negating it keeps both
         // derived values non-negative, except for Integer.MIN_VALUE, which negates to itself and
         // ends in the default case.
         if (intMessage < 0) {
            intMessage = -intMessage;
         }

         // For header bytes 2D 00 00 05 the int is 754974725. Dividing by 2^24 gives 45.
         int serviceCode = intMessage / higher3bPartOffset;

         // Odd top bytes are halved and even ones quartered, both by integer division. So 45
         // becomes 22, and 88 also becomes 22; either one runs case 22.
         if (serviceCode % 2 == 01) {
            serviceCode = serviceCode / 2;
         } else {
            serviceCode = serviceCode / 4;
         }

         intMessage = intMessage % higher3bPartOffset;

         // The trace number is the header mod 2^20, so it ranges from 0 to 1048575. In the example
         // above it is 5. Every branch except the Base64 one passes it to its handler.
         int traceNumber = intMessage % higher12bPartOffset;

         // Input shorter than four bytes, or null, throws while the header is read and ends in the
         // catch with an empty body. Exactly four bytes gives the parser an empty array.
         byte[] serviceData = new byte[data.length - 4];

         System.arraycopy(data, 4, serviceData, 0, serviceData.length);

         // Each case pairs a handler class with a second integer mode for its service code. Codes
         // without a case leave body empty, so no dialog appears.
         switch (serviceCode) {
            case 3: {
               // Service code 3 shows the body re-encoded as Base64 instead of parsing it.
               body = Base64Util.encode(serviceData);
               break;
            }
            case 22: {
               body = new ServiceResponseParser(traceNumber, 2, serviceData).execute();
               break;
            }
            case 27: {
               body = new TransactionReport(traceNumber, 3, serviceData).execute();
               break;
            }
            case 63: {
               // Code 63 fills a DerStreamHolder's fields directly and uses its field string as
               // the message, instead of calling execute().
               DerStreamHolder tr63 = new DerStreamHolder(6);
               tr63.level = traceNumber;
               tr63.value = serviceData;
               body = tr63.toFieldString();
               break;
            }
            case 12: {
               body = new TransactionHandler(traceNumber, 1, serviceData).execute();
               break;
            }
            case 13: {
               body = new TransactionHandler(traceNumber, 2, serviceData).execute();
               break;
            }
            case 14: {
               body = new TransactionReport(traceNumber, 7, serviceData).execute();
               break;
            }
            case 15: {
               body = new TransactionReport(traceNumber, 6, serviceData).execute();
               break;
            }
            case 16: {
               body = new TransactionReport(traceNumber, 0, serviceData).execute();
               break;
            }
            case 17: {
               body = new TransactionReport(traceNumber, 1, serviceData).execute();
               break;
            }
            case 18: {
               body = new TransactionReport(traceNumber, 9, serviceData).execute();
               break;
            }
            case 19: {
               body = new EntityResponseHandler(traceNumber, 0, serviceData).execute();
               break;
            }
            case 20: {
               body = new TransactionHandler(traceNumber, 6, serviceData).execute();
               break;
            }
            case 29: {
               body = new EntityResponseHandler(traceNumber, 1, serviceData).execute();
               break;
            }
            case 30: {
               body = new EntityResponseHandler(traceNumber, 2, serviceData).execute();
               break;
            }
            case 31: {
               body = new TransactionReport(traceNumber, 4, serviceData).execute();
               break;
            }
            case 34: {
               body = new TransactionHandler(traceNumber, 9, serviceData).execute();
               break;
            }
            case 35: {
               body = new TransactionHandler(traceNumber, 8, serviceData).execute();
               break;
            }
            case 36: {
               body = new TransactionHandler(traceNumber, 7, serviceData).execute();
               break;
            }
            case 39: {
               body = new TransactionHandler(traceNumber, 5, serviceData).execute();
               break;
            }
            case 40: {
               body = new LoanAlertRequest(traceNumber, 5, serviceData).execute();
               break;
            }
            case 41: {
               body = new ConfigurableBankRequest(traceNumber, 0, serviceData).execute();
               break;
            }
            case 42: {
               body = new CardActivationCodeRequest(traceNumber, 0, serviceData).execute();
               break;
            }
            case 43: {
               body = new TransactionReport(traceNumber, 2, serviceData).execute();
               break;
            }
            case 44: {
               body = new CardTransferDepositHandler(traceNumber, 7, serviceData).execute();
               break;
            }
            case 45: {
               body = new SecondaryTransferRequest(traceNumber, 0, serviceData).execute();
               break;
            }
            case 46: {
               body = new TransactionReport(traceNumber, 11, serviceData).execute();
               break;
            }
            case 48: {
               body = new TransactionHandler(traceNumber, 3, serviceData).execute();
               break;
            }
            case 49: {
               body = new TransactionHandler(traceNumber, 0, serviceData).execute();
               break;
            }
            case 50: {
               body = new CardToShebaTransferRequest(traceNumber, 7, serviceData).execute();
               break;
            }
            case 51: {
               body = new SecondaryTransferRequest(traceNumber, 1, serviceData).execute();
               break;
            }
            case 52: {
               body = new TransactionHandler(traceNumber, 4, serviceData).execute();
               break;
            }
            case 53: {
               body = new TransactionReport(traceNumber, 10, serviceData).execute();
               break;
            }
            default: {
               body = "";
               break;
            }
         }

      } catch (Exception e) {
         // Any exception from reading the header or from a parser is swallowed, and the empty body
         // then suppresses the dialog.
         body = "";
      }

      // Only a non-empty result is shown. The dialog is built on BaseActivity.lastActivity and
      // displayed through showOnUiThread.
      if (AppHelper.isNotNullOrEmpty(body)) {
         MessageDialogBuilder msgDialog = new MessageDialogBuilder(BaseActivity.lastActivity);
         AlertDialogParams params = msgDialog.params;
         // The title is empty and the parsed text is the message. The only button is a neutral OK
         // with no listener.
         params.title = "";
         params.message = body;
         params.showMessage = true;
         msgDialog.setNeutralButton(R.string.cmd_Ok, null);
         msgDialog.showOnUiThread();
      }
   }

   @Override
   public final void run() {
      // Each case casts payload and extra to its own types. A return or a break ends run() either
      // way.
      switch (kind) {
         // Runs queued tasks back to back on this thread: payload is the current Runnable and
         // extra is its TaskQueue.
         case 9: {
            // Counts the follow-up tasks taken in this call and is never reset. From the sixteenth
            // poll onward, every iteration offers to hand the rest of the queue to the drainer.
            int sequentialRuns = 0;
            try {
               do {
                  try {
                     ((Runnable) payload).run();
                  } catch (Throwable taskError) {
                     // A failing task goes to the coroutine exception handler with an empty
                     // context, and the loop continues, so one bad task does not stop the tasks
                     // behind it.
                     CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, taskError);
                  }
                  Runnable nextTask = ((TaskQueue) extra).poll();
                  // An empty queue ends the loop and run() returns normally.
                  if (nextTask == null) {
                     return;
                  }
                  payload = nextTask;
                  ++sequentialRuns;
                  // The first fifteen follow-up tasks run inline without consulting the
                  // dispatcher.
                  if (sequentialRuns < 16) {
                     continue;
                  }
                  // If the drain cannot be started, this thread keeps running tasks itself.
                  // Otherwise this runnable, with payload already set to the next task, is given
                  // to startDrain, and the loop returns.
                  if (!TaskQueueDrainer.tryStartDrain(((TaskQueue) extra).dispatcher, (TaskQueue) extra)) {
                     continue;
                  }
                  TaskQueueDrainer.startDrain(((TaskQueue) extra).dispatcher, (TaskQueue) extra, this);
                  return;
               } while (true);
            } catch (Throwable error) {
               // A throwable that escapes the loop decrements runningWorkersUpdater's count while
               // holding queue.lock, then is rethrown unchanged.
               TaskQueue queue = (TaskQueue) extra;
               synchronized (queue.lock) {
                  TaskQueue.runningWorkersUpdater.decrementAndGet(queue);
               }
               throw error;
            }
         }

         case 6: {
            // Requests only the next preview frame for the given handler. With no camera, or with
            // the preview stopped, nothing is registered and the handler is not called.
            GenericHandler onPreviewFrame = (GenericHandler) payload;
            ActivityHelper cameraHolder = ((CameraSession) extra).cameraHelper;
            android.hardware.Camera theCamera = (Camera) cameraHolder.camera;
            if (theCamera != null && cameraHolder.previewing) {
               PreviewCallbackTask previewCallback = (PreviewCallbackTask) cameraHolder.previewCallback;
               // The shared callback object is re-targeted before it is registered, so the newest
               // handler replaces any earlier one.
               previewCallback.callback = onPreviewFrame;
               theCamera.setOneShotPreviewCallback(previewCallback);
            }
            return;
         }

         case 10: {
            // Hands the call to the holder's queue with a blocking put.
            RestServiceCall callTask = (RestServiceCall) payload;
            try {
               ((RequestQueueHolder) extra).queue.put(callTask);
            } catch (InterruptedException interrupted) {
               // If the thread is interrupted while waiting, the call is dropped and the interrupt
               // flag is restored so code higher up can see it.
               Thread.currentThread().interrupt();
            }
            return;
         }

         case 7: {
            // Passes the event to the continuation's dispatch on whichever thread runs this
            // action.
            ViewModelEvent event = (ViewModelEvent) payload;
            ((EventContinuation) extra).dispatch(event);
            return;
         }

         case 3: {
            // Returns a barcode scan to the caller of the CaptureActivity as a result intent. When
            // the request asks for it, a JPEG of the cropped frame is saved to the cache directory
            // first.
            Object listnerObject = payload;
            Object target = extra;
            String resultImagePath = null;
            CaptureResult result = (CaptureResult) listnerObject;
            CaptureRequest request = (CaptureRequest) ((DelegatingCallback) target).target;
            CaptureActivity capture = request.activity;
            if (request.returnImagePath) {
               PreviewFrame rawResult = result.sourceData;
               Rect sourceRect = rawResult.cropRect;
               int rotationDegrees = rawResult.rotation;
               // For a 90 or 270 degree rotation the crop rect is transposed by swapping its x and
               // y edges, so rect (10,20,110,220) becomes (20,10,220,110).
               Rect rectForCompress = rotationDegrees % 180 != 0
                     ? new Rect(sourceRect.top, sourceRect.left, sourceRect.bottom, sourceRect.right)
                     : sourceRect;
               YuvImage yuv = new YuvImage(rawResult.data, rawResult.format, rawResult.width, rawResult.height, null);
               ByteArrayOutputStream baOutputStream = new ByteArrayOutputStream();
               // The crop is compressed to JPEG at quality 90 and then decoded at half width and
               // height through inSampleSize 2, before any rotation.
               yuv.compressToJpeg(rectForCompress, 90, baOutputStream);
               byte[] baArray = baOutputStream.toByteArray();
               BitmapFactory.Options option = new BitmapFactory.Options();
               option.inSampleSize = 2;
               Bitmap bitmapLocal = BitmapFactory.decodeByteArray(baArray, 0, baArray.length,
                     option);
               // A non-zero rotation is applied to the decoded bitmap; a zero rotation keeps it as
               // decoded.
               if (rotationDegrees != 0) {
                  Matrix matrix = new Matrix();
                  matrix.postRotate((float) rotationDegrees);
                  bitmapLocal = Bitmap.createBitmap(bitmapLocal, 0, 0,
                        bitmapLocal.getWidth(), bitmapLocal.getHeight(), matrix, false);
               }
               try {
                  // The temp file goes in the activity's cache directory, written at JPEG quality
                  // 100. On IOException only a warning is logged and resultImagePath stays null,
                  // so the path extra is omitted.
                  File bitmapFile = File.createTempFile("barcodeimage", ".jpg", capture.getCacheDir());
                  FileOutputStream bitmapStream = new FileOutputStream(bitmapFile);
                  bitmapLocal.compress(Bitmap.CompressFormat.JPEG, 100, bitmapStream);
                  bitmapStream.close();
                  resultImagePath = bitmapFile.getAbsolutePath();
               } catch (IOException iOException) {
                  Log.w("i", "Unable to create temporary file and store bitmap! " + iOException);
               }
            }
            // The text and the format name are always set. Each extra below is added only when its
            // value is present.
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            intent.addFlags(524288);
            intent.putExtra("SCAN_RESULT", result.rawResult.text);
            DecodedResult rawResult = result.rawResult;
            intent.putExtra("SCAN_RESULT_FORMAT", rawResult.format.toString());
            byte[] rawBytes = rawResult.rawBytes;
            // Raw bytes are attached only when they exist and are non-empty.
            if (rawBytes != null && rawBytes.length > 0) {
               intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
            }
            Map<ResultMetadataType, Object> metadata = rawResult.metadata;
            if (metadata != null) {
               // Each metadata value is added only when present: the extension as a string, the
               // orientation as an int and the error-correction level as a string.
               ResultMetadataType extensionType = ResultMetadataType.UPC_EAN_EXTENSION;
               if (metadata.containsKey(extensionType)) {
                  intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionType).toString());
               }
               Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
               if (orientation != null) {
                  intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
               }
               String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
               if (ecLevel != null) {
                  intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
               }
               Iterable<byte[]> segments = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
               if (segments != null) {
                  int i2 = 0;
                  // Byte segments go into numbered extras starting at 0, so two segments give
                  // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                  for (byte[] segment : segments) {
                     intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i2, segment);
                     ++i2;
                  }
               }
            }
            if (resultImagePath != null) {
               intent.putExtra("SCAN_RESULT_IMAGE_PATH", resultImagePath);
            }
            // The result is set before closeAndFinish, so the activity finishes with RESULT_OK and
            // this intent.
            capture.setResult(Activity.RESULT_OK, intent);
            request.closeAndFinish();
            return;
         }

         case 1: {
            // Runs a pooled task. With preventNetworkOperations set, a thread policy that ends the
            // process on network access is installed on the current thread first. It is not
            // removed afterwards, so it stays on that thread.
            ExecutorTask poolTask = (ExecutorTask) extra;
            if (poolTask.preventNetworkOperations) {
               StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                     .detectNetwork().penaltyDeath().build());
            }
            try {
               ((Runnable) payload).run();
            } catch (Throwable t) {
               // Every throwable from the task is swallowed so the pool thread carries on. It is
               // logged only when the tag is loggable at that level.
               if (Log.isLoggable("GlideExecutor", 6)) {
                  Log.e("GlideExecutor", "Request threw uncaught throwable", t);
               }
            }
            return;
         }
         case 4: {
            // Builds a blurred copy of request.bitmap at 1/sampling size, scales it back to the
            // requested size and sets it on the callback's ImageView.
            int[] intArray2 = new int[2];
            ImageRequest request = (ImageRequest) ((UiTaskRunnable) extra).getTarget();
            PreLoginRepository phHelper = request.callback;
            Context appContext = (Context) payload;
            Bitmap imageBitmap = request.bitmap;
            CalendarDate consts = request.listener;
            int sampling = consts.sampling;
            // Both scaled sizes use integer division: width 100 with sampling 4 gives 25. A
            // sampling of 0 throws ArithmeticException here.
            int scaledWidth = intArray2[0] = consts.width / sampling;
            int scaledHeight = intArray2[1] = consts.height / sampling;
            Bitmap resultBitmap = null;
            int counter = 0;
            // The loop checks the scaled width, then the scaled height, and breaks with
            // resultBitmap still null if either is zero. Only when both pass (counter reaches 2)
            // is the bitmap built. Width 3 with sampling 4 gives 0, so no blur happens and a
            // drawable with a null bitmap is set.
            while (true) {
               if (counter >= 2) {
                  Bitmap scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                  Canvas can = new Canvas(scaledBitmap);
                  // Scaling the canvas by 1/sampling draws the full-size source into the smaller
                  // bitmap in a single drawBitmap call.
                  float scaleFactor = 1.0f / (float) consts.sampling;
                  can.scale(scaleFactor, scaleFactor);
                  Paint paint = new Paint();
                  paint.setFlags(3);
                  paint.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP));
                  can.drawBitmap(imageBitmap, 0.0f, 0.0f, paint);

                  try {
                     // The library blur is tried first on scaledBitmap. Only an RSRuntimeException
                     // falls back to the software blur below; any other exception propagates out
                     // of run().
                     MapCapacityUtils.blur(appContext, scaledBitmap);
                  } catch (RSRuntimeException e) {
                     // RenderScript is unavailable: blur in software with a stack blur of radius 25.
                     int width = scaledBitmap.getWidth();
                     int height = scaledBitmap.getHeight();
                     int pixelCount = width * height;
                     int[] pixels = new int[pixelCount];
                     scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                     int maxX = width - 1;
                     int maxY = height - 1;
                     int[] reds = new int[pixelCount];
                     int[] greens = new int[pixelCount];
                     int[] blues = new int[pixelCount];
                     // Caches the clamped index of the pixel entering the window for each column
                     // or row. It is filled on the first row of each pass and reused after that.
                     int[] edges = new int[Math.max(width, height)];
                     // Lookup table dividing by the kernel weight sum (26 * 26).
                     int[] divTable = new int[173056];
                     // The table has 256 × 676 entries, so every weighted sum up to 255 × 676 is a
                     // valid index.
                     for (int k = 0; k < 173056; k++) {
                        divTable[k] = k / 676;
                     }
                     int[] stackDimensions = new int[2];
                     stackDimensions[1] = 3;
                     stackDimensions[0] = 51;
                     // A ring of 51 (2 × 25 + 1) RGB entries holds the pixels currently inside the
                     // window.
                     int[][] stack = (int[][]) Array.newInstance(int.class, stackDimensions);
                     int yi = 0;
                     int yw = 0;
                     for (int y = 0; y < height; y++) {
                        int greenSum = 0;
                        int blueSum = 0;
                        int redOutSum = 0;
                        int greenOutSum = 0;
                        int blueOutSum = 0;
                        int redInSum = 0;
                        int greenInSum = 0;
                        int blueInSum = 0;
                        int redSum = 0;
                        // Primes the window for a row. Offsets below 0 repeat the row's first
                        // pixel and those past maxX repeat its last. Weights rise from 1 at ±25 to
                        // 26 at the centre.
                        for (int offset = -25; offset <= 25; offset++) {
                           int pixel = pixels[Math.min(maxX, Math.max(offset, 0)) + yi];
                           int[] entry = stack[offset + 25];
                           entry[0] = (pixel & 0xff0000) >> 16;
                           entry[1] = (pixel & 0xff00) >> 8;
                           entry[2] = pixel & 0xff;
                           int weight = 26 - Math.abs(offset);
                           int red = entry[0];
                           redSum = red * weight + redSum;
                           int green = entry[1];
                           greenSum = green * weight + greenSum;
                           int blue = entry[2];
                           blueSum = weight * blue + blueSum;
                           // Offsets 1 to 25 start in the incoming sums and offsets −25 to 0 in
                           // the outgoing sums.
                           if (offset > 0) {
                              redInSum += red;
                              greenInSum += green;
                              blueInSum += blue;
                           } else {
                              redOutSum += red;
                              greenOutSum += green;
                              blueOutSum += blue;
                           }
                        }
                        int stackPointer = 25;
                        // Each step writes the current average, subtracts the outgoing sums and
                        // evicts the oldest entry. It then loads the pixel 26 to the right,
                        // clamped to maxX, and moves the next entry from the incoming sums to the
                        // outgoing ones.
                        for (int x = 0; x < width; x++) {
                           // Looking up the weighted sum in divTable divides it by 676, giving a
                           // channel value from 0 to 255.
                           reds[yi] = divTable[redSum];
                           greens[yi] = divTable[greenSum];
                           blues[yi] = divTable[blueSum];
                           int newRedSum = redSum - redOutSum;
                           int newGreenSum = greenSum - greenOutSum;
                           int newBlueSum = blueSum - blueOutSum;
                           // With stackPointer at the centre slot, (stackPointer + 26) % 51 is the
                           // slot of the oldest entry. Starting from 25 that is slot 0, which
                           // offset −25 filled.
                           int[] entry = stack[(stackPointer + 26) % 51];
                           int newRedOut = redOutSum - entry[0];
                           int newGreenOut = greenOutSum - entry[1];
                           int newBlueOut = blueOutSum - entry[2];
                           if (y == 0) {
                              edges[x] = Math.min(x + 26, maxX);
                           }
                           // yw is the start of the current row, so this reads the entering pixel
                           // from the original pixels of this row.
                           int pixel = pixels[yw + edges[x]];
                           int red = entry[0] = (pixel & 0xff0000) >> 16;
                           int green = entry[1] = (pixel & 0xff00) >> 8;
                           int blue = entry[2] = pixel & 0xff;
                           int newRedIn = redInSum + red;
                           int newGreenIn = greenInSum + green;
                           int newBlueIn = blueInSum + blue;
                           redSum = newRedSum + newRedIn;
                           greenSum = newGreenSum + newGreenIn;
                           blueSum = newBlueSum + newBlueIn;
                           stackPointer = (stackPointer + 1) % 51;
                           int[] nextEntry = stack[stackPointer % 51];
                           int nextRed = nextEntry[0];
                           redOutSum = newRedOut + nextRed;
                           int nextGreen = nextEntry[1];
                           greenOutSum = newGreenOut + nextGreen;
                           int nextBlue = nextEntry[2];
                           blueOutSum = newBlueOut + nextBlue;
                           redInSum = newRedIn - nextRed;
                           greenInSum = newGreenIn - nextGreen;
                           blueInSum = newBlueIn - nextBlue;
                           yi++;
                        }
                        yw += width;
                     }
                     // The vertical pass repeats the same scheme down each column. It reads the
                     // horizontally blurred channel arrays and writes the results back into
                     // pixels.
                     for (int x = 0; x < width; x++) {
                        // yp starts 25 rows above the top, and max(0, yp) clamps those rows to row
                        // 0. yp stops advancing once offset reaches maxY, so in a 10-row image
                        // offsets 9 to 25 all read row 9.
                        int yp = -25 * width;
                        int greenSum = 0;
                        int blueSum = 0;
                        int redOutSum = 0;
                        int greenOutSum = 0;
                        int blueOutSum = 0;
                        int redInSum = 0;
                        int greenInSum = 0;
                        int blueInSum = 0;
                        int redSum = 0;
                        for (int offset = -25; offset <= 25; offset++) {
                           int index = Math.max(0, yp) + x;
                           int[] entry = stack[offset + 25];
                           entry[0] = reds[index];
                           entry[1] = greens[index];
                           entry[2] = blues[index];
                           int weight = 26 - Math.abs(offset);
                           redSum = reds[index] * weight + redSum;
                           greenSum = greens[index] * weight + greenSum;
                           blueSum = blues[index] * weight + blueSum;
                           if (offset > 0) {
                              redInSum += entry[0];
                              greenInSum += entry[1];
                              blueInSum += entry[2];
                           } else {
                              redOutSum += entry[0];
                              greenOutSum += entry[1];
                              blueOutSum += entry[2];
                           }
                           if (offset < maxY) {
                              yp += width;
                           }
                        }
                        int pixelIndex = x;
                        int stackPointer = 25;
                        for (int y = 0; y < height; y++) {
                           // The mask keeps each pixel's original alpha byte and replaces only the
                           // red, green and blue bytes with the blurred values.
                           pixels[pixelIndex] = pixels[pixelIndex] & ~0xffffff | divTable[redSum] << 16
                                 | divTable[greenSum] << 8 | divTable[blueSum];
                           int newRedSum = redSum - redOutSum;
                           int newGreenSum = greenSum - greenOutSum;
                           int newBlueSum = blueSum - blueOutSum;
                           int[] entry = stack[(stackPointer + 26) % 51];
                           int newRedOut = redOutSum - entry[0];
                           int newGreenOut = greenOutSum - entry[1];
                           int newBlueOut = blueOutSum - entry[2];
                           if (x == 0) {
                              // Stored as row × width, clamped to the last row, so it can be added
                              // to x directly.
                              edges[y] = Math.min(y + 26, maxY) * width;
                           }
                           int index = x + edges[y];
                           int red = entry[0] = reds[index];
                           int green = entry[1] = greens[index];
                           int blue = entry[2] = blues[index];
                           int newRedIn = redInSum + red;
                           int newGreenIn = greenInSum + green;
                           int newBlueIn = blueInSum + blue;
                           redSum = newRedSum + newRedIn;
                           greenSum = newGreenSum + newGreenIn;
                           blueSum = newBlueSum + newBlueIn;
                           stackPointer++;
                           stackPointer %= 51;
                           int[] nextEntry = stack[stackPointer];
                           int nextRed = nextEntry[0];
                           redOutSum = newRedOut + nextRed;
                           int nextGreen = nextEntry[1];
                           greenOutSum = newGreenOut + nextGreen;
                           int nextBlue = nextEntry[2];
                           blueOutSum = newBlueOut + nextBlue;
                           redInSum = newRedIn - nextRed;
                           greenInSum = newGreenIn - nextGreen;
                           blueInSum = newBlueIn - nextBlue;
                           pixelIndex += width;
                        }
                     }
                     // Writes the blurred pixels back; this happens only in the fallback path,
                     // since the library path passes scaledBitmap to blur.
                     scaledBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                  }

                  // With sampling 1 the blurred bitmap is already full size. Otherwise it is
                  // scaled up with filtering to width × height, and the small copy is recycled.
                  if (consts.sampling == 1) {
                     resultBitmap = scaledBitmap;
                  } else {
                     resultBitmap = Bitmap.createScaledBitmap(scaledBitmap,
                           consts.width, consts.height, true);
                     scaledBitmap.recycle();
                  }
                  break;
               }
               if (intArray2[counter] == 0) {
                  break;
               }
               counter++;
            }

            // The drawable uses the resources of the callback factory's context, and the
            // callback's view must be an ImageView.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(
                  ((ContextFactory) phHelper.factory).context.getResources(), resultBitmap);
            ((ImageView) phHelper.view).setImageDrawable(bitmapDrawable);
            return;
         }
         case 5: {
            // Passes the cipher from the authentication result's crypto object to the
            // authenticator's listener.
            FingerprintManager.AuthenticationResult result = (FingerprintManager.AuthenticationResult) payload;
            Cipher cipher = result.getCryptoObject().getCipher();
            ((FingerprintAuthenticator) extra).listener.onAuthenticated(cipher);
            return;
         }
         case 8: {
            // Shows the result: the first view becomes visible, non-blank text goes into the text
            // view, and the progress bar is swapped for that text view.
            SourceCardHandler controller = (SourceCardHandler) extra;
            ((View) controller.secretKey).setVisibility(View.VISIBLE);

            String result = (String) payload;
            // A blank result keeps the text view's existing text, but the view is still made
            // visible below.
            if (!AppHelper.isBlank(result)) {
               ((TextView) controller.mac).setText(result);

            }
            // Failures while hiding the progress bar or showing the text view are ignored.
            try {
               ((ProgressBar) controller.cipher).setVisibility(View.GONE);
               ((TextView) controller.mac).setVisibility(View.VISIBLE);
            } catch (Exception e) {
               e.getMessage();
            }
            break;
         }
         case 11: {
            // Continues the flow chosen by reference for the number in extra, then finishes the
            // last activity.
            String accountNumber = (String) extra;
            AuthenticationType reference = (AuthenticationType) payload;
            try {
               if (reference != null) {
                  // Each request below gets the stored value decrypted only when AppUtils judges
                  // it meaningful; otherwise the action fires without it.
                  String balanceReferenseString = EncryptedRecord.getInstance(false).noteFive;
                  block83: switch (reference) {
                     case GetTwoFactorCode: {
                        ChequeDialogTask action = new ChequeDialogTask(5);
                        if (AppUtils.isMeaningful(balanceReferenseString)) {
                           action.userInput = BankingUtils.decryptToken(balanceReferenseString);
                        }
                        action.fire();
                        break;
                     }
                     case GetCardOTPFromCardTransactionActivity:
                     case GetCardOTPThroughMBSMessageBox:
                     case GetCardOTPThroughMBSOTPDialog: {
                        // Searches loanDeposits for a matching number. A match with pin2State
                        // Enabled, no match, or a null list all go on to send the request. A match
                        // in any other state shows the error alert and skips the request.
                        if (SessionState.loanDeposits != null) {
                           for (int i2 = 0; i2 < SessionState.loanDeposits.size(); ++i2) {
                              if (!SessionState.loanDeposits.get(i2).number.equals(accountNumber))
                                 continue;
                              if (SessionState.loanDeposits.get(i2).pin2State == CardState.Enabled)
                                 break;
                              String message = BaseActivity.lastActivity.getString(R.string.card_Pin2BlockOrDisabled);
                              String title = BaseActivity.lastActivity.getString(R.string.alert_title_error);
                              AppUtils.showAlert((Context) BaseActivity.lastActivity, title,
                                    message);
                              // Leaves the whole switch, so no request is sent; the activity is
                              // still finished afterwards.
                              break block83;
                           }
                        }
                        MessageRequestHandler pwAction =
                              new MessageRequestHandler(accountNumber, reference);
                        if (AppUtils.isMeaningful(balanceReferenseString)) {
                           pwAction.token = BankingUtils.decryptToken(balanceReferenseString);
                        }
                        pwAction.fire();
                        break;
                     }
                     case ShahkarAuthentication:
                     case LoginAuthenticationFirstLogin: {
                        // Both of these types open the card screen with both flags set to true.
                        CardPasswordActivity.openCardScreen(true, true);
                        break;
                     }
                     case LoginAuthenticationNewUser: {
                        Intent intent5 = new Intent((Context) BaseActivity.lastActivity,
                              (Class) ChangePasswordActivityFirst.class);
                        BaseActivity.lastActivity.startActivity(intent5);
                        break;
                     }
                     default:
                        break;
                  }
               }

               // Reached for every reference, null included, so the current screen closes whether
               // or not an action started. An exception earlier in the block skips the finish and
               // is ignored.
               BaseActivity.lastActivity.finish();
            } catch (Exception e) {
               e.getMessage();
            }
            break;
         }
         case 12: {
            // Shows a balance dialog for the card in payload, using the inquiry response in extra.
            InquiryResponse balanceResponse = (InquiryResponse) extra;
            try {
               Dialog balanceDialog = new Dialog((Context) BaseActivity.lastActivity);
               balanceDialog.requestWindowFeature(1);
               balanceDialog.getWindow().requestFeature(1);
               balanceDialog.setContentView(R.layout.layout_balance);
               Button buttonBalanceDetail = (Button) balanceDialog.findViewById(R.id.buttonBalanceDetail);
               Button buttonCancel = (Button) balanceDialog.findViewById(R.id.buttonCancel);
               TextView cardNumberTextView = (TextView) balanceDialog.findViewById(R.id.textViewCardNumber);
               TextView textViewTotalBalance = (TextView) balanceDialog.findViewById(R.id.textViewTotalBalance);
               android.widget.TextView textViewRealBalance = (TextView) balanceDialog.findViewById(R.id.textViewRealBalance);
               TextView textViewRealBalanceTitle = (TextView) balanceDialog.findViewById(R.id.textViewRealBalanceTitle);
               balanceDialog.findViewById(R.id.viewBalanceDash);
               textViewRealBalanceTitle.bringToFront();
               textViewRealBalance.bringToFront();
               textViewRealBalance.bringToFront();
               textViewRealBalance.bringToFront();
               // Dashes are removed and only the last four digits are shown after "xxxx-", passed
               // through latinDigitsToPersian. So 1111-2222-3333-4444 shows those converted digits
               // for 4444.
               String cardNumber = ((ShortNameRecord) payload).cardNumber.replace("-", "");
               cardNumberTextView.setText(("xxxx-" + AppHelper.latinDigitsToPersian(AppUtils.safeSubstring(cardNumber.length() - 4, cardNumber.length(), cardNumber))));
               // The total comes from status and the second amount from reference. Each is
               // digit-converted, formatted and followed by the balance_Rial string.
               textViewTotalBalance.setText((AppUtils.formatAmount(AppHelper.latinDigitsToPersian(balanceResponse.status)) + " " + BaseActivity.lastActivity.getString(R.string.balance_Rial)));
               String actevable = AppUtils.formatAmount(AppHelper.latinDigitsToPersian(balanceResponse.reference)) + " " + BaseActivity.lastActivity.getString(R.string.balance_Rial);
               textViewRealBalance.setText((CharSequence) actevable);
               AppUtils.applyAppFont((ViewGroup) balanceDialog.getWindow().getDecorView());
               // One listener serves both buttons and receives this action and the dialog.
               ClickActionListener listener = new ClickActionListener(1, this, balanceDialog);
               buttonBalanceDetail.setOnClickListener((View.OnClickListener) listener);
               buttonCancel.setOnClickListener((View.OnClickListener) listener);
               balanceDialog.show();
            } catch (Exception e) {
               e.getMessage();
            }
            break;
         }
         case 0: {
            // Resumes the intercepted form of the continuation, with the Throwable in extra passed
            // through CoroutineUtils.wrapException.
            IntrinsicsKt.intercepted((Continuation) payload).resumeWith(CoroutineUtils.wrapException((Throwable) extra));
            break;
         }
         case 2: {
            ((ViewGroup) payload).dispatchTouchEvent((MotionEvent) extra);
            break;
         }
         default: {
            try {
               // Runs for kind 13 and every other kind without a case. Unless extra equals the one
               // marker string, payload is trimmed, Base64-decoded and passed to
               // decodeAndShowMessage. Every failure, including a non-String slot or a null extra,
               // is ignored.
               if (!((String) extra).equals("HamrahAvalBill"))
                  decodeAndShowMessage(Base64Codec.decode(((String) payload).trim()));
            } catch ( Exception e) {
            }
            break;
         }
      }
   }
}
