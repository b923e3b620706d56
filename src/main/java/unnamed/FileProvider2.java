/*
 * A base type that pairs a stored file field with an abstract way to obtain a file.
 */
package unnamed;

import java.io.File;

public abstract class FileProvider2 {
    public File file;

    public abstract File getFile();
}
