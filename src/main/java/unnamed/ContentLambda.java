/*
 * Composes one layout node around animated content. It reads the changed flags and skips when
 * nothing relevant changed. Otherwise it remembers a graphics-layer callback bound to the current
 * state, emits one reusable node, and calls renderContent inside it with the delay, easing and
 * finish callback before closing the node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.lang.invoke.VarHandle;

public final class ContentLambda implements kotlin.jvm.functions.Function3 {
    public android.animation.TimeInterpolator easing;
    public ComposeState state;
    public Function2 onFinished;
    public long delayMillis;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierChain modifierChain = (ModifierChain) obj;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposeState observableValue = this.state;
        // When neither the 2 bit nor the 4 bit is set, the modifier's change is unknown, so it is
        // checked here: 4 if it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composerImpl.changed(modifierChain) ? 4 : 2;
        }
        // The second argument is false only when masking with 19 leaves 18; for example, flags 18
        // give false, while flags 4 leave 4 and force a run.
        if (!composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean changed = composerImpl.changed(observableValue);
        Object remembered = composerImpl.rememberedValue();
        // The ScrollEventSink is rebuilt whenever the state instance changes, so the layer
        // callback never reads an old state.
        if (changed || remembered == ComposerEmpty.a) {
            ScrollEventSink scrollEventSink = new ScrollEventSink(9);
            remembered = scrollEventSink;
            scrollEventSink.target = observableValue;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(remembered);
        }
        ModifierChain callbackModifier = TweenSpringAndDrawModifiers.graphicsLayer(modifierChain, (Function1<Object, Object>) remembered);
        long delay = this.delayMillis;
        android.animation.TimeInterpolator easingSpec = this.easing;
        Function2 finished = this.onFinished;
        BoxRowColumnMeasurePolicy layoutPolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(AlignmentGravities.f, false);
        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
        ModifierChain materialized = BoxWithConstraintsStatics.U(composerImpl, callbackModifier);
        NodeViewFactory factory = ComposeUiNodeCompanion.b;
        composerImpl.startReusableNode();
        // On first composition a node is created from the factory; on recomposition the existing
        // node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater.U(ComposeUiNodeCompanion.e, composerImpl, layoutPolicy);
        NodeUpdater.U(ComposeUiNodeCompanion.d, composerImpl, locals);
        ComposeUiNodeSetter setHash = ComposeUiNodeCompanion.f;
        // The key hash is passed only on insert or when it differs from the remembered value.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
            NodeUpdater.U(setHash, composerImpl, hash);
        }
        NodeUpdater.U(ComposeUiNodeCompanion.c, composerImpl, materialized);
        SharedHelpers.renderContent(delay, easingSpec, finished, composerImpl, 0);
        // end(true) closes the node group opened by startReusableNode, so the two calls must stay
        // paired.
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
