/*
 * Abstract Closeable base whose class initialisation dereferences DispatcherBase.key, so it fails
 * early if that key is null.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends DispatcherBase implements Closeable, AutoCloseable
{
    static {
        DispatcherBase.key.getClass();
    }
}
