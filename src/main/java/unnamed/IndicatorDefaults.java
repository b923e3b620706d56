/*
 * Two composables written directly against ComposerImpl. indicator remembers a semantics lambda
 * tied to the state, attaches it to the modifier, and passes the state, an alignment anchor and a
 * remembered content lambda to FlowCollectors.FirstLoginActivity. spinner enforces a minimum size
 * and draws on a Canvas in the current content color. Both open a restart group, compute dirty
 * bits from changed checks, and skip to the group end when nothing needs running. On ending the
 * group, both install a restart lambda that holds their arguments so the scope can call them
 * again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.lang.invoke.VarHandle;

public abstract class IndicatorDefaults {
   /**
    * Evaluates to 50 / 2.4142137, about 20.71. spinner passes it to enforceMinSize next to 25.
    */
   public static final float INDICATOR_WIDTH;

   static {
      INDICATOR_WIDTH = 25.0F * 2.0F / 2.4142137F;
   }

   public static final void indicator(Indicator state, ModifierChain modifier, long color, ComposerImpl composer, int changed) {
      composer.startRestartGroup(1776202187);
      // Each checked argument contributes one of two bit values, depending on whether the composer
      // reports it changed; the caller's changed bits are OR'd in as well.
      int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         composer.startDefaults();
         int flags;
         // Both branches clear the 0x380 bits. Only the else branch replaces the color argument
         // with a fixed value, so the caller's color is kept only when bit 1 of changed is set and
         // the defaults are still valid.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            flags = dirty & ~0x380;
         } else {
            flags = dirty & ~0x380;
            color = 9205357640488583168L;
         }

         composer.endDefaults();
         int stateBits = flags & 0xe;
         // Equals 4 when the state was reported changed, which forces a new semantics lambda bound
         // to the new state.
         boolean stateChanged = stateBits == 4;
         Object semantics = composer.rememberedValue();
         // the semantics block is remembered and rebuilt only when the state changed
         if (stateChanged || semantics == Composer.Empty) {
            IndicatorSemanticsLambda semanticsLambda = new IndicatorSemanticsLambda(3);
            semantics = semanticsLambda;
            semanticsLambda.state = state;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(semantics);
         }

         ModifierChain withSemantics = SharedCallbackBinder.attachCallback(modifier, false, (Function1) semantics);
         Anchor alignment = MapUtils.Companion.getANCHOR_C();
         IndicatorContentLambda content = new IndicatorContentLambda(2);
         content.color = color;
         content.modifier = withSemantics;
         VarHandle.storeStoreFence();
         // stateBits carries the state's change bits through, and 0x1b0 adds fixed bits for the
         // other two arguments.
         FlowCollectors.FirstLoginActivity(state, alignment, ComposableLambdas.rememberLambda(-1653527038, content, composer), composer, stateBits | 0x1b0);
      } else {
         composer.skipToGroupEnd();
      }

      // A restart lambda is installed only when a scope is returned. It captures the arguments in
      // use now, including a color that may have been replaced.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         IndicatorRestartLambda restart = new IndicatorRestartLambda(0);
         restart.state = state;
         restart.modifier = modifier;
         restart.color = color;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   /** The spinner under the name PairInvocation's restart calls it by. */
   public static void drawSpinner(ModifierChain modifier, Composer composer, int changed, int defaults) {
      spinner(modifier, (ComposerImpl) composer, changed, defaults);
   }

   public static final void spinner(ModifierChain modifier, ComposerImpl composer, int changed, int defaults) {
      composer.startRestartGroup(694251107);
      // Bit 0 of defaults marks the modifier as omitted. In that case dirty gets 6 without asking
      // the composer, and the modifier becomes EmptyModifier.a when the body runs.
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else {
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         if (defaultModifier != 0) {
            modifier = EmptyModifier.a;
         }

         ModifierChain sized = SizeModifiersKt.enforceMinSize(modifier, IndicatorDefaults.INDICATOR_WIDTH, 25.0F);
         // Reads the color from ContentColorLocal at composition time, so the drawer uses whatever
         // color is provided above it.
         long contentColor = ((ComposeColor) composer.consume(ContentColorLocal.LOCAL)).value;
         SpinnerSpy drawer = new SpinnerSpy(0);
         drawer.color = contentColor;
         VarHandle.storeStoreFence();
         CanvasAndImageComposables.Canvas(sized, drawer, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         SpinnerRestartLambda restart = new SpinnerRestartLambda(0);
         // The restart keeps the original defaults, but modifier may already have been replaced by
         // EmptyModifier.a before it is captured.
         restart.modifier = modifier;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }
}
