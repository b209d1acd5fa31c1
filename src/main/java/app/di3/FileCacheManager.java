package app.di3;

import android.content.Context;

import java.io.File;

import mobile.banking.enums.StorageScope;

/**
 * The app's file cache: one folder per storage scope under the application's cache directory.
 */
public final class FileCacheManager {
    private static volatile FileCacheManager instance;
    private final Context context;

    private FileCacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileCacheManager.class) {
                if (instance == null) {
                    instance = new FileCacheManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The folder of the scope, created when missing.
     */
    public File getCacheDirectory(StorageScope scope) {
        File directory = new File(context.getCacheDir(), scope.getName());
        directory.mkdirs();
        return directory;
    }

    /**
     * The file of that name in the scope's folder (it need not exist yet).
     */
    public File getFile(StorageScope scope, String fileName) {
        return new File(getCacheDirectory(scope), fileName);
    }

    public boolean fileExists(StorageScope scope, String fileName) {
        return getFile(scope, fileName).exists();
    }

    /**
     * Deletes the files of the scope's folder whose names end with the extension, given with or
     * without its dot.
     */
    public void deleteFilesWithExtension(StorageScope scope, String extension) {
        String suffix = extension.startsWith(".") ? extension : "." + extension;
        File[] files = getCacheDirectory(scope).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(suffix)) {
                file.delete();
            }
        }
    }
}
