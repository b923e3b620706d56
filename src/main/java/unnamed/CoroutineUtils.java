package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The app's merged static helpers; the job and scope members hand on to kotlinx. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The context's job (coroutineContext.job); throws when the context has none. */
    public static Job childJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** job.invokeOnCompletion(invokeImmediately, node): the node runs when the job completes. */
    public static kotlinx.coroutines.DisposableHandle invokeOnCompletion(Job job, boolean invokeImmediately, kotlinx.coroutines.JobNode node) {
        return JobKt.invokeOnCompletion(job, invokeImmediately, node);
    }

    /** coroutineScope: runs the block in a child scope and waits for all its children. */
    public static Object launchScoped(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    /** Whether a projected point lies on a canvas of width x height px (edges included). */
    public static boolean isVisible(ScreenPoint point, float width, float height) {
        return point.x >= 0.0F && point.x <= width && point.y >= 0.0F && point.y <= height;
    }

    /** Compose's ScaleFactor(scaleX, scaleY). */
    public static ScaleFactor scale(float scaleX, float scaleY) {
        return new ScaleFactor(scaleX, scaleY);
    }

    /** kotlinx's InlinePrimitiveDescriptor(name, primitiveSerializer). */
    public static InlineDescriptor inlineDescriptor(Object serializer, String name) {
        return new InlineDescriptor(kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, (kotlinx.serialization.KSerializer) serializer));
    }
}
