/*
 * Loads the TensorFlow JNI native library when the class is initialised and declares the native
 * entry points it provides. Loading tries three steps in order. First, a probe call to version()
 * checks whether the library is already linked. Next, System.loadLibrary searches the system
 * library path. Last, the JNI library, plus its framework dependency when one is packaged, is
 * extracted from class-path resources into a temporary location and loaded by path.
 * NativeLibLoader supplies the resource names, logging and extraction.
 */
package org.tensorflow;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import sa.NativeLibLoader;

/**
 * The TensorFlow runtime.
 */
public final class TensorFlow {

    /**
     * Returns a version identifier for this build of TensorFlow.
     */
    public static native String version();

    public static native byte[] registeredOpList();

    private static native long libraryLoad(String libraryFile);

    private static native void libraryDelete(long handle);

    private static native byte[] libraryOpList(long handle);

    public static void loadNativeLibrary() {
        boolean debug = NativeLibLoader.debug;
        // Check whether the native library is already loaded.
        boolean isLoaded = true;
        try {
            // Any native method works as a probe: if no library providing it is linked, the call
            // throws UnsatisfiedLinkError and the fallbacks below run.
            TensorFlow.version();
            NativeLibLoader.log("isLoaded: true");
        } catch (UnsatisfiedLinkError e) {
            isLoaded = false;
        }

        // Try loading the library from the system library path.
        if (!isLoaded) {
            boolean librarySet = false;
            try {
                // This succeeds only if a library mapped from this base name is on
                // java.library.path; a failure is logged rather than rethrown, so resource
                // extraction can still be attempted.
                System.loadLibrary("tensorflow_jni");
                librarySet = true;
            } catch (UnsatisfiedLinkError e) {
                NativeLibLoader.log("tryLoadLibraryFailed: " + e.getMessage());
            }
            // Otherwise extract the library from the resources and load it.
            if (!librarySet) {
                // System.mapLibraryName adds the platform prefix and suffix, for example
                // libtensorflow_jni.so on Linux or tensorflow_jni.dll on Windows.
                String jniLibName = System.mapLibraryName("tensorflow_jni");
                String jniResourceName = NativeLibLoader.resourceName(jniLibName);
                NativeLibLoader.log("jniResourceName: " + jniResourceName);
                InputStream jniResource =
                        NativeLibLoader.class.getClassLoader().getResourceAsStream(jniResourceName);
                String frameworkLibName = System.mapLibraryName("tensorflow_framework");
                // Example: on macOS mapLibraryName gives libtensorflow_framework.dylib; if no
                // resource has that name, dropping the last six characters (.dylib) and appending
                // .so gives libtensorflow_framework.so, which is then looked up instead.
                if (System.getProperty("os.name").contains("OS X")
                        && NativeLibLoader.class.getClassLoader().getResource(NativeLibLoader.resourceName(frameworkLibName)) == null
                        && frameworkLibName.endsWith(".dylib")) {
                    // On OSX, a dependency of the main tensorflow JNI library has a
                    // different extension (".so") than the default library extension
                    // (".dylib").
                    frameworkLibName = frameworkLibName.substring(0, frameworkLibName.length() - 6) + ".so";
                }
                String frameworkResourceName = NativeLibLoader.resourceName(frameworkLibName);
                NativeLibLoader.log("frameworkResourceName: " + frameworkResourceName);
                InputStream frameworkResource =
                        NativeLibLoader.class.getClassLoader().getResourceAsStream(frameworkResourceName);
                // The framework resource may be absent, but without the JNI resource nothing can
                // be loaded, so loading fails here before anything is extracted.
                if (jniResource == null) {
                    throw new UnsatisfiedLinkError(
                            String.format("Cannot find TensorFlow native library for OS: %s, architecture: %s. See "
                                            + "https://github.com/tensorflow/tensorflow/tree/master/tensorflow/java/README.md"
                                            + " for possible solutions (such as building the library from source). Additional "
                                            + "information on attempts to find the native library can be obtained by adding"
                                            + " org.tensorflow.NativeLibrary.DEBUG=1 to the system properties of the JVM.",
                                    NativeLibLoader.osName(), NativeLibLoader.architecture()));
                }
                try {
                    // The path of this file is passed as the target directory to both extractions;
                    // deleteOnExit requests its removal when the JVM exits.
                    File tempFile = NativeLibLoader.createTempFile();
                    tempFile.deleteOnExit();
                    String tempDirectory = tempFile.toString();
                    if (frameworkResource != null) {
                        // The framework library is extracted first, into the same directory, so it
                        // already sits beside the JNI library, which may depend on it, when that
                        // one is loaded.
                        NativeLibLoader.extractResource(frameworkResource, frameworkLibName, tempDirectory);
                    } else {
                        NativeLibLoader.log(
                                frameworkResourceName
                                        + " not found. This is fine assuming "
                                        + jniResourceName
                                        + " is not built to depend on it.");
                    }
                    // extractResource returns the path handed to System.load, which takes a file
                    // path rather than a base name.
                    System.load(NativeLibLoader.extractResource(jniResource, jniLibName, tempDirectory));
                } catch (IOException e) {
                    // IO failures are rethrown as UnsatisfiedLinkError, so a missing library and
                    // one that cannot be extracted surface as the same error type.
                    throw new UnsatisfiedLinkError(
                            String.format(
                                    "Unable to extract native library into a temporary file (%s)", e.toString()));
                }
            }
        }
    }

    static {
        // Runs on class initialisation, so the first use of any member of TensorFlow triggers the
        // loading sequence.
        loadNativeLibrary();
    }

}
