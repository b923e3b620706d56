/*
 * Describes a named type with a kind and a count of indexed elements, each having a name, flag,
 * nested metadata and annotations. By default it has no annotations and is neither external nor
 * inline.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public interface TypeMetadata {
   int getCount();

   String getName();

   Animate getKind();

   default List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   boolean isFlagSet(int index);

   String getNameAt(int index);

   TypeMetadata getElementAt(int index);

   List getAnnotationsAt(int index);

   default boolean isExternal() {
      return false;
   }

   default boolean isInline() {
      return false;
   }

   int indexOfName(String name);
}
