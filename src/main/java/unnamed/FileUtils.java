package unnamed;

import java.io.File;

/** kotlin.io's file helpers under the app's name. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The whole file (FilesKt.readBytes). */
    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
