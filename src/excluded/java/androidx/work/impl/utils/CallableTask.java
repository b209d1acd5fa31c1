/*
 * Callable that runs one of several unrelated jobs, chosen by kind, on the single stored target,
 * so each kind must be paired with a target of the matching type or the cast throws. Kinds 1 and 2
 * produce Lottie results, 4 stores the local canonical host name, 5 collects device facts into a
 * map, and any kind above 5 returns the target itself.
 */
package androidx.work.impl.utils;

import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.Build;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.firebase.installations.FirebaseInstallations;

import io.sentry.android.core.internal.util.f;
import io.sentry.android.core.u_2;
import io.sentry.android.core.v_2;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.x2;
import io.sentry.x_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    // Selects which task this instance performs.
    public final int kind;
    /**
     * Input of the chosen job; its runtime type must match kind, for example a
     * ByteArrayInputStream for kind 1.
     */
    public final Object target;

    public CallableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0:
                return IdGenerator.b((IdGenerator) this.target);
            case 1:
                // Parses the stream synchronously, passing null as the cache key.
                return LottieCompositionFactory.fromJsonInputStreamSync((ByteArrayInputStream) this.target, null);
            case 2:
                return new LottieResult<>((LottieComposition) this.target);
            case 3:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            case 4:
                x_2 hostCache = (x_2) this.target;
                try {
                    hostCache.e.getClass();
                    // getLocalHost can throw UnknownHostException, which is why call declares it;
                    // on that path b and c keep their old values.
                    hostCache.b = InetAddress.getLocalHost().getCanonicalHostName();
                    // c becomes the current millisecond time plus a; with a = 60000 at time 1000,
                    // c = 61000.
                    hostCache.c = System.currentTimeMillis() + hostCache.a;
                    return null;
                } finally {
                    // Runs on success and failure alike, so d is reset to false even when the
                    // lookup throws.
                    hostCache.d.set(false);
                }
            case 5:
                io.sentry.android.core.x_2 provider = (io.sentry.android.core.x_2) this.target;
                v_2 buildInfoProvider = provider.q;
                x2 options = provider.t;
                HashMap hashMap = new HashMap();
                f rootChecker = provider.s;
                ILogger logger = rootChecker.c;
                rootChecker.b.getClass();
                // z starts true and the labeled block is left as soon as one root sign is found;
                // it turns false only when every check below finds nothing.
                String str = Build.TAGS;
                boolean z = true;
                checkRoot:
                if (str == null || !str.contains("test-keys")) {
                    // Any listed path that exists ends the search; an exception from one path is
                    // logged and the next path is tried.
                    for (String str2 : rootChecker.d) {
                        try {
                            if (new File(str2).exists()) {
                                break checkRoot;
                            }
                        } catch (RuntimeException e) {
                            logger.log(SentryLevel.ERROR, e, "Error when trying to check if root file %s exists.", str2);
                        }
                    }
                    String[] strArr2 = {"/system/xbin/which", "su"};
                    Process process = null;
                    boolean z2;
                    try {
                        // Runs which su; any line of output counts as su present, an IOException
                        // or other failure counts as absent, and the process is destroyed in every
                        // case.
                        process = rootChecker.f.exec(strArr2);
                        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), f.g))) {
                            z2 = bufferedReader.readLine() != null;
                        }
                    } catch (IOException unused) {
                        logger.log(SentryLevel.DEBUG, "SU isn't found on this Device.");
                        z2 = false;
                    } catch (Throwable th) {
                        logger.log(SentryLevel.DEBUG, "Error when trying to check if SU exists.", th);
                        z2 = false;
                    } finally {
                        if (process != null) {
                            process.destroy();
                        }
                    }
                    if (!z2) {
                        io.sentry.util.Objects.requireNonNull(logger, "The ILogger object is required.");
                        PackageManager packageManager = rootChecker.a.getPackageManager();
                        boolean z3 = false;
                        if (packageManager != null) {
                            // Tries each listed package name, with the API level picking which
                            // lookup is used; the first lookup that does not throw
                            // NameNotFoundException sets z3 and ends the loop.
                            for (String str2 : rootChecker.e_2) {
                                try {
                                    if (Build.VERSION.SDK_INT < 33) {
                                        packageManager.getPackageInfo(str2, 0);
                                    } else {
                                        androidx.core.text.util.b_2.j(packageManager, str2, androidx.core.text.util.b_2.e());
                                    }
                                    z3 = true;
                                    break;
                                } catch (PackageManager.NameNotFoundException unused2) {
                                }
                            }
                        }
                        // Reached only when build tags, files and su showed no sign, so a null
                        // package manager or no installed package gives rooted false; for example
                        // release-keys tags, no listed file, empty su output and no listed package
                        // yield false.
                        if (!z3) {
                            z = false;
                        }
                    }
                }
                hashMap.put("rooted", Boolean.valueOf(z));
                // kernelVersion and sideLoaded are added only when non-null, so the map always has
                // rooted and emulator but may lack the other two keys.
                String kernelVersion = u_2.c(options.getLogger());
                if (kernelVersion != null) {
                    hashMap.put("kernelVersion", kernelVersion);
                }
                hashMap.put("emulator", buildInfoProvider.a());
                HashMap sideLoaded = u_2.g(provider.c_2, options.getLogger(), buildInfoProvider);
                if (sideLoaded != null) {
                    hashMap.put("sideLoaded", sideLoaded);
                }
                return hashMap;
            // Any kind other than 0 to 5 returns the target itself, cast to AssetFileDescriptor.
            default:
                return (AssetFileDescriptor) this.target;
        }
    }
}
