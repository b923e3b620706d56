package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** Merged statics: kotlin's throwOnFailure and Compose's state helpers. */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    /** ResultKt.throwOnFailure. */
    public static void I(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** mutableStateOf. */
    public static SnapshotMutableStateImpl A(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    /** mutableStateOf under its own name (FogOverlayComposables). */
    public static SnapshotMutableStateImpl mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    /** derivedStateOf: reads are not tracked, so the calculation simply runs on every read. */
    public static ComposeState n(Function0<?> calculation) {
        return calculation::invoke;
    }

    /** rememberUpdatedState: a remembered state that takes the latest value on every pass. */
    public static SnapshotMutableStateImpl rememberUpdatedState(Object value, ComposerImpl composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.a) {
            slot = new SnapshotMutableStateImpl(value);
            composer.updateRememberedValue(slot);
        }
        SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) slot;
        state.setValueQuietly(value);
        return state;
    }

    /** PointerId equality. */
    public static boolean p(long a, long b) {
        return a == b;
    }

    /** collectAsState: a remembered state following the flow while it stays in the composition. */
    public static SnapshotMutableStateImpl i(StateFlow<?> flow, ComposerImpl composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Collected) || ((Collected) slot).flow != flow) {
            slot = new Collected(flow, composer);
            composer.updateRememberedValue(slot);
        }
        return ((Collected) slot).state;
    }

    /**
     * The app's photo thumbnail: null until the file dir/name is decoded (off the main thread) to
     * about size pixels on its longer side, then the bitmap. Loaded once per position and file.
     */
    public static Object rememberPhotoThumbnail(File dir, String name, int size, ComposerImpl composer, int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Thumbnail) || !((Thumbnail) slot).file.equals(new File(dir, name))
                || ((Thumbnail) slot).size != size) {
            slot = new Thumbnail(new File(dir, name), size, composer);
            composer.updateRememberedValue(slot);
        }
        return ((Thumbnail) slot).state.getValue();
    }

    private static final class Thumbnail implements ComposerImpl.Remembered {
        final File file;
        final int size;
        final ComposerImpl composer;
        final SnapshotMutableStateImpl state = new SnapshotMutableStateImpl(null);
        Job job;

        Thumbnail(File file, int size, ComposerImpl composer) {
            this.file = file;
            this.size = size;
            this.composer = composer;
        }

        @Override
        public void onRemembered() {
            // A plain Function2 serves as the suspend block: the decode blocks an IO thread.
            Function2<Object, Object, Object> load = (scope, continuation) -> {
                state.setValue(decode());
                return Unit.INSTANCE;
            };
            job = BuildersKt.launch(composer.coroutineScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) load);
        }

        private Bitmap decode() {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            while (longer / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                return null;
            }
            float scale = size / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale >= 1f) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** The collector of a collectAsState, started when remembered and cancelled when forgotten. */
    private static final class Collected implements ComposerImpl.Remembered {
        final StateFlow<?> flow;
        final ComposerImpl composer;
        final SnapshotMutableStateImpl state;
        Job job;

        Collected(StateFlow<?> flow, ComposerImpl composer) {
            this.flow = flow;
            this.composer = composer;
            this.state = new SnapshotMutableStateImpl(flow.getValue());
        }

        @Override
        public void onRemembered() {
            // A plain Function2 serves as the suspend action: it never suspends.
            Function2<Object, Object, Object> action = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = FlowKt.launchIn(FlowKt.onEach(flow, (Function2) action), composer.coroutineScope());
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
