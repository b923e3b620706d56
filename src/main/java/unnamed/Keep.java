package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that code shrinking must keep (androidx.annotation.Keep is not on the build's class path). */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
