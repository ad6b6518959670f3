/*
 * Holds a context and sums byte sizes over file trees.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class FileSizeUtil {
    public final Context context;

    public FileSizeUtil(Context context) {
        this.context = context;
    }

    public static long directorySize(File file) {
        if (!file.isDirectory()) {
            // Plain files, and paths that are not directories, count their own length.
            return file.length();
        }
        File[] files = file.listFiles();
        long total = 0;
        // listFiles returns null when the directory cannot be read, which then adds 0; for example
        // a directory holding 10- and 20-byte files plus a subfolder with a 5-byte file totals 35.
        if (files != null) {
            for (File child : files) {
                total += directorySize(child);
            }
        }
        return total;
    }
}
