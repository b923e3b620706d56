/*
 * A function reference to ResultSink's View constructor. FACTORY is a shared arity-1 instance of
 * it. Each invoke builds a new sink for the given view and gives it a lazy value through
 * CoreUtils.lazyOf, with a callback that targets the sink. It also constructs a BackfillDispatch
 * for the view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class ViewBinderFunction extends FunctionReference implements Function1 {
   public static final ViewBinderFunction FACTORY = new ViewBinderFunction(1, ResultSink.class, "<init>", "<init>(Landroid/view/View;)V", 0);

   @Override
   public final Object invoke(Object arg) {
      View view = (View)arg;
      ResultSink sink = new ResultSink(0);
      sink.view = view;
      ThreadMode mode = ThreadMode.NONE;
      RunnerCallback callback = new RunnerCallback(12);
      callback.target = sink;
      // Orders the store of callback.target before the callback is handed to lazyOf.
      VarHandle.storeStoreFence();
      sink.lazyValue = CoreUtils.lazyOf(mode, callback);
      // The new BackfillDispatch is not kept. Only what its constructor does remains.
      new BackfillDispatch(view);
      // Orders the sink's field stores before the sink is returned to the caller.
      VarHandle.storeStoreFence();
      return sink;
   }

   public ViewBinderFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
