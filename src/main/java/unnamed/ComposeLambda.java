/*
 * Runs one of nine callback bodies chosen by kind, with two untyped captured fields that each
 * branch casts to its own types. Most branches are composable content or modifier factories. They
 * test change bits with shouldExecute or bracket their work in a replace group, read remembered
 * slots in a fixed order, and build layout nodes with startReusableNode, closing each with
 * end(true). Case 6 instead picks a pager snap bound from velocity and page offset, and case 8
 * attaches a resolved Typeface span to a Spannable. The creator must set kind in the constructor
 * and fill captured1 and captured2 before invoke is called.
 */
package unnamed;

import ca.fendarel.foggymaps.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.time.format.DateTimeFormatter;

/**
 * One class serves nine unrelated bodies, and the final kind field picks the branch at each
 * invoke, so a given instance always runs the same body.
 */
public final class ComposeLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Set once in the constructor; values 0 to 8 pick their own case and any other value falls to
    * the default branch.
    */
   public final int kind;
   /**
    * Set by the creator after construction; each case casts it to a different type, so a value
    * that does not match kind fails with ClassCastException inside invoke.
    */
   public Object captured1;
   /**
    * Second captured value, cast per case, for example to a LevelInfo in case 2 and to a Landmark
    * in case 5.
    */
   public Object captured2;

   public ComposeLambda(int kind) {
      this.kind = kind;
   }

   /**
    * For composable branches the arguments are the receiver scope, the ComposerImpl and an Integer
    * of change bits; case 6 takes three Floats and case 8 a SpanStyleFontPart and two Integer
    * indexes.
    */
   @Override
   public final Object invoke(Object receiver, Object composerObj, Object changedFlag) {
      // Every case returns directly, so no case falls through to the next.
      switch (this.kind) {
         case 0: {
            Function0<Object> captureAvailable = (Function0<Object>)this.captured1;
            Function0<Object> choosePhotoAvailable = (Function0<Object>)this.captured2;
            ColumnScope $this$VerticalScrollStack = (ColumnScope)receiver;
            ComposerImpl $composer = (ComposerImpl)composerObj;
            int $changed = (Integer)changedFlag;
            $this$VerticalScrollStack.getClass();
            // The second argument is false only when bit 16 of $changed is set and bit 1 is clear:
            // $changed = 16 gives false, while 17 or 0 gives true. On false, skipToGroupEnd runs
            // instead of emitting the buttons.
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
               FillElement fillWidth = SizeKt.a;
               // Both buttons share the fillWidth modifier, the false flag and the 3462 argument;
               // only the label and the callback differ.
               AppComposeKt.d("Take photo", captureAvailable, fillWidth, false, $composer, 3462);
               AppComposeKt.d("Choose photo", choosePhotoAvailable, fillWidth, false, $composer, 3462);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // holder is the caller's builder, and self is passed to the list's own call once
            // holder has run.
            Function1<Object, Object> holder = (Function1<Object, Object>)this.captured1;
            ItemListOwner self = (ItemListOwner)this.captured2;
            ColumnScope $this$VerticalScrollStack = (ColumnScope)receiver;
            ComposerImpl $composer = (ComposerImpl)composerObj;
            int $changed = (Integer)changedFlag;
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
               // rememberedValue returns ComposerEmpty.a while the slot is unfilled, so the
               // storage object and its SnapshotStateList are built only on the first executing
               // pass.
               Object cached = $composer.rememberedValue();
               if (cached == ComposerEmpty.a) {
                  ComposableItemList storage = new ComposableItemList();
                  cached = storage;
                  storage.a = new SnapshotStateList();
                  // The fence orders the write of storage.a before the store that places storage
                  // in the slot, so the list is set before the object is published.
                  VarHandle.storeStoreFence();
                  $composer.updateRememberedValue(cached);
               }

               ComposableItemList storage = (ComposableItemList)cached;
               // The same ComposableItemList can be read back from the slot on a later call. Its list is therefore
               // cleared before holder fills it, so entries from earlier calls do not remain.
               storage.a.clear();
               // holder fills storage first, so the call on the next line runs with the list
               // already holding this pass's entries.
               holder.invoke(storage);
               storage.a(self, $composer, 0);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Function0<Object> dismiss = (Function0<Object>)this.captured1;
            LevelInfo levelUp = (LevelInfo)this.captured2;
            // reward is read before the shouldExecute check, so levelUp is dereferenced even on a
            // skipped pass, and a null levelUp fails here.
            String reward = levelUp.reward;
            ColumnScope $this$VerticalScrollStack = (ColumnScope)receiver;
            ComposerImpl $composer = (ComposerImpl)composerObj;
            int $changed = (Integer)changedFlag;
            $this$VerticalScrollStack.getClass();
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
               ProvidableCompositionLocal localSpacing = LocalAppSpacing.a;
               ((AppSpacing)$composer.consume(localSpacing)).getClass();
               // This row holds, in order, the level-up icon, a weighted text column and the
               // dismiss button.
               RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicyFactory.a(Arrangement.d(8.0F), AlignmentGravities.o, $composer, 48);
               int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
               CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
               ModifierChain materialized = BoxWithConstraintsStatics.U($composer, EmptyModifier.a);
               ComposeUiNodeCompanionInstance.b.getClass();
               NodeViewFactory applier = ComposeUiNodeCompanion.b;
               // On first composition inserting is true and a node is created from applier; on
               // later passes useNode takes the node already in place. Either way the setters
               // below then apply the measure policy, locals, key hash and modifier.
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(applier);
               } else {
                  $composer.useNode();
               }

               ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeCompanion.e;
               NodeUpdater.U(setMeasurePolicy, $composer, rowMeasurePolicy);
               ComposeUiNodeSetter setLocalMap = ComposeUiNodeCompanion.d;
               NodeUpdater.U(setLocalMap, $composer, localMap);
               ComposeUiNodeSetter setCompositionMode = ComposeUiNodeCompanion.f;
               NodeUpdater.U(setCompositionMode, $composer, compositeKeyHash);
               NodeInitSetter setMaterialized = ComposeUiNodeCompanion.g;
               NodeUpdater.R($composer, setMaterialized);
               ComposeUiNodeSetter setModifier = ComposeUiNodeCompanion.c;
               NodeUpdater.U(setModifier, $composer, materialized);
               CanvasAndImageComposables.e(FrameClockPainterResourceKt.y(R.drawable.ic_level_up, $composer, 0), null, SizeKt.size(EmptyModifier.a, 28.0F), null, null, 0.0F, null, $composer, 440, 120);
               // Weight 1 with fill true lets the text column take the row space left over by the
               // 28-size icon and the close button.
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               ((AppSpacing)$composer.consume(localSpacing)).getClass();
               ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyFactory.a(Arrangement.d(4.0F), AlignmentGravities.r, $composer, 0);
               compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
               CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
               // The column's modifier is materialized from weight, while the row used
               // EmptyModifier.a.
               ModifierChain columnModifier = BoxWithConstraintsStatics.U($composer, weight);
               applier = ComposeUiNodeCompanion.b;
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(applier);
               } else {
                  $composer.useNode();
               }

               NodeUpdater.U(setMeasurePolicy, $composer, columnMeasurePolicy);
               NodeUpdater.U(setLocalMap, $composer, columnLocalMap);
               NodeUpdater.U(setCompositionMode, $composer, compositeKeyHash);
               NodeUpdater.R($composer, setMaterialized);
               NodeUpdater.U(setModifier, $composer, columnModifier);
               StringBuilder summary = new StringBuilder();
               int level = levelUp.level;
               String sizeComparison = levelUp.sizeComparison;
               // This gives text such as "Level 5 · Oak". The size clause is appended only when
               // StringTrimBlankShortcuts.f0 is false for sizeComparison.
               summary.append("Level " + level + " \u00b7 " + levelUp.title);
               if (!StringTrimBlankShortcuts.f0(sizeComparison)) {
                  summary.append(" \u00b7 the size of ".concat(sizeComparison));
               }

               AppComposeKt.f(summary.toString(), null, null, $composer, 0, 6);
               // The two branches open groups with different keys, so a pass with a reward and a
               // pass without one never share slots for the reward text.
               if (!StringTrimBlankShortcuts.f0(reward)) {
                  $composer.startReplaceGroup(-432770645);
                  // The reward text uses typography style c and palette color d, both read from
                  // composition locals at this point.
                  AppComposeKt.i(reward, null, ((AppTypography)$composer.consume(LocalAppTypography.c)).c, ((AppThemePalettes)$composer.consume(AppThemeColorsLocal.b)).a.d, null, $composer, 0, 18);
                  $composer.end(false);
               } else {
                  $composer.startReplaceGroup(-432540005);
                  $composer.end(false);
               }

               // This first end(true) closes the column node, so the dismiss button that follows
               // sits in the row; the second end(true) then closes the row.
               $composer.end(true);
               AppComposeKt.e(R.drawable.ic_close, "Dismiss level-up", dismiss, null, 14.0F, $composer, 24624, 8);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            LocalDateHolder day = (LocalDateHolder)this.captured2;
            Function0<Object> exit = (Function0<Object>)this.captured1;
            ColumnScope $this$VerticalScrollStack = (ColumnScope)receiver;
            ComposerImpl $composer = (ComposerImpl)composerObj;
            int $changed = (Integer)changedFlag;
            $this$VerticalScrollStack.getClass();
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
               ((AppSpacing)$composer.consume(LocalAppSpacing.a)).getClass();
               RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicyFactory.a(Arrangement.d(8.0F), AlignmentGravities.p, $composer, 48);
               int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
               CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
               ModifierChain materialized = BoxWithConstraintsStatics.U($composer, EmptyModifier.a);
               ComposeUiNodeCompanionInstance.b.getClass();
               NodeViewFactory applier = ComposeUiNodeCompanion.b;
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(applier);
               } else {
                  $composer.useNode();
               }

               NodeUpdater.U(ComposeUiNodeCompanion.e, $composer, rowMeasurePolicy);
               NodeUpdater.U(ComposeUiNodeCompanion.d, $composer, localMap);
               NodeUpdater.U(ComposeUiNodeCompanion.f, $composer, compositeKeyHash);
               NodeUpdater.R($composer, ComposeUiNodeCompanion.g);
               NodeUpdater.U(ComposeUiNodeCompanion.c, $composer, materialized);
               // ISO_LOCAL_DATE gives year-month-day with dashes, such as four digits, two and two
               // for ordinary years; a null day or day.date throws NullPointerException here.
               String dateText = day.date.format(DateTimeFormatter.ISO_LOCAL_DATE);
               dateText.getClass();
               AppComposeKt.f(dateText, null, null, $composer, 0, 6);
               // The close button comes after the date in the same row, before end(true) closes
               // that row.
               AppComposeKt.e(R.drawable.ic_close, "Exit day view", exit, null, 14.0F, $composer, 24624, 8);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            // Unlike the other composable branches there is no shouldExecute check, so the
            // settings sheet is emitted on every call.
            GameViewModel viewModel = (GameViewModel)this.captured1;
            SnapshotMutableStateImpl onDispose = (SnapshotMutableStateImpl)this.captured2;
            AnimatedVisibilityScope $this$DisposableEffect = (AnimatedVisibilityScope)receiver;
            ComposerImpl $composer = (ComposerImpl)composerObj;
            ((Integer)changedFlag).getClass();
            $this$DisposableEffect.getClass();
            // The StateSetter wrapping onDispose is built only when the slot is empty, so later
            // calls pass the same callback object to SettingsSheet even if captured2 changes.
            Object cached = $composer.rememberedValue();
            if (cached == ComposerEmpty.a) {
               StateSetter setter = new StateSetter(7);
               cached = setter;
               setter.captured1 = onDispose;
               VarHandle.storeStoreFence();
               $composer.updateRememberedValue(cached);
            }

            BoxWithConstraintsStatics.SettingsSheet(viewModel, (Function0<Object>)cached, $composer, 48);
            return Unit.INSTANCE;
         }
         case 5: {
            MapCamera projector = (MapCamera)this.captured1;
            Landmark landmark = (Landmark)this.captured2;
            BoxWithConstraintsStatics.Constraints scope = (BoxWithConstraintsStatics.Constraints)receiver;
            ComposerImpl $composer = (ComposerImpl)composerObj;
            int $changed = (Integer)changedFlag;
            scope.getClass();
            // Packed once from scope; max width and height are unpacked only inside the executing
            // branch.
            long constraints = PackedConstraints.pack(scope);
            // When bits 1 and 2 of $changed are both clear, scope is checked: the result is 4 when
            // $composer.changed(scope) is true, else 2. For example, $changed = 0 with f true gives
            // $dirty = 4.
            int $dirty = $changed;
            if (($changed & 6) == 0) {
               $dirty = $changed | ($composer.changed(scope) ? 4 : 2);
            }

            // The second argument is false only when $dirty & 19 equals 18: $dirty = 18 gives
            // false, while 20 (scope changed) or 19 gives true.
            if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
               // height holds the max width and width holds the max height, and they go to project
               // as its third and fourth arguments in that order.
               int height = PackedConstraints.getMaxWidth(constraints);
               int width = PackedConstraints.getMaxHeight(constraints);
               // Remembered slots are read in a fixed sequence on each executing pass: this state,
               // then the draw block, then the tracker. Adding or reordering a read shifts which
               // cached object each one returns.
               Object cached = $composer.rememberedValue();
               if (cached == ComposerEmpty.a) {
                  // targetPixelOffset starts as a state holding IntSize.a(0L) and is kept across
                  // calls; the draw block and the size callback both capture this same state
                  // object.
                  cached = SnapshotStateKt.A(IntSize.a(0L));
                  $composer.updateRememberedValue(cached);
               }

               SnapshotMutableStateImpl targetPixelOffset = (SnapshotMutableStateImpl)cached;
               ScreenPoint dotAtOffset = projector.project(landmark.latitude, landmark.longitude, height, width);
               float fillRadiusPx = ((Density)$composer.consume(UiCompositionLocals.h)).toPx(14.0F);
               // The | operator, not ||, makes both changed calls run on every pass, so each keeps
               // its own comparison slot in step.
               boolean drawInputsChanged = $composer.changed(dotAtOffset) | $composer.changed(fillRadiusPx);
               Object drawBlock = $composer.rememberedValue();
               // The draw block is rebuilt when the projected point or the radius changes, or when
               // the slot is empty; otherwise the earlier LandmarkDrawer is reused.
               if (drawInputsChanged || drawBlock == ComposerEmpty.a) {
                  LandmarkDrawer drawer = new LandmarkDrawer(1);
                  drawBlock = drawer;
                  drawer.captured2 = dotAtOffset;
                  drawer.captured1 = fillRadiusPx;
                  drawer.captured3 = targetPixelOffset;
                  VarHandle.storeStoreFence();
                  $composer.updateRememberedValue(drawBlock);
               }

               ModifierChain dotMod = AppComposeKt.drawBehind((Function1<Object, Object>)drawBlock);
               Object pointerBlock = $composer.rememberedValue();
               // The OffsetTracker captures only the remembered state, which is itself created
               // once, so it is built a single time.
               if (pointerBlock == ComposerEmpty.a) {
                  OffsetTracker tracker = new OffsetTracker(9);
                  pointerBlock = tracker;
                  tracker.captured1 = targetPixelOffset;
                  VarHandle.storeStoreFence();
                  $composer.updateRememberedValue(pointerBlock);
               }

               // onSizeChanged wraps the drawBehind chain, and the background and padding added
               // below wrap both of them.
               ModifierChain pointerMod = FlowAndModifierShortcuts.onSizeChanged(dotMod, (Function1<Object, Object>)pointerBlock);
               // The bubble background takes palette color b and rounded corners of radius 4;
               // padding(8, 4) is then applied outside it.
               long bubbleColor = ((AppThemePalettes)$composer.consume(AppThemeColorsLocal.b)).a.b;
               ProvidableCompositionLocal localSpacing = LocalAppSpacing.a;
               ((AppSpacing)$composer.consume(localSpacing)).getClass();
               ModifierChain bubbleMod = TweenSpringAndDrawModifiers.background(pointerMod, bubbleColor, RoundedCornerShapeKt.a(4.0F));
               ((AppSpacing)$composer.consume(localSpacing)).getClass();
               ((AppSpacing)$composer.consume(localSpacing)).getClass();
               ModifierChain paddedBubbleMod = PaddingAndMiscStatics.padding(bubbleMod, 8.0F, 4.0F);
               BoxRowColumnMeasurePolicy bubbleMeasurePolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(AlignmentGravities.f, false);
               int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
               CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
               ModifierChain materialized = BoxWithConstraintsStatics.U($composer, paddedBubbleMod);
               ComposeUiNodeCompanionInstance.b.getClass();
               NodeViewFactory applier = ComposeUiNodeCompanion.b;
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(applier);
               } else {
                  $composer.useNode();
               }

               NodeUpdater.U(ComposeUiNodeCompanion.e, $composer, bubbleMeasurePolicy);
               NodeUpdater.U(ComposeUiNodeCompanion.d, $composer, localMap);
               NodeUpdater.U(ComposeUiNodeCompanion.f, $composer, compositeKeyHash);
               NodeUpdater.R($composer, ComposeUiNodeCompanion.g);
               NodeUpdater.U(ComposeUiNodeCompanion.c, $composer, materialized);
               // Only landmark.name is shown in the bubble; the projected dot reaches the screen
               // through the draw block, not through this text node.
               AppComposeKt.i(landmark.name, null, ((AppTypography)$composer.consume(LocalAppTypography.c)).c, 0L, null, $composer, 0, 26);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            PagerSnapLayoutState pagerState = (PagerSnapLayoutState)this.captured1;
            LayoutDirection layoutDirection = (LayoutDirection)this.captured2;
            // This branch is not composable: receiver is the fling velocity and the other two
            // arguments are candidate bounds, and the chosen bound is returned boxed.
            float velocity = ((Float)receiver).floatValue();
            float lowerBound = ((Float)composerObj).floatValue();
            float upperBound = ((Float)changedFlag).floatValue();
            boolean scrollsForward = PointerChangeChecks.isScrollingForward(pagerState, velocity);
            // For non-vertical paging with a layout direction other than Ltr the direction is
            // flipped, so scrollsForward true gives forward false.
            boolean forward = pagerState.m().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr ? !scrollsForward : scrollsForward;
            int pageSize = pagerState.m().b;
            float pageTranslation;
            // A pageSize of zero gives a translation of 0 and avoids a division by zero.
            if (pageSize == 0) {
               pageTranslation = 0.0F;
            } else {
               pageTranslation = PointerChangeChecks.currentPageOffsetPx(pagerState) / pageSize;
            }

            // The fractional part keeps the sign: pageTranslation 1.75 gives 0.75, and -1.3 gives
            // about -0.3.
            float currentPageOffset = pageTranslation - (int)pageTranslation;
            DensityWithDpToPx density = pagerState.n;
            // 0: slow fling, 1: fast fling with positive velocity, 2: fast fling otherwise
            int flingDirection = 0;
            // Because the test is a negated <, a NaN velocity also counts as fast, and since NaN >
            // 0 is false it gets flingDirection 2.
            if (!(Math.abs(velocity) < density.B(400.0F))) {
               if (velocity > 0.0F) {
                  flingDirection = 1;
               } else {
                  flingDirection = 2;
               }
            }

            if (flingDirection == 0) {
               // More than half a page has been moved, so forward returns upperBound and backward
               // keeps lowerBound; for example, offset 0.75 with forward true returns upperBound.
               if (Math.abs(currentPageOffset) > 0.5F) {
                  if (forward) {
                     lowerBound = upperBound;
                  }
               } else {
                  float absPageTranslation = Math.abs(pageTranslation);
                  DensityWithDpToPx thresholdDensity = pagerState.n;
                  SnapPosition snapPosition = PagerStateKt.a;
                  // The threshold is min(density.B(56), o()/2) divided by o(). At or past it,
                  // upperBound is taken only when not forward. Below it, the bound with the
                  // smaller magnitude wins and ties go to upperBound, so bounds -120 and 80 return
                  // 80.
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
            // Runs inside a composed modifier, and the replace group opened below brackets every
            // remembered slot read in this branch.
            Function0<Object> scrollState = (Function0<Object>)this.captured1;
            Function1<Object, Object> autoScrollTo = (Function1<Object, Object>)this.captured2;
            ModifierChain $this$composed = (ModifierChain)receiver;
            ComposerImpl $composer = (ComposerImpl)composerObj;
            ((Integer)changedFlag).getClass();
            $composer.startReplaceGroup(759876635);
            Object cachedOffset = $composer.rememberedValue();
            if (cachedOffset == ComposerEmpty.a) {
               // The derived offset state is built once from scrollState, and its value at that
               // moment seeds the Animatable on the first pass only.
               cachedOffset = SnapshotStateKt.n(scrollState);
               $composer.updateRememberedValue(cachedOffset);
            }

            ComposeState currentOffset = (ComposeState)cachedOffset;
            Object cachedAnimatable = $composer.rememberedValue();
            if (cachedAnimatable == ComposerEmpty.a) {
               cachedAnimatable = new Animatable(BoxedOffset.a(((BoxedOffset)currentOffset.getValue()).a), SelectionMagnifierConstants.b, BoxedOffset.a(SelectionMagnifierConstants.c), 8);
               $composer.updateRememberedValue(cachedAnimatable);
            }

            Animatable animatable = (Animatable)cachedAnimatable;
            // TaskLambda captures currentOffset and animatable, and it is rebuilt only if the
            // animatable instance differs from the one seen on the previous call.
            boolean animatableChanged = $composer.changedInstance(animatable);
            Object effect = $composer.rememberedValue();
            if (animatableChanged || effect == ComposerEmpty.a) {
               effect = new TaskLambda(currentOffset, animatable, null, 22);
               $composer.updateRememberedValue(effect);
            }

            // The key passed is the constant Unit.INSTANCE, so it never differs between calls.
            AppComposeKt.LaunchedEffect((Function2<Object, Object, Object>)effect, $composer, Unit.INSTANCE);
            // The OffsetReader is keyed on this animation state object, and it is rebuilt whenever
            // changed reports a different one.
            AnimationState targetOffset = animatable.c;
            boolean targetChanged = $composer.changed(targetOffset);
            Object offsetBlock = $composer.rememberedValue();
            if (targetChanged || offsetBlock == ComposerEmpty.a) {
               OffsetReader reader = new OffsetReader(0);
               offsetBlock = reader;
               reader.captured1 = targetOffset;
               VarHandle.storeStoreFence();
               $composer.updateRememberedValue(offsetBlock);
            }

            // autoScrollTo receives the OffsetReader itself rather than a value read now, and the
            // ModifierChain it returns becomes this branch's result.
            ModifierChain result = (ModifierChain)autoScrollTo.invoke((Function0<Object>)offsetBlock);
            $composer.end(false);
            return result;
         }
         case 8: {
            // Called with a span style and a character range; it resolves a Typeface through
            // fontResolver and attaches it to the Spannable over that range.
            Spannable $this$applySpanStyle = (Spannable)this.captured1;
            Function4<Object, Object, Object, Object, Object> fontResolver = (Function4<Object, Object, Object, Object, Object>)this.captured2;
            SpanStyleFontPart spanStyle = (SpanStyleFontPart)receiver;
            int startIndex = ((Integer)composerObj).intValue();
            int endIndex = ((Integer)changedFlag).intValue();
            FontFamily family = spanStyle.f;
            SpanFontWeight weight = spanStyle.c;
            SpanFontWeight resolvedWeight;
            if (weight == null) {
               // A null weight becomes SpanFontWeight.i. A null style becomes FontStyle.a(0) and a null synthesis
               // becomes FontSynthesis.box(65535).
               resolvedWeight = SpanFontWeight.i;
            } else {
               resolvedWeight = weight;
            }

            FontStyle fontStyle = spanStyle.d;
            FontStyle resolvedStyle = FontStyle.a(fontStyle != null ? fontStyle.a : 0);
            FontSynthesis synthesis = spanStyle.e;
            // family is passed through unchanged, null included, while the synthesis value is
            // boxed with FontSynthesis.box before the call.
            Typeface typeface = (Typeface)fontResolver.invoke(family, resolvedWeight, resolvedStyle, FontSynthesis.box(synthesis != null ? synthesis.a : 65535));
            // The fence orders the typeface store into span.f before the span is handed to
            // setSpan.
            TypefaceSpan span = new TypefaceSpan(1);
            span.f = typeface;
            VarHandle.storeStoreFence();
            // startIndex and endIndex go straight to setSpan, which throws for a range outside the
            // text or with start after end.
            $this$applySpanStyle.setSpan(span, startIndex, endIndex, 33);
            return Unit.INSTANCE;
         }
         default: {
            // Builds a pointer-input modifier inside a composed block; any kind outside 0 to 8
            // lands here, so it relies on captured1 and captured2 holding these two types.
            CombinedClickableCallbacks $this$combinedClickable = (CombinedClickableCallbacks)this.captured1;
            GestureState pressed = (GestureState)this.captured2;
            ModifierChain $this$composed = (ModifierChain)receiver;
            ComposerImpl $composer = (ComposerImpl)composerObj;
            ((Integer)changedFlag).getClass();
            $composer.startReplaceGroup(-102778667);
            Object cachedScope = $composer.rememberedValue();
            if (cachedScope == ComposerEmpty.a) {
               // The coroutine scope and the null-initialized press state are each built once and
               // kept across calls.
               cachedScope = AppComposeKt.B($composer);
               $composer.updateRememberedValue(cachedScope);
            }

            CoroutineScope scope = (CoroutineScope)cachedScope;
            Object cachedPress = $composer.rememberedValue();
            if (cachedPress == ComposerEmpty.a) {
               cachedPress = SnapshotStateKt.A((Object)null);
               $composer.updateRememberedValue(cachedPress);
            }

            SnapshotMutableStateImpl onPress = (SnapshotMutableStateImpl)cachedPress;
            // rememberUpdatedState keeps the latest $this$combinedClickable reachable through
            // onLongClick without rebuilding the blocks that capture it.
            SnapshotMutableStateImpl onLongClick = SnapshotStateKt.rememberUpdatedState($this$combinedClickable, $composer);
            boolean pressedChanged = $composer.changed(pressed);
            Object disposeBlock = $composer.rememberedValue();
            // A new ActionHolder is made whenever pressed changes, and DisposableEffect is keyed
            // on pressed too, so the two stay in step.
            if (pressedChanged || disposeBlock == ComposerEmpty.a) {
               ActionHolder holder = new ActionHolder(9);
               disposeBlock = holder;
               holder.captured1 = onPress;
               holder.captured2 = pressed;
               VarHandle.storeStoreFence();
               $composer.updateRememberedValue(disposeBlock);
            }

            AppComposeKt.DisposableEffect(pressed, (Function1<Object, Object>)disposeBlock, $composer);
            // The handler is rebuilt when the scope instance, pressed or the onLongClick state
            // changes; | runs all three checks on every call so the slot sequence stays fixed.
            boolean handlerInputsChanged = $composer.changedInstance(scope) | $composer.changed(pressed) | $composer.changed(onLongClick);
            Object handler = $composer.rememberedValue();
            if (handlerInputsChanged || handler == ComposerEmpty.a) {
               PointerEventHandler pointerHandler = new PointerEventHandler();
               handler = pointerHandler;
               pointerHandler.scope = scope;
               pointerHandler.onDown = onPress;
               pointerHandler.state = pressed;
               pointerHandler.onUp = onLongClick;
               VarHandle.storeStoreFence();
               $composer.updateRememberedValue(handler);
            }

            // pressed is passed to pointerInput as its key alongside the handler.
            ModifierChain modifierChain = PointerInputModifierFactory.pointerInput(EmptyModifier.a, pressed, (PointerInputEventHandler)handler);
            // This closes the replace group opened with key -102778667 before the modifier is
            // returned.
            $composer.end(false);
            return modifierChain;
         }
      }
   }
}
