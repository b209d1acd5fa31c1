package app.di3;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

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

    public boolean deleteFile(StorageScope scope, String fileName) {
        return getFile(scope, fileName).delete();
    }

    /**
     * Opens the file in an app that views its type, through the app's FileProvider
     * (authority package + ".mobile.banking.provider", as declared in the manifest).
     */
    public static void openFile(File file, String mimeType) {
        Context context = instance.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context,
                context.getPackageName() + ".mobile.banking.provider", file), mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
