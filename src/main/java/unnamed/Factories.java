package unnamed;

import android.content.Context;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** The app's merged factory statics; the job members hand on to kotlinx. */
public final class Factories {
    private Factories() {
    }

    /** SupervisorJob() without a parent: a failing child does not cancel the others. */
    public static CompletableJob newSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** Room.databaseBuilder: klass is the abstract database; build() makes its _Impl. */
    public static DatabaseBuilder newDatabaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
