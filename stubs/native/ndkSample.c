/*
 * Stand-in for the app's native library "ndkSample" (libndkSample.so), which the first commit loads
 * but does not hold. It gives the two functions the Java side declares:
 * - BootstrapTester.isDRN(Context): root detection; true when an "su" binary or the Superuser
 *   package stands in one of the places a rooted Android device keeps them.
 * - KeyValueParser.cS(String): the check of the app's signing-certificate hash. This stand-in
 *   cannot know the bank's certificate, so the check always refuses.
 */
#include <jni.h>
#include <unistd.h>

static const char *ROOT_PATHS[] = {
    "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su",
    "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk",
};

JNIEXPORT jboolean JNICALL
Java_mobile_banking_util_BootstrapTester_isDRN(JNIEnv *env, jclass clazz, jobject context) {
    for (unsigned i = 0; i < sizeof(ROOT_PATHS) / sizeof(ROOT_PATHS[0]); i++) {
        if (access(ROOT_PATHS[i], F_OK) == 0) {
            return JNI_TRUE;
        }
    }
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_mobile_banking_util_KeyValueParser_cS(JNIEnv *env, jclass clazz, jstring hash) {
    return JNI_FALSE;
}
