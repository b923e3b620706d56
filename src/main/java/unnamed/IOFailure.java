/*
 * An IOException subtype with no added state, told apart from other failures only by its type.
 */
package unnamed;

import java.io.IOException;

public final class IOFailure extends IOException {
}
