/*
 * Runnable that saves a CacheFile through MessageDatabaseHelper when operation is 0 and deletes it
 * for any other value. Nothing is written at construction, only when run is called.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.cachemodel.CacheFile;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbCacheFileTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final CacheFile cacheFile ;
    public final int operation ;

    @Override
    public void run() {

        // Only exactly 0 saves. Codes 1, 2 or a negative value all delete, so a wrong code removes
        // the file rather than failing.
        switch (operation){

            case 0:

                MessageDatabaseHelper.saveCacheFile(messageDatabaseHelper, cacheFile);
                break;
            default:
                MessageDatabaseHelper.deleteCacheFile(messageDatabaseHelper, cacheFile);

        }

    }
}
