/*
 * Application base class that sets up process-wide state at startup and exposes it through static
 * fields. onCreate publishes the instance and starts a background ForbiddenAppDetector check. It
 * then copies resource colours into ColorPalette, installs one ForegroundTracker, and initialises
 * Firebase and two notification channels. Next it creates the shared ApplicationViewModel and
 * loads BinRegistry once. Last, it hands any non-null repository fields to that view model. A
 * concrete subclass sets currentConfig before calling super.onCreate(), and WorkManager takes its
 * configuration from getWorkManagerConfiguration.
 */
package mobile.banking.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.compose.ui.graphics.ColorKt;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.FirebaseApp;

import app.deposit.transfer.TaldeTroRepository;

import app.cheque2.DepositRepository;

import java.util.concurrent.CopyOnWriteArrayList;

import config.BankConfig;

import glide.config.BinRegistry;

import mob.banking.android.R;

import mobile.banking.util.ForbiddenAppDetector;
import mobile.banking.util.AppFlags;
import mobile.banking.viewmodel.ApplicationViewModel;
import mobile.core.model.bank.BankBinModel;

import app.di2.BaseApplication;
import app.di2.ForegroundTracker;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import prelogin.PreLoginRepository;

import prelogin.PreLoginHolder;

import app.theme.ColorPalette;

public abstract class MobileApplication extends BaseApplication implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, Configuration.Provider {
    /**
     * Assigned as the first step of onCreate, so it is null before the application is created; the
     * Firebase and channel setup in onCreate read it.
     */
    public static MobileApplication instance;
    /**
     * Null until onCreate builds it; each run of onCreate replaces it with a new instance.
     */
    public static ApplicationViewModel AppViewModel;

    /** The app-wide view model (AppViewModel), as FingerAuthenticationActivity's logout reaches it. */
    public static ApplicationViewModel getViewModel() {
        return AppViewModel;
    }
    /**
     * Not assigned in this class; the concrete subclass sets it before calling onCreate here.
     */
    public static BankConfig currentConfig;
    /**
     * The bank flavour of this build; the build names no other bank than its default, so it starts
     * as the default flavour.
     */
    public static flavor.BankFlavor bankConfig = flavor.BankFlavor.Default.INSTANCE;

    /**
     * These four fields have no value set in this class. onCreate copies each non-null one onto an
     * AppViewModel property: dispatcher to repository, lifecycleHandler to balanceUseCase,
     * credentialProvider to screenAlertByTagUseCase and sessionProvider to depositUpdateService.
     */
    public DepositRepository dispatcher;
    public TaldeTroRepository lifecycleHandler;
    public PreLoginRepository credentialProvider;
    public PreLoginHolder sessionProvider;
    /**
     * Read by getWorkManagerConfiguration on every call, so it must hold its value before
     * WorkManager asks for configuration.
     */
    public HiltWorkerFactory workerFactory;
    /**
     * The application-wide listener that screens hand in; cleared (set to null) by the providers that
     * drop it. Nothing in the tree reads it yet.
     */
    public Object listener;

