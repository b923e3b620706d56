/*
 * ItemSource that holds a single public, mutable Set and nothing else.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements ItemSource {
   public Set items;
}
