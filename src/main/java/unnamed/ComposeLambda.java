package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.time.format.DateTimeFormatter;

/**
 * Runs one of several lambda bodies, chosen by kind. captured1 and captured2 must hold the types
 * the chosen case casts them to, or f throws ClassCastException. Any kind outside 0 to 8 runs the
 * default branch.
 */
public final class ComposeLambda implements hf0 {
   public final int kind;
   public Object captured1;
   public Object captured2;

   public ComposeLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object f(Object receiver, Object composerObj, Object changedFlag) {
      switch (this.kind) {
         case 0: {
            re0 captureAvailable = (re0)this.captured1;
            re0 choosePhotoAvailable = (re0)this.captured2;
            dq $this$VerticalScrollStack = (dq)receiver;
            zf0 $composer = (zf0)composerObj;
            int $changed = (Integer)changedFlag;
            $this$VerticalScrollStack.getClass();
            // The second argument is false only when $changed has bit 4 set and bit 0 clear, for
            // example 16. Both 17 and 0 give true.
            if ($composer.Q($changed & 1, ($changed & 17) != 16)) {
               j90 fillWidth = x52.a;
               oi.d("Take photo", captureAvailable, fillWidth, false, $composer, 3462);
               oi.d("Choose photo", choosePhotoAvailable, fillWidth, false, $composer, 3462);
            } else {
               $composer.T();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            cf0 holder = (cf0)this.captured1;
            bv self = (bv)this.captured2;
            dq $this$VerticalScrollStack = (dq)receiver;
            zf0 $composer = (zf0)composerObj;
            int $changed = (Integer)changedFlag;
            if ($composer.Q($changed & 1, ($changed & 17) != 16)) {
               Object cached = $composer.N();
               if (cached == ms.a) {
                  cv storage = new cv();
                  cached = storage;
                  storage.a = new y72();
                  // The fence orders the write of storage.a before the reference is passed to i0.
                  // The other fences below do the same for their objects' fields.
                  VarHandle.storeStoreFence();
                  $composer.i0(cached);
               }

               cv storage = (cv)cached;
               // The same cv can be read back from the slot on a later call. Its list is therefore
               // cleared before holder fills it, so entries from earlier calls do not remain.
               storage.a.clear();
               holder.i(storage);
               storage.a(self, $composer, 0);
            } else {
               $composer.T();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            re0 dismiss = (re0)this.captured1;
            LevelInfo levelUp = (LevelInfo)this.captured2;
            String reward = levelUp.reward;
            dq $this$VerticalScrollStack = (dq)receiver;
            zf0 $composer = (zf0)composerObj;
            int $changed = (Integer)changedFlag;
            $this$VerticalScrollStack.getClass();
            if ($composer.Q($changed & 1, ($changed & 17) != 16)) {
               l92 localSpacing = pc0.a;
               ((oc0)$composer.j(localSpacing)).getClass();
               yx1 rowMeasurePolicy = xx1.a(zd.d(8.0F), is1.o, $composer, 48);
               int compositeKeyHash = Long.hashCode($composer.T);
               an1 localMap = $composer.l();
               ModifierChain materialized = uw1.U($composer, t71.a);
               gs.b.getClass();
               ct applier = fs.b;
               $composer.b0();
               if ($composer.S) {
                  $composer.k(applier);
               } else {
                  $composer.l0();
               }

               t9 setMeasurePolicy = fs.e;
               vr0.U(setMeasurePolicy, $composer, rowMeasurePolicy);
               t9 setLocalMap = fs.d;
               vr0.U(setLocalMap, $composer, localMap);
               t9 setCompositionMode = fs.f;
               vr0.U(setCompositionMode, $composer, compositeKeyHash);
               c4 setMaterialized = fs.g;
               vr0.R($composer, setMaterialized);
               t9 setModifier = fs.c;
               vr0.U(setModifier, $composer, materialized);
               v4.e(pr0.y(2131099707, $composer, 0), null, x52.f(t71.a, 28.0F), null, null, 0.0F, null, $composer, 440, 120);
               gv0 weight = new gv0(1.0F, true);
               ((oc0)$composer.j(localSpacing)).getClass();
               cq columnMeasurePolicy = aq.a(zd.d(4.0F), is1.r, $composer, 0);
               compositeKeyHash = Long.hashCode($composer.T);
               an1 columnLocalMap = $composer.l();
               ModifierChain columnModifier = uw1.U($composer, weight);
               applier = fs.b;
               $composer.b0();
               if ($composer.S) {
                  $composer.k(applier);
               } else {
                  $composer.l0();
               }

               vr0.U(setMeasurePolicy, $composer, columnMeasurePolicy);
               vr0.U(setLocalMap, $composer, columnLocalMap);
               vr0.U(setCompositionMode, $composer, compositeKeyHash);
               vr0.R($composer, setMaterialized);
               vr0.U(setModifier, $composer, columnModifier);
               StringBuilder summary = new StringBuilder();
               int level = levelUp.level;
               String sizeComparison = levelUp.sizeComparison;
               // This gives text such as "Level 5 · Oak". The size clause is appended only when
               // ba2.f0 is false for sizeComparison.
               summary.append("Level " + level + " \u00b7 " + levelUp.title);
               if (!ba2.f0(sizeComparison)) {
                  summary.append(" \u00b7 the size of ".concat(sizeComparison));
               }

               oi.f(summary.toString(), null, null, $composer, 0, 6);
               if (!ba2.f0(reward)) {
                  // Both branches open with their own key and end with p(false), so the call count
                  // is the same whichever way reward goes.
                  $composer.Y(-432770645);
                  oi.i(reward, null, ((qc0)$composer.j(gk2.c)).c, ((kc0)$composer.j(lc0.b)).a.d, null, $composer, 0, 18);
                  $composer.p(false);
               } else {
                  $composer.Y(-432540005);
                  $composer.p(false);
               }

               // This pairs with the second b0 call. The p(true) after the button pairs with the
               // first.
               $composer.p(true);
               oi.e(2131099704, "Dismiss level-up", dismiss, null, 14.0F, $composer, 24624, 8);
               $composer.p(true);
            } else {
               $composer.T();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            LocalDateHolder day = (LocalDateHolder)this.captured2;
            re0 exit = (re0)this.captured1;
            dq $this$VerticalScrollStack = (dq)receiver;
            zf0 $composer = (zf0)composerObj;
            int $changed = (Integer)changedFlag;
            $this$VerticalScrollStack.getClass();
            if ($composer.Q($changed & 1, ($changed & 17) != 16)) {
               ((oc0)$composer.j(pc0.a)).getClass();
               yx1 rowMeasurePolicy = xx1.a(zd.d(8.0F), is1.p, $composer, 48);
               int compositeKeyHash = Long.hashCode($composer.T);
               an1 localMap = $composer.l();
               ModifierChain materialized = uw1.U($composer, t71.a);
               gs.b.getClass();
               ct applier = fs.b;
               $composer.b0();
               if ($composer.S) {
                  $composer.k(applier);
               } else {
                  $composer.l0();
               }

               vr0.U(fs.e, $composer, rowMeasurePolicy);
               vr0.U(fs.d, $composer, localMap);
               vr0.U(fs.f, $composer, compositeKeyHash);
               vr0.R($composer, fs.g);
               vr0.U(fs.c, $composer, materialized);
               // ISO_LOCAL_DATE gives year, month and day joined by hyphens, with month and day
               // zero-padded to two digits.
               String dateText = day.date.format(DateTimeFormatter.ISO_LOCAL_DATE);
               dateText.getClass();
               oi.f(dateText, null, null, $composer, 0, 6);
               oi.e(2131099704, "Exit day view", exit, null, 14.0F, $composer, 24624, 8);
               $composer.p(true);
            } else {
               $composer.T();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            GameViewModel viewModel = (GameViewModel)this.captured1;
            ha1 onDispose = (ha1)this.captured2;
            v9 $this$DisposableEffect = (v9)receiver;
            zf0 $composer = (zf0)composerObj;
            ((Integer)changedFlag).getClass();
            $this$DisposableEffect.getClass();
            Object cached = $composer.N();
            // There is no change check here, so the setter keeps the onDispose it captured first,
            // even if a different one is passed later.
            if (cached == ms.a) {
               StateSetter setter = new StateSetter(7);
               cached = setter;
               setter.captured1 = onDispose;
               VarHandle.storeStoreFence();
               $composer.i0(cached);
            }

            uw1.h(viewModel, (re0)cached, $composer, 48);
            return Unit.INSTANCE;
         }
         case 5: {
            MapCamera projector = (MapCamera)this.captured1;
            Landmark landmark = (Landmark)this.captured2;
            uw1.Constraints scope = (uw1.Constraints)receiver;
            zf0 $composer = (zf0)composerObj;
            int $changed = (Integer)changedFlag;
            scope.getClass();
            long constraints = iu.a(scope);
            // When bits 1 and 2 of $changed are both clear, scope is checked: the result is 4 when
            // $composer.f(scope) is true, else 2. For example, $changed = 0 with f true gives
            // $dirty = 4.
            int $dirty = $changed;
            if (($changed & 6) == 0) {
               $dirty = $changed | ($composer.f(scope) ? 4 : 2);
            }

            // Mask 19 includes the scope bits, so the second argument is false only for a pattern
            // such as 18 (bits 1 and 4 set, bit 0 clear).
            if ($composer.Q($dirty & 1, ($dirty & 19) != 18)) {
               int height = iu.i(constraints);
               int width = iu.h(constraints);
               Object cached = $composer.N();
               if (cached == ms.a) {
                  // This is built once, so the draw block and the pointer block share the same
                  // targetPixelOffset holder.
                  cached = or0.A(no0.a(0L));
                  $composer.i0(cached);
               }

               ha1 targetPixelOffset = (ha1)cached;
               ScreenPoint dotAtOffset = projector.project(landmark.latitude, landmark.longitude, height, width);
               float fillRadiusPx = ((Density)$composer.j(et.h)).toPx(14.0F);
               // Non-short-circuit | makes both checks run on every call.
               boolean drawInputsChanged = $composer.f(dotAtOffset) | $composer.c(fillRadiusPx);
               Object drawBlock = $composer.N();
               // The block is rebuilt when the projected dot or the radius changes, so drawing
               // never uses an old position.
               if (drawInputsChanged || drawBlock == ms.a) {
                  LandmarkDrawer drawer = new LandmarkDrawer(1);
                  drawBlock = drawer;
                  drawer.captured2 = dotAtOffset;
                  drawer.captured1 = fillRadiusPx;
                  drawer.captured3 = targetPixelOffset;
                  VarHandle.storeStoreFence();
                  $composer.i0(drawBlock);
               }

               ModifierChain dotMod = oi.O((cf0)drawBlock);
               Object pointerBlock = $composer.N();
               // There is no change check because the only capture, targetPixelOffset, is itself
               // cached.
               if (pointerBlock == ms.a) {
                  OffsetTracker tracker = new OffsetTracker(9);
                  pointerBlock = tracker;
                  tracker.captured1 = targetPixelOffset;
                  VarHandle.storeStoreFence();
                  $composer.i0(pointerBlock);
               }

               ModifierChain pointerMod = cp0.W(dotMod, (cf0)pointerBlock);
               long bubbleColor = ((kc0)$composer.j(lc0.b)).a.b;
               l92 localSpacing = pc0.a;
               ((oc0)$composer.j(localSpacing)).getClass();
               ModifierChain bubbleMod = xs2.k(pointerMod, bubbleColor, qx1.a(4.0F));
               ((oc0)$composer.j(localSpacing)).getClass();
               ((oc0)$composer.j(localSpacing)).getClass();
               ModifierChain paddedBubbleMod = j61.W(bubbleMod, 8.0F, 4.0F);
               q61 bubbleMeasurePolicy = ui.d(is1.f, false);
               int compositeKeyHash = Long.hashCode($composer.T);
               an1 localMap = $composer.l();
               ModifierChain materialized = uw1.U($composer, paddedBubbleMod);
               gs.b.getClass();
               ct applier = fs.b;
               $composer.b0();
               if ($composer.S) {
                  $composer.k(applier);
               } else {
                  $composer.l0();
               }

               vr0.U(fs.e, $composer, bubbleMeasurePolicy);
               vr0.U(fs.d, $composer, localMap);
               vr0.U(fs.f, $composer, compositeKeyHash);
               vr0.R($composer, fs.g);
               vr0.U(fs.c, $composer, materialized);
               oi.i(landmark.name, null, ((qc0)$composer.j(gk2.c)).c, 0L, null, $composer, 0, 26);
               $composer.p(true);
            } else {
               $composer.T();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            mj1 pagerState = (mj1)this.captured1;
            bu0 layoutDirection = (bu0)this.captured2;
            float velocity = ((Float)receiver).floatValue();
            float lowerBound = ((Float)composerObj).floatValue();
            float upperBound = ((Float)changedFlag).floatValue();
            boolean scrollsForward = zs0.z(pagerState, velocity);
            // A horizontal pager in a non-Ltr direction inverts the scroll direction, so forward
            // follows the layout.
            boolean forward = pagerState.m().e != sg1.Vertical && layoutDirection != bu0.Ltr ? !scrollsForward : scrollsForward;
            int pageSize = pagerState.m().b;
            float pageTranslation;
            // A page size of zero would divide by zero, so the translation is taken as 0.
            if (pageSize == 0) {
               pageTranslation = 0.0F;
            } else {
               pageTranslation = zs0.o(pagerState) / pageSize;
            }

            // This is the fractional page part with its sign kept, because the int cast truncates
            // toward zero: 2.7 gives 0.7 and -1.3 gives -0.3.
            float currentPageOffset = pageTranslation - (int)pageTranslation;
            s00 density = pagerState.n;
            // 0: slow fling, 1: fast fling with positive velocity, 2: fast fling otherwise
            int flingDirection = 0;
            // Speeds below density.B(400) count as slow. Every path returns either the given
            // lowerBound or the given upperBound.
            if (!(Math.abs(velocity) < density.B(400.0F))) {
               // A fast positive velocity takes upperBound; a fast negative one keeps lowerBound.
               if (velocity > 0.0F) {
                  flingDirection = 1;
               } else {
                  flingDirection = 2;
               }
            }

            if (flingDirection == 0) {
               // When more than half a page is passed, a forward move takes upperBound and any
               // other keeps lowerBound.
               if (Math.abs(currentPageOffset) > 0.5F) {
                  if (forward) {
                     lowerBound = upperBound;
                  }
               } else {
                  float absPageTranslation = Math.abs(pageTranslation);
                  s00 thresholdDensity = pagerState.n;
                  oj1 snapPosition = pj1.a;
                  // The threshold is min(B(56), o() / 2) divided by o(). With o() = 1000 and B(56)
                  // = 147 that is 0.147 of a page. Past it, upperBound is taken unless moving
                  // forward. Below it, the bound with the smaller magnitude wins, and upperBound
                  // wins a tie.
                  if (absPageTranslation >= Math.abs(Math.min(thresholdDensity.B(56.0F), pagerState.o() / 2.0F) / pagerState.o()) ? !forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                     lowerBound = upperBound;
                  }
               }
            } else if (flingDirection != 1) {
               if (flingDirection != 2) {
                  lowerBound = 0.0F;
               }
            } else {
               lowerBound = upperBound;
            }

            return lowerBound;
         }
         case 7: {
            re0 scrollState = (re0)this.captured1;
            cf0 autoScrollTo = (cf0)this.captured2;
            ModifierChain $this$composed = (ModifierChain)receiver;
            zf0 $composer = (zf0)composerObj;
            ((Integer)changedFlag).getClass();
            $composer.Y(759876635);
            Object cachedOffset = $composer.N();
            if (cachedOffset == ms.a) {
               cachedOffset = or0.n(scrollState);
               $composer.i0(cachedOffset);
            }

            a92 currentOffset = (a92)cachedOffset;
            Object cachedAnimatable = $composer.N();
            if (cachedAnimatable == ms.a) {
               // The animatable reads currentOffset only when it is first created.
               cachedAnimatable = new l9(de1.a(((de1)currentOffset.getValue()).a), c22.b, de1.a(c22.c), 8);
               $composer.i0(cachedAnimatable);
            }

            l9 animatable = (l9)cachedAnimatable;
            boolean animatableChanged = $composer.h(animatable);
            Object effect = $composer.N();
            // The effect is rebuilt on first use and whenever the animatable differs from the
            // recorded one.
            if (animatableChanged || effect == ms.a) {
               effect = new TaskLambda(currentOffset, animatable, null, 22);
               $composer.i0(effect);
            }

            oi.k((gf0)effect, $composer, Unit.INSTANCE);
            ba targetOffset = animatable.c;
            boolean targetChanged = $composer.f(targetOffset);
            Object offsetBlock = $composer.N();
            if (targetChanged || offsetBlock == ms.a) {
               OffsetReader reader = new OffsetReader(0);
               offsetBlock = reader;
               reader.captured1 = targetOffset;
               VarHandle.storeStoreFence();
               $composer.i0(offsetBlock);
            }

            ModifierChain result = (ModifierChain)autoScrollTo.i((re0)offsetBlock);
            // This pairs with Y(759876635) at the top; every path must reach it before returning.
            $composer.p(false);
            return result;
         }
         case 8: {
            Spannable $this$applySpanStyle = (Spannable)this.captured1;
            w6 fontResolver = (w6)this.captured2;
            l82 spanStyle = (l82)receiver;
            int startIndex = ((Integer)composerObj).intValue();
            int endIndex = ((Integer)changedFlag).intValue();
            tc0 family = spanStyle.f;
            ud0 weight = spanStyle.c;
            ud0 resolvedWeight;
            if (weight == null) {
               // A null weight becomes ud0.i. A null style becomes qd0.a(0) and a null synthesis
               // becomes rd0.a(65535).
               resolvedWeight = ud0.i;
            } else {
               resolvedWeight = weight;
            }

            qd0 fontStyle = spanStyle.d;
            qd0 resolvedStyle = qd0.a(fontStyle != null ? fontStyle.a : 0);
            rd0 synthesis = spanStyle.e;
            Typeface typeface = (Typeface)fontResolver.n(family, resolvedWeight, resolvedStyle, rd0.a(synthesis != null ? synthesis.a : 65535));
            wc0 span = new wc0(1);
            span.f = typeface;
            VarHandle.storeStoreFence();
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
            // [startIndex, endIndex) is not covered by the span.
            $this$applySpanStyle.setSpan(span, startIndex, endIndex, 33);
            return Unit.INSTANCE;
         }
         default: {
            a71 $this$combinedClickable = (a71)this.captured1;
            GestureState pressed = (GestureState)this.captured2;
            ModifierChain $this$composed = (ModifierChain)receiver;
            zf0 $composer = (zf0)composerObj;
            ((Integer)changedFlag).getClass();
            $composer.Y(-102778667);
            Object cachedScope = $composer.N();
            if (cachedScope == ms.a) {
               cachedScope = oi.B($composer);
               $composer.i0(cachedScope);
            }

            CoroutineScope scope = (CoroutineScope)cachedScope;
            Object cachedPress = $composer.N();
            if (cachedPress == ms.a) {
               // The press holder starts as null and is created once. The dispose block and the
               // pointer handler both capture this same holder.
               cachedPress = or0.A((Object)null);
               $composer.i0(cachedPress);
            }

            ha1 onPress = (ha1)cachedPress;
            ha1 onLongClick = or0.D($this$combinedClickable, $composer);
            boolean pressedChanged = $composer.f(pressed);
            Object disposeBlock = $composer.N();
            // The block is rebuilt when pressed changes, so it captures the current GestureState.
            if (pressedChanged || disposeBlock == ms.a) {
               ActionHolder holder = new ActionHolder(9);
               disposeBlock = holder;
               holder.captured1 = onPress;
               holder.captured2 = pressed;
               VarHandle.storeStoreFence();
               $composer.i0(disposeBlock);
            }

            oi.c(pressed, (cf0)disposeBlock, $composer);
            // Non-short-circuit | makes all three checks run on every call.
            boolean handlerInputsChanged = $composer.h(scope) | $composer.f(pressed) | $composer.f(onLongClick);
            Object handler = $composer.N();
            if (handlerInputsChanged || handler == ms.a) {
               PointerEventHandler pointerHandler = new PointerEventHandler();
               handler = pointerHandler;
               pointerHandler.scope = scope;
               pointerHandler.onDown = onPress;
               pointerHandler.state = pressed;
               pointerHandler.onUp = onLongClick;
               VarHandle.storeStoreFence();
               $composer.i0(handler);
            }

            ModifierChain modifierChain = ub2.a(t71.a, pressed, (PointerInputEventHandler)handler);
            // This pairs with Y(-102778667) at the top.
            $composer.p(false);
            return modifierChain;
         }
      }
   }
}