    public final void setListener(Object listener) {
        this.listener = listener;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // Builds a fresh Configuration on each call; only the worker factory is set, and every
        // other setting keeps the builder's default.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate() so the static reference is already in place while the base
        // class startup and the steps below run.
        instance = this;
        super.onCreate();

        // Runs the detector on the IO dispatcher, plus the AppFlags.formatter context element, in
        // a new scope that nothing keeps. onCreate does not wait for it, so the rest of startup
        // runs alongside the check.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(
                        Dispatchers.getIO().plus(AppFlags.formatter)
                ),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    new ForbiddenAppDetector(this).detect();
                    return Unit.INSTANCE;
                }
        );
        //region env configure

        ColorKt.Color(getColor(R.color.fingerPrintSuccessIcon));
        // getColor returns an ARGB int, and each ColorKt.Color call turns it into a Compose Color.
        // Only the results assigned to ColorPalette's static fields stay reachable, and those
        // fields hold their values only after this block has run.
        ColorKt.Color(getColor(R.color.fingerPrintFailIcon));

        ColorPalette.mainBannerNormal = ColorKt.Color(getColor(R.color.main_Banner_Color_Normal));
        ColorKt.Color(getColor(R.color.main_Banner_Color_Pressed));
        ColorKt.Color(getColor(R.color.delete_notebook_items_icon));
        ColorKt.Color(getColor(R.color.main_alert_button_cancel_bk_normal));
        ColorPalette.alertCancelPressed = ColorKt.Color(getColor(R.color.main_alert_button_cancel_bk_pressed));
        ColorKt.Color(getColor(R.color.main_alert_button_cancel_fg));

        ColorPalette.alertOkNormal = ColorKt.Color(getColor(R.color.main_alert_button_ok_bk_normal));
        ColorPalette.alertOkPressed = ColorKt.Color(getColor(R.color.main_alert_button_ok_bk_pressed));
        ColorKt.Color(getColor(R.color.main_alert_button_ok_fg));

        ColorKt.Color(getColor(R.color.DepositButtonBackGroundColorNormal));
        ColorKt.Color(getColor(R.color.DepositButtonBackGroundColorPressed));

        ColorKt.Color(getColor(R.color.DepositRemoveFilterNormal));
        ColorPalette.depositRemoveFilterPressed = ColorKt.Color(getColor(R.color.DepositRemoveFilterPressed));

        ColorPalette.normalButtonNormal = ColorKt.Color(getColor(R.color.NormalButtonBackGroundColorNormal));
        ColorPalette.normalButtonPressed = ColorKt.Color(getColor(R.color.NormalButtonBackGroundColorPressed));

        ColorPalette.okButtonNormal = ColorKt.Color(getColor(R.color.OKButtonBackGroundColorNormal));
        ColorPalette.okButtonPressed = ColorKt.Color(getColor(R.color.OKButtonBackGroundColorPressed));

        ColorKt.Color(getColor(R.color.moreLine));
        ColorKt.Color(getColor(R.color.segmentDefault));
        ColorKt.Color(getColor(R.color.segmentDefaultPressed));

        ColorKt.Color(getColor(R.color.graphDefault));
        ColorKt.Color(getColor(R.color.graphPressed));

        ColorPalette.linkColor = ColorKt.Color(getColor(R.color.link_Color));
        ColorKt.Color(getColor(R.color.link_Color_fingerprint));

        ColorKt.Color(getColor(R.color.button_second_cancel_bg_pressed_color));
        ColorKt.Color(getColor(R.color.button_second_cancel_bg_focused_color));

        ColorKt.Color(getColor(R.color.tab_color_selected));
        ColorKt.Color(getColor(R.color.tab_color_unselected));

        ColorKt.Color(getColor(R.color.navigation_layout_color));

        ColorKt.Color(getColor(R.color.login_focused_color));
        ColorKt.Color(getColor(R.color.login_fingerprint_color));

        ColorPalette.alertTitleColor = ColorKt.Color(getColor(R.color.alert_title_color));
        ColorPalette.depositButtonNormal = ColorKt.Color(getColor(R.color.DepositButtonBackGroundColorNormal));
        ColorPalette.depositButtonPressed = ColorKt.Color(getColor(R.color.DepositButtonBackGroundColorPressed));
        ColorPalette.labelButtonColor = ColorKt.Color(getColor(R.color.label_button_color));
        ColorPalette.primaryButtonColor = ColorKt.Color(getColor(R.color.primary_button_color));
        ColorKt.Color(getColor(R.color.primary_button_slave_color));

        // The null check keeps one tracker per process, so its lifecycle callbacks are registered
        // only once. It starts as paused and not resumed. new Handler() binds to the current
        // thread's Looper, which is the main thread during onCreate. The copy-on-write list lets
        // listeners be iterated while others are added or removed.
        if (ForegroundTracker.instance == null) {
            ForegroundTracker tracker = new ForegroundTracker();
            tracker.resumed = false;
            tracker.paused = true;
            tracker.handler = new Handler();
            tracker.listeners = new CopyOnWriteArrayList<>();
            ForegroundTracker.instance = tracker;
            registerActivityLifecycleCallbacks(tracker);
        }

        //endregion

        //region firebase init

        FirebaseApp.initializeApp(instance);

        // Registers two channels: push under id notification_push_channel at default importance,
        // and download under id notification_push_download. The download channel is lowered to low
        // importance with vibration off before it is registered. Any exception here is caught, so
        // startup goes on.
        try {
            NotificationManager notificationManager = (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE);

            //push
            String name = instance.getString(R.string.notification_channel_push);
            // This string becomes the download channel's user-visible name.
            String enDescription = instance.getString(R.string.notification_channel_download);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("notification_push_channel", name, importance);

            //update
            NotificationChannel downloadChannel = new NotificationChannel("notification_push_download", enDescription, NotificationManager.IMPORTANCE_DEFAULT);
            downloadChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            downloadChannel.enableVibration(false);
            downloadChannel.setVibrationPattern(new long[]{0});

            notificationManager.createNotificationChannel(mChannel);
            notificationManager.createNotificationChannel(downloadChannel);
        } catch (Exception e) {
            e.getMessage();
        }
        //endregion

        //region View Model Injection

        ViewModelProvider.AndroidViewModelFactory vf = new ViewModelProvider.AndroidViewModelFactory(this);
        // create builds a new instance outside any ViewModelStore; the static field is what shares
        // it across the app.
        AppViewModel = vf.create(ApplicationViewModel.class);

        // Load the bin data once and set the fallback model for unknown cards
        synchronized (BinRegistry.INSTANCE) {
            // Locking on BinRegistry.INSTANCE and testing loaded make the load run once per
            // process even if several threads reach it. loaded is set only after every step
            // succeeds, so if an init call throws, the next pass through this block retries the
            // whole load.
            if (!BinRegistry.loaded) {
                BinRegistry.application = this;
                BinRegistry.initBinModels();
                BinRegistry.initBankModels();
                // Read back from the registry; since application was set just above, the unknown
                // bank's name is the bin_unknown string, and it is null only when the registry's
                // application is null.
                MobileApplication binContext = BinRegistry.application;
                int binLogo = R.drawable.unkuown;
                int binBg = R.drawable.card_bg_unknown;
                BinRegistry.unknownBank = new BankBinModel(binContext != null
                        ? binContext.getString(R.string.bin_unknown) : null,
                        binLogo, binBg, R.color.bin_unknown_alpha, R.color.bin_unknown);
                BinRegistry.loaded = true;
            }
        }

        // These lines run after AppViewModel exists because they set its properties; a null field
        // skips its assignment and leaves the view model's value unchanged.
        if (dispatcher != null) AppViewModel.repository = dispatcher;
        if (lifecycleHandler != null) AppViewModel.balanceUseCase = lifecycleHandler;
        if(credentialProvider!=null) AppViewModel.screenAlertByTagUseCase = credentialProvider;
        if(sessionProvider!=null) AppViewModel.depositUpdateService = sessionProvider;

        //endregion
    }

    @Override
    public final void onConnected(Bundle bundle) {

    }

    @Override
    public final void onConnectionSuspended(int i) {

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

}
