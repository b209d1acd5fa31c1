/*
 * No-argument action whose variant chooses one of two jobs. Variant 0 opens a document launcher
 * with the allowed content types from a details model. Any other variant passes a successful
 * deposit result's cache id to a callback. receiver and payload are cast per variant, so a pair
 * that does not match its variant fails with ClassCastException.
 */
package satchel.list.composable;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import app.satchel.details.SatchelDetailsUiModel;

import draronor.Success;
import draronor.DepositResult;

import java.util.Collection;

import kotlin.Unit;

public final class LauncherAction implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final Object receiver;

    public final Object payload;

    public LauncherAction(int variant, Object receiver, Object payload) {
        this.variant = variant;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int i10 = this.variant;
        Object obj = this.receiver;
        Object obj2 = this.payload;
        switch (i10) {
            case 0:
                ActivityResultLauncher launcher = (ManagedActivityResultLauncher) obj;
                Collection collection = ((SatchelDetailsUiModel) obj2).allowedContentTypes;
                String[] strArr;
                // A null collection, or a null array from it, becomes an empty array, so launch
                // always gets a non-null array. A collection of two types becomes a two-element
                // array.
                if (collection == null || (strArr = (String[]) collection.toArray(new String[0])) == null) {
                    strArr = new String[0];
                }
                launcher.launch(strArr);
                break;
            default:
                ((kotlin.jvm.functions.Function1) obj).invoke(((Success) ((DepositResult) obj2)).getCacheId());
                break;
        }
        return Unit.INSTANCE;
    }
}
