/*
 * FileFilter that accepts only regular files whose extension, the text after the last dot, is
 * exactly "json".
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        if (!file.isFile()) {
            return false;
        }
        String name = file.getName();
        int dotIndex = StringCompare.lastIndexOf(name, '.', 0, 6);
        // A name with no dot gets an empty extension and is rejected. "a.tar.json" passes, but
        // "a.JSON" fails because the comparison is case-sensitive.
        String extension = dotIndex == -1 ? "" : name.substring(dotIndex + 1, name.length());
        return extension.equals("json");
    }
}
