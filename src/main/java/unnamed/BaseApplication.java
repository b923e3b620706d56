/*
 * A view-model base class that adds a public field for the Android application.
 */
package unnamed;

import android.app.Application;

public abstract class BaseApplication extends AndroidViewModel {
    public Application application;
}
