package unnamed;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

/**
 * What WorkManager's WorkForegroundUpdater holds for setForegroundAsync (AppSetupAction's last
 * label): the work-spec table and the processor that moves work to the foreground.
 */
public final class WorkerRegistry {
    public WorkSpecDao workSpecDao;
    public ForegroundProcessor processor;
}
