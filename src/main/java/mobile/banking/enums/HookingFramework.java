/*
 * Lists hooking and instrumentation tools by their Android package names, and exposes each name
 * both as a package name and as a process name.
 */
package mobile.banking.enums;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HookingFramework {
    CydiaSubstrate("com.saurik.substrate"),
    XposedFramework1("com.xposedframework.magiskmodule"),
    XposedInstallerFramework("xposed.installer.framework"),
    XposedInstaller("de.robv.android.xposed.installer"),
    XposedFramework2("com.ashensoftware.xposedframework"),
    Frida("me.shingle.fridaserver"),
    IntrospyAndroidConfig("com.introspy.config"),
    IntrospyAndroidCore("com.introspy.core"),
    Drozer("com.mwr.dz"),
    RootCloak("com.devadvance.rootcloak2"),
    RootCloakPlus("com.devadvance.rootcloakplus"),
    AndroidSSLTrustKiller("com.android.SSLTrustKiller");
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String packageName;

    // The process name is the same as the package name
    private final String processName;

    /**
     * Both fields take the same string, so getPackageName and getProcessName always return equal
     * values for a given constant.
     */
    private HookingFramework(String str) {
        this.packageName = str;
        this.processName = str;
    }

    /**
     * Returns the Kotlin EnumEntries list built once from values() in the static initializer, in
     * declaration order.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getProcessName() {
        return this.processName;
    }
}
