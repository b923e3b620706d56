/*
 * A runtime-retained annotation naming a class through with, which defaults to CollectionSpec.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ImplementedBy {
    Class with() default CollectionSpec.class;
}
