package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Container jobs, by kind. 0: after the basemap server changed (GameViewModel.setLanguageTag). The
 * tile files are named by zoom, x and y only, so the old server's tiles would be served for weeks:
 * they are dropped (files and memory, off the main thread), then the map download is scheduled
 * again as the settings say, to fetch the new server's tiles.
 */
public final class SyncContinuation extends SuspendLambdaBase implements Function2 {
    public final SyncContext container;
    public final int kind;
    private int label;

    public SyncContinuation(SyncContext container, Continuation completion, int kind) {
        super(2, completion);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SyncContinuation(this.container, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SyncContinuation) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            HttpRequest cache = this.container.basemapCache;
            Function2 drop = (scope, completion) -> {
                dropTiles(cache);
                return Unit.INSTANCE;
            };
            Object done = BuildersKt.withContext(Dispatchers.getIO(), drop, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        this.container.refresh();
        return Unit.INSTANCE;
    }

    /** Deletes the cached tile files and empties the tile memory cache. */
    static void dropTiles(HttpRequest cache) {
        synchronized (cache.memoryCache) {
            cache.memoryCache.clear();
        }
        File[] files = ((File) cache.cacheDir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
