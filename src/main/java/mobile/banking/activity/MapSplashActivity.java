/*
 * Opens the branch map after making sure a branch list is stored locally, seeding storage from the
 * bundled raw resource when nothing is cached. It then sends a request carrying the stored list's
 * version and opens the map screen right away. A successful reply is serialized and saved over the
 * stored list, and a failure is only logged. Separately, initForm schedules a SplashRunnable to
 * run 100 ms later.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;

import mob.banking.android.R;

import mobile.banking.rest.entity.BranchesRequestEntity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.rest.service.RestClient;
import mobile.banking.util.Log;
import mobile.banking.util.BranchesStorage;
import mobile.banking.util.RawResourceReader;

import unnamed.JsonSerializer;

public class MapSplashActivity extends GeneralActivity {
    static final String tag = MapSplashActivity.class.getSimpleName();

    @Override
    protected String getActivityTitle() {
        return "";
    }

    // No okButton here: the base's OK rule (setupForm) is left off.
    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_empty);
        // The Handler is bound to the looper of the thread running initForm, and the runnable
        // receives this activity.
        new Handler().postDelayed(
                new SplashRunnable(this), 100L);
    }

    @Override
    protected boolean isTitleBarVisible() {
        return false;
    }

    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    protected void requestBranches() {

        // The cached list is looked up through the base class's lastActivity; null means nothing
        // is stored yet.
        BranchesResponseEntity response = BranchesStorage.get(GeneralActivity.lastActivity);

        // Nothing cached yet: seed the storage from the bundled branch list
        if (response == null) {
            BranchesStorage.save(this,
                    RawResourceReader.readRawResource(this, R.raw.branches));
            response = BranchesStorage.get(
                    GeneralActivity.lastActivity);
        }

        BranchesRequestEntity request = new BranchesRequestEntity();
        // The request carries the version of whichever list is now stored, either cached or
        // freshly seeded.
        request.setVersion(response.getVersion());

        IResultCallback handler = new IResultCallback() {

            @Override
            public void onFailure(Object result) {
                // The failure result is cast to String and only logged, so the stored list stays
                // as it was.
                logError((String) result);
            }

            public void logError(String error) {
                Log.e(tag, error.toString());
            }

            public void saveBranches(BranchesResponseEntity response) {
                // A null reply leaves storage untouched; otherwise the whole reply is serialized
                // with JsonSerializer and replaces the stored list.
                if (response != null) {
                    JsonSerializer serializer = new JsonSerializer();
                    String result = serializer.serialize(response);
                    BranchesStorage.save(GeneralActivity.lastActivity, result);
                }
            }

            @Override
            public void onSuccess(Object result) {
                saveBranches((BranchesResponseEntity) result);
            }

            // The Parcelable part of the callback reports no special contents and writes nothing,
            // so a parcelled copy carries no state.
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }

        };

        RestClient api = new RestClient();
        api.send(request.getMessagePayloadAsJSON(), handler, this, true);

        // This runs as soon as send returns, without waiting for either callback, so the map opens
        // with whatever list is stored at that moment.
        openMapActivity();
    }

    protected void openMapActivity() {

        Intent intent = new Intent(this, MapActivity.class);
        startActivity(intent);

        // finish closes the splash, so pressing Back in MapActivity does not return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The request runs on every creation, so a recreated splash sends it again.
        requestBranches();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
