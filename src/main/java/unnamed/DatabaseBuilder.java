/*
 * Collects a context, a database class, a file name and migrations, then builds the database. It
 * does this by loading and instantiating the generated class named after the database class with
 * an _Impl suffix, then passing those settings to it through init. addMigrations may be chained
 * any number of times before build, and each build makes a new instance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/** Room's RoomDatabase.Builder for the app's databases. */
public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    /**
     * Migrations stay in the order they were added, and duplicates are not filtered out here.
     */
    public final ArrayList<SchemaMigration> migrations = new ArrayList<>();

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(SchemaMigration... migrations) {
        Collections.addAll(this.migrations, migrations);
        return this;
    }

    /** Like Room, makes the class named <database class>_Impl beside the database class. */
    public BaseDatabase build() {
        String implName = klass.getName() + "_Impl";
        BaseDatabase database;
        try {
            // The class is loaded and initialised through the database class's own loader, and it
            // needs an accessible no-argument constructor.
            database = (BaseDatabase) Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including a missing class or constructor, becomes an
            // unchecked exception that keeps the cause.
            throw new RuntimeException("Cannot create an instance of " + implName, e);
        }
        // The instance gets its context, name and migrations only through init, which runs after
        // construction.
        database.init(context, name, migrations);
        return database;
    }
}
