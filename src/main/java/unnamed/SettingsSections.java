/*
 * Builds the settings screen with Compose. showSettingsContent registers the activity-result
 * launchers for import, export and pack files, wraps each one as a no-argument click callback and
 * passes them all to showSettingsScaffold, which places a four-tab pager in a TitledSheet. The
 * section functions read preference flows from the view model's appContainer and assemble their
 * rows from showToggleRow, showTextSetting and showLabel. Every function except rememberFilePicker
 * follows one pattern: open a restart group, fold each parameter's change bits into a dirty mask,
 * skip the body when every slot reads unchanged, and on exit hand a restart object holding its
 * arguments to the returned scope. Remembered values are read by position, so the order of
 * rememberedValue calls inside each function must stay the same from one composition to the next.
 */
package unnamed;

import ca.fendarel.foggymaps.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.PowerManager;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static holder for the settings composables. It is abstract and declares no instance members, so
 * only its static methods are used.
 */
public abstract class SettingsSections {

   /**
    * Seven fog level names, built from the array by FlowAndModifierShortcuts.S and kept in the
    * order written. The List is declared raw, so its elements come back typed as Object.
    */
   public static final List fogNames = FlowAndModifierShortcuts.S(new String[]{"Clear Skies", "Morning Haze", "Coastal Mist", "London Fog", "Highland Murk", "Pea-Souper", "Terra Incognita"});

   // Secondary text line in the given colour.
   public static final void showLabel(int changed, long color, ComposerImpl composer, String text) {
      // Each function opens its restart group under its own fixed key. Every path must reach the
      // matching endRestartGroup, the skip path included, or the composer's group structure goes
      // out of step.
      composer.startRestartGroup(695602464);
      // Each argument takes a two-bit slot: text reads 4 when changed and 2 when not, and color
      // reads 32 or 16. For example, unchanged text and a changed color give 2 | 32 = 34, ORed
      // with whatever the caller passed in changed.
      int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16);
      // The mask 19 keeps bit 0 plus the 2 and 16 bits, and 18 = 2 + 16 is the reading when both
      // arguments are unchanged, so the second argument to shouldExecute is false only then. A
      // changed text sets 4 instead of 2, which masks to 16, so the body runs.
      if(composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // dirty & 14 forwards text's slot unchanged into the callee's first slot. dirty << 6 &
         // 7168 moves color from 32/16 to 2048/1024, the fourth slot: 32 * 64 = 2048.
         AppComposeKt.i(text, null, ((AppTypography)composer.consume(LocalAppTypography.c)).d, color, null, composer, dirty & 14 | dirty << 6 & 7168, 18);
      } else {
         // Skipping still moves the composer past this group's stored slots, so its position
         // matches the previous composition.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when no recompose scope was recorded. Otherwise the arguments
      // are captured so this call can be replayed later with the same text and color.
      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         ShowLabelRestartBlock restart = new ShowLabelRestartBlock(1);
         restart.f = text;
         restart.g = color;
         // The store-store fence keeps the field writes ordered before the object is published
         // through scope.d, so another thread never sees the object with its fields half set.
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   /**
    * Builds a weighted column through SettingsSectionColumns.c, with RecordingSectionHeading as
    * its content; that object holds the view model and the colour from AppThemeColorsLocal.a.
    */
   public static final void showRecordingSection(GameViewModel viewModel, ComposerImpl composer, int changed) {
      composer.startRestartGroup(571069139);
      // The view model's bits sit in the second slot (32/16). The 2 that the skip test needs in
      // the first slot can only come from the caller's changed value.
      int dirty = changed | (composer.changedInstance(viewModel) ? 32 : 16);
      if(composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         long color = AppThemeColorsLocal.a(composer);
         // LayoutWeightElement(1.0F, true) gives the column weight 1 with fill on, so it takes the
         // space its parent leaves over.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         RecordingSectionHeading content = new RecordingSectionHeading();
         content.e = viewModel;
         content.f = color;
         VarHandle.storeStoreFence();
         // AppComposeKt.R returns a ComposableLambdaImpl built from a fixed key and the content
         // object. The 48 sets both bits of the callee's second slot, the one this lambda fills.
         SettingsSectionColumns.c(weight, AppComposeKt.R(1465444436, content, composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         // SettingsSectionRestart is constructed with 4 here, with 3 in showOfflineMapSettings and
         // with 5 in showNextcloudBackupSettings. Only the view model is stored in it.
         SettingsSectionRestart restart = new SettingsSectionRestart(4);
         restart.f = viewModel;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   // Offers the background location permission while tracking is on and it is not yet granted.
   public static final void showBackgroundLocationPrompt(boolean tracking, ComposerImpl composer, int changed) {
      composer.startRestartGroup(1291632340);
      // tracking is the only argument and uses the 4/2 slot, so the skip test masks 3 and compares
      // bit 0 and bit 1. A reading of 2 means tracking is unchanged and no forced run was asked.
      int dirty = (composer.changed(tracking) ? 4 : 2) | changed;
      RecomposeScopeImpl scope;
      BackgroundLocationPromptRestartBlock restart;
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // The context comes from the composition local, not from a parameter, so the permission
         // check uses the context that encloses this call.
         Context context = (Context)composer.consume(AndroidCompositionLocals.b);
         // The state is remembered without a key, so the permission is checked only on the first
         // composition. It starts true when FixedDecimalFormatter.n returns 0 for the background
         // location permission; 0 is Android's permission-granted result code.
         Object rememberedGranted = composer.rememberedValue();
         ComposerEmptyMarker empty = ComposerEmpty.a;
         if(rememberedGranted == empty) {
            rememberedGranted = SnapshotStateKt.A(FixedDecimalFormatter.n(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0);
            composer.updateRememberedValue(rememberedGranted);
         }

         SnapshotMutableStateImpl granted = (SnapshotMutableStateImpl)rememberedGranted;
         ResultContract contract = new ResultContract(3);
         Object onResult = composer.rememberedValue();
         if(onResult == empty) {
            // The result callback is given the granted state. It needs no key other than the empty
            // check, because granted keeps the same identity on every composition after the first.
            ReferenceHolder callback = new ReferenceHolder(17);
            onResult = callback;
            callback.f = granted;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onResult);
         }

         // The launcher is registered on every pass, before the visibility test, so it stays in
         // composition while the button is hidden. The 48 sets both bits of its second slot, the
         // callback.
         ManagedActivityResultLauncher launcher = AppComposeKt.rememberLauncherForActivityResult(contract, (Function1<Object, Object>)onResult, composer, 48);
         // When tracking is off or the permission is held, nothing is drawn. This early exit
         // closes the restart group itself and registers BackgroundLocationPromptRestartBlock(0),
         // where the normal path uses 1.
         if(!tracking || (Boolean)granted.getValue()) {
            scope = composer.endRestartGroup();
            if(scope != null) {
               restart = new BackgroundLocationPromptRestartBlock(0);
               restart.f = tracking;
               VarHandle.storeStoreFence();
               scope.d = restart;
               return;
            }
            return;
         }

         // The click callback is rebuilt whenever the launcher instance changes, so the button
         // never launches through a launcher that is out of date.
         boolean changedLauncher = composer.changedInstance(launcher);
         Object onClick = composer.rememberedValue();
         if(changedLauncher || onClick == empty) {
            FilePickerAction launch = new FilePickerAction(6);
            onClick = launch;
            launch.picker = launcher;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onClick);
         }

         // 3462 is 6 + 384 + 3072, both bits of the first, third and fourth slots (label, modifier
         // and false flag). The second slot, the click callback, is left at zero so the callee
         // compares it itself.
         AppComposeKt.d("Resume tracking after a reboot", (Function0<Object>)onClick, SizeKt.a, false, composer, 3462);
         AppComposeKt.i("Asks for \"Allow all the time\", so logging restarts by itself when the phone does.", null, ((AppTypography)composer.consume(LocalAppTypography.c)).d, AppThemeColorsLocal.a(composer), null, composer, 6, 18);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if(scope == null) {
         return;
      }
      restart = new BackgroundLocationPromptRestartBlock(1);
      restart.f = tracking;
      VarHandle.storeStoreFence();
      scope.d = restart;
   }

   /**
    * Draws a heading, then four buttons in the order timeline import, track import, GPX export and
    * backup export, then a weighted trailing column that holds the view model.
    */
   public static final void showImportExportSection(GameViewModel viewModel, Function0<Object> onImportTrack, Function0<Object> onImportTimeline, Function0<Object> onExportGpx, Function0<Object> onExportBackup, ComposerImpl composer, int changed) {
      composer.startRestartGroup(163072082);
      // The view model sits in the 32/16 slot. The four callbacks fill the next four slots, from
      // 256/128 up to 131072/65536.
      int dirty = changed | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onImportTrack) ? 256 : 128) | (composer.changedInstance(onImportTimeline) ? 2048 : 1024) | (composer.changedInstance(onExportGpx) ? 16384 : 8192)
            | (composer.changedInstance(onExportBackup) ? 131072 : 65536);
      // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the reading when every slot is unchanged,
      // with the first slot's 2 taken from changed. Any callback that changes flips its slot and
      // the body runs.
      if(composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
         AppComposeKt.f("Import & export", null, null, composer, 6, 6);
         // One modifier instance is shared by all four buttons.
         FillElement modifier = SizeKt.a;
         // Each callback's slot is shifted to 32/16, the onClick slot of AppComposeKt.d. onImportTimeline
         // moves from 2048/1024 by 6, onImportTrack by 3, onExportGpx by 9 and onExportBackup by
         // 12.
         AppComposeKt.d("Import Google Timeline…", onImportTimeline, modifier, false, composer, dirty >> 6 & 112 | 3462);
         AppComposeKt.i("Timeline.json, location-history.json, or old Takeout Records.json works too.", null, ((AppTypography)composer.consume(LocalAppTypography.c)).d, AppThemeColorsLocal.a(composer), null, composer, 6, 18);
         AppComposeKt.d("Import track…", onImportTrack, modifier, false, composer, dirty >> 3 & 112 | 3462);
         AppComposeKt.d("Export GPX", onExportGpx, modifier, false, composer, dirty >> 9 & 112 | 3462);
         AppComposeKt.d("Export backup", onExportBackup, modifier, false, composer, dirty >> 12 & 112 | 3462);
         // Same weighted trailing column as in the recording section, this time with
         // ImportExportTrailingContent(1) holding the view model.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         ImportExportTrailingContent content = new ImportExportTrailingContent(1);
         content.f = viewModel;
         VarHandle.storeStoreFence();
         SettingsSectionColumns.c(weight, AppComposeKt.R(-526084111, content, composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         // Every argument is captured, so a replay gets the same view model and the same four
         // callbacks.
         ImportExportSectionRestart restart = new ImportExportSectionRestart(2);
         restart.f = viewModel;
         restart.g = onImportTrack;
         restart.h = onImportTimeline;
         restart.i = onExportGpx;
         restart.j = onExportBackup;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   /**
    * Lists the installed badge packs under an add button, with a sync button when Nextcloud is
    * configured. Each PackDefinition gets a row with a summary and a remove icon, and may get a
    * caption line below it.
    */
   public static final void showBadgePacksSection(GameViewModel viewModel, Function0<Object> onAddPack, Function0<Object> onSyncPacks, ComposerImpl composer, int changed) {
      composer.startRestartGroup(-836481739);
      // The view model uses 4/2, onAddPack 32/16 and onSyncPacks 256/128. 146 = 2 + 16 + 128 is
      // the reading when all three are unchanged.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onAddPack) ? 32 : 16) | (composer.changedInstance(onSyncPacks) ? 256 : 128);
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         long color = AppThemeColorsLocal.a(composer);
         // The saved Nextcloud config and viewModel.l are each passed to SnapshotStateKt.i, and
         // both are read later through getValue.
         ComposeState nextcloudConfig = SnapshotStateKt.i(viewModel.appContainer.preferences.nextcloudConfig, composer);
         ComposeState packs = SnapshotStateKt.i(viewModel.l, composer);
         AppComposeKt.f("Badge packs", null, null, composer, 6, 6);
         AppComposeKt.i("Add landmark + badge packs from a file or your Nextcloud, no app update needed.", null, ((AppTypography)composer.consume(LocalAppTypography.c)).d, color, null, composer, 6, 18);
         FillElement modifier = SizeKt.a;
         // dirty & 112 passes onAddPack's 32/16 slot straight into the same slot of the button
         // call.
         AppComposeKt.d("Add pack…", onAddPack, modifier, false, composer, dirty & 112 | 3462);
         // Sync is offered only when LoginEvent.isConfigured() returns true. Each branch pairs its own
         // composer.startReplaceGroup key with the shared composer.end(false) below.
         if(((LoginEvent)nextcloudConfig.getValue()).isConfigured()) {
            composer.startReplaceGroup(-700049022);
            // dirty >> 3 & 112 moves onSyncPacks from 256/128 down to 32/16; for example, 256 >> 3
            // = 32.
            AppComposeKt.d("Sync from Nextcloud", onSyncPacks, modifier, false, composer, dirty >> 3 & 112 | 3462);
         } else {
            composer.startReplaceGroup(-226609203);
         }

         composer.end(false);
         // Rows are emitted by position with no per-pack key, so each row is matched to the pack
         // at the same index on the previous pass. When a pack is removed, the later rows see new
         // pack instances, and their remove callbacks are rebuilt.
         for(PackDefinition pack : (List<PackDefinition>)packs.getValue()) {
            FillElement rowModifier = SizeKt.a;
            Alignment alignment = AlignmentGravities.p;
            RowMeasurePolicy measurePolicy = RowMeasurePolicyFactory.a(Arrangement.a, alignment, composer, 48);
            // The compound key hash, the measure policy, the composition locals and the
            // materialized modifier are written into the row node below.
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = BoxWithConstraintsStatics.U(composer, rowModifier);
            ComposeUiNodeCompanionInstance.b.getClass();
            NodeViewFactory factory = ComposeUiNodeCompanion.b;
            // On the first composition the row node is created. On later passes the existing node
            // is reused and only the writes below are applied.
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.U(ComposeUiNodeCompanion.e, composer, measurePolicy);
            NodeUpdater.U(ComposeUiNodeCompanion.d, composer, locals);
            Integer key = compositeKey;
            NodeUpdater.U(ComposeUiNodeCompanion.f, composer, key);
            NodeUpdater.R(composer, ComposeUiNodeCompanion.g);
            NodeUpdater.U(ComposeUiNodeCompanion.c, composer, materialized);
            // For example, a pack.name of "Alps" with 12 places and 3 badges gives "Alps · 12 places,
            // 3 badges".
            String summary = pack.name + " · " + pack.landmarks.size() + " places, " + pack.badges.size() + " badges";
            ProvidableCompositionLocal typography = LocalAppTypography.c;
            TextStyle bodyStyle = ((AppTypography)composer.consume(typography)).c;
            // The weight of 1 makes the summary take the row's leftover width, so the close icon
            // keeps its own size at the end.
            AppComposeKt.i(summary, new LayoutWeightElement(1.0F, true), bodyStyle, color, null, composer, 0, 16);
            String removeLabel = "Remove " + pack.name;
            // The remove callback is rebuilt when the view model or this pack instance changes, so
            // it holds the pack shown in its row.
            boolean changedPack = composer.changedInstance(viewModel) | composer.changedInstance(pack);
            Object onRemove = composer.rememberedValue();
            if(changedPack || onRemove == ComposerEmpty.a) {
               SettingsSectionClick remove = new SettingsSectionClick(1);
               onRemove = remove;
               remove.f = viewModel;
               remove.g = pack;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onRemove);
            }

            // 24576 is 16384 + 8192, both bits of the callee's fifth slot, which holds the 14.0F
            // size.
            AppComposeKt.e(R.drawable.ic_close, removeLabel, (Function0<Object>)onRemove, null, 14.0F, composer, 24576, 8);
            // Closes the row node opened by startReusableNode. The caption after it is emitted
            // outside the row, as a separate line.
            composer.end(true);
            String caption = pack.description;
            String captionSuffix = null;
            // A null caption, or one for which StringTrimBlankShortcuts.f0 holds, skips the second line. The continue
            // path still runs a composer.startReplaceGroup and composer.end(false) pair, so each iteration stays
            // paired.
            if(caption == null || StringTrimBlankShortcuts.f0(caption)) {
               caption = null;
            }

            // A missing caption still opens and closes a replace group of its own, so the caption
            // and no-caption cases stay distinct groups at this position.
            if(caption == null) {
               composer.startReplaceGroup(-357992784);
               composer.end(false);
               continue;
            }

            composer.startReplaceGroup(-357992783);
            // The suffix is appended only when it is non-null and StringTrimBlankShortcuts.f0 is false for it. For
            // example, "Alps" and "v2" give "Alps · v2".
            String suffix = pack.version;
            if(suffix != null) {
               if(!StringTrimBlankShortcuts.f0(suffix)) {
                  captionSuffix = suffix;
               }

               if(captionSuffix != null) {
                  caption = caption + " · " + captionSuffix;
               }
            }

            AppComposeKt.i(caption, null, ((AppTypography)composer.consume(typography)).d, color, null, composer, 0, 18);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         SettingsContentRestart restart = new SettingsContentRestart(1);
         restart.f = viewModel;
         restart.g = onAddPack;
         restart.h = onSyncPacks;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   // Offers the battery optimisation exemption while tracking is on and it is not yet granted.
   public static final void showBatteryOptimisationPrompt(GameViewModel viewModel, boolean tracking, ComposerImpl composer, int changed) {
      composer.startRestartGroup(2013461957);
      int dirty;
      // The caller's bits take priority: the view model's 4/2 slot is computed here only when the
      // caller left both bits clear. For example, showOfflineMapSettings forwards its own view
      // model slot shifted down, so 16 there arrives as 2 here and changedInstance is not called.
      if((changed & 6) == 0) {
         dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Tracking's 32/16 slot follows the same rule. showOfflineMapSettings leaves these bits at
      // zero, so tracking is always compared on that path.
      if((changed & 48) == 0) {
         dirty |= composer.changed(tracking) ? 32 : 16;
      }

      RecomposeScopeImpl scope;
      BatteryOptimisationPromptRestartBlock restart;
      label: {
         if(composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedIgnoring = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerEmpty.a;
            // The exemption is read once, on the first composition, by asking PowerManager about
            // the app's package name. After that, only code that holds the ignoring state can
            // change it, and the result callback below holds it.
            if(rememberedIgnoring == empty) {
               Context context = viewModel.b;
               // Calling getClass() on the context and on the service throws NullPointerException
               // when either is null, so a missing power service fails here and not later.
               context.getClass();
               Object systemService = context.getSystemService("power");
               systemService.getClass();
               rememberedIgnoring = SnapshotStateKt.A(((PowerManager)systemService).isIgnoringBatteryOptimizations(context.getPackageName()));
               composer.updateRememberedValue(rememberedIgnoring);
            }

            SnapshotMutableStateImpl ignoring = (SnapshotMutableStateImpl)rememberedIgnoring;
            ResultContract contract = new ResultContract(4);
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object onResult = composer.rememberedValue();
            // The callback is keyed on the view model as well as the empty check, because it holds
            // the view model next to the ignoring state.
            if(changedViewModel || onResult == empty) {
               BatteryExemptionRecheck callback = new BatteryExemptionRecheck(1);
               onResult = callback;
               callback.f = viewModel;
               callback.g = ignoring;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onResult);
            }

            // The launcher is registered before the visibility test, so it stays in composition
            // while the prompt is hidden.
            ManagedActivityResultLauncher launcher = AppComposeKt.rememberLauncherForActivityResult(contract, (Function1<Object, Object>)onResult, composer, 0);
            // Nothing is drawn when tracking is off or the exemption is already held. Both exits
            // then share the code after the label: restart gets viewModel, tracking and the
            // caller's original changed bits. The only difference between them is the BatteryOptimisationPromptRestartBlock
            // constructor argument.
            if(!tracking || (Boolean)ignoring.getValue()) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new BatteryOptimisationPromptRestartBlock(0);
                  break label;
               }
               return;
            }

            // The click callback holds both the launcher and the view model, so a change in either
            // one rebuilds it.
            boolean changedLauncher = composer.changedInstance(launcher) | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if(changedLauncher || onClick == empty) {
               SettingsSectionClick request = new SettingsSectionClick(2);
               onClick = request;
               request.f = launcher;
               request.g = viewModel;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onClick);
            }

            // The same 3462 as the background-location button: the label, modifier and flag slots
            // are marked, and the callback slot is left for the callee to compare.
            AppComposeKt.d("Keep tracking alive", (Function0<Object>)onClick, SizeKt.a, false, composer, 3462);
            AppComposeKt.i("Exempts tracking from battery optimisation so phones (OnePlus, Xiaomi…) don't kill it.", null, ((AppTypography)composer.consume(LocalAppTypography.c)).d, AppThemeColorsLocal.a(composer), null, composer, 6, 18);
         } else {
            composer.skipToGroupEnd();
         }

         scope = composer.endRestartGroup();
         if(scope == null) {
            return;
         }
         restart = new BatteryOptimisationPromptRestartBlock(1);
      }

      // Both paths fill the restart object the same way. They store the raw changed value, not
      // dirty, so a replay starts from the caller's original bits.
      restart.f = viewModel;
      restart.g = tracking;
      restart.h = changed;
      VarHandle.storeStoreFence();
      scope.d = restart;
   }

   /**
    * Shows the tracking toggle with its two permission prompts and the map download toggle. While
    * download is on it also shows the mobile-data toggle, and it ends with a weighted
    * FogSettingsPanel that receives the remaining preference states.
    */
   public static final void showOfflineMapSettings(GameViewModel viewModel, ComposerImpl composer, int changed) {
      // source is taken from the view model's appContainer before the group opens, and every
      // preference below is read through it.
      SyncContext source = viewModel.appContainer;
      composer.startRestartGroup(1281193112);
      int dirty = changed | (composer.changedInstance(viewModel) ? 32 : 16);
      if(composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         long color = AppThemeColorsLocal.a(composer);
         ComposeState trackingState = SnapshotStateKt.i(viewModel.d, composer);
         SnapshotMutableStateImpl onlineTerrain = SnapshotStateKt.i(source.preferences.onlineTerrain, composer);
         SnapshotMutableStateImpl mapPreference = SnapshotStateKt.i(source.preferences.fogMaxOpacity, composer);
         SnapshotMutableStateImpl displayPreference = SnapshotStateKt.i(source.preferences.useMiles, composer);
         ComposeState allowMetered = SnapshotStateKt.i(source.preferences.allowMeteredDownloads, composer);
         SnapshotMutableStateImpl sourceState = SnapshotStateKt.i(source.progress, composer);
         boolean tracking = ((TrackingState)trackingState.getValue()).a;
         boolean changedViewModel = composer.changedInstance(viewModel);
         Object onTrackingChange = composer.rememberedValue();
         ComposerEmptyMarker empty = ComposerEmpty.a;
         // MapSettingsResultLambda(13) holds the view model and is rebuilt whenever the view model
         // instance changes, so the toggle always calls into the current view model.
         if(changedViewModel || onTrackingChange == empty) {
            MapSettingsResultLambda toggle = new MapSettingsResultLambda(13);
            onTrackingChange = toggle;
            toggle.f = viewModel;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onTrackingChange);
         }

         // The label slot gets 6, both of its bits; checked and the callback are compared inside
         // showToggleRow itself.
         showToggleRow("Tracking", tracking, (Function1<Object, Object>)onTrackingChange, composer, 6);
         showBackgroundLocationPrompt(((TrackingState)trackingState.getValue()).a, composer, 0);
         // dirty >> 3 & 14 moves this function's view model slot from 32/16 to 4/2, the first slot
         // of showBatteryOptimisationPrompt. The tracking slot is left at zero, so that function
         // compares tracking itself.
         showBatteryOptimisationPrompt(viewModel, ((TrackingState)trackingState.getValue()).a, composer, dirty >> 3 & 14);
         boolean terrainEnabled = (Boolean)onlineTerrain.getValue();
         boolean changedForTerrain = composer.changedInstance(viewModel);
         Object onTerrainChange = composer.rememberedValue();
         if(changedForTerrain || onTerrainChange == empty) {
            // The reference names setOnlineTerrain with the JVM descriptor (Z)V, a method that
            // takes one boolean and returns void. It is remembered so the toggle receives the same
            // callback instance from pass to pass.
            UiEventHandler reference = new UiEventHandler(1, viewModel, GameViewModel.class, "setOnlineTerrain", "setOnlineTerrain(Z)V", 0, 0, 10);
            composer.updateRememberedValue(reference);
            onTerrainChange = reference;
         }

         showToggleRow("Download map data", terrainEnabled, (Function1<Object, Object>)onTerrainChange, composer, 6);
         ProvidableCompositionLocal typography = LocalAppTypography.c;
         AppComposeKt.i("Fetches public OSM map data (reveals rough location w/ map server).", null, ((AppTypography)composer.consume(typography)).d, color, null, composer, 6, 18);
         // The mobile-data toggle and its note appear only while map download is on. Each branch
         // uses its own composer.startReplaceGroup key and ends with composer.end(false).
         if((Boolean)onlineTerrain.getValue()) {
            composer.startReplaceGroup(-1349409591);
            boolean meteredAllowed = (Boolean)allowMetered.getValue();
            boolean changedForMetered = composer.changedInstance(viewModel);
            Object onMeteredChange = composer.rememberedValue();
            if(changedForMetered || onMeteredChange == empty) {
               // Built the same way for setAllowMeteredDownloads, another method taking one
               // boolean. It is remembered only while this branch is composed.
               UiEventHandler reference = new UiEventHandler(1, viewModel, GameViewModel.class, "setAllowMeteredDownloads", "setAllowMeteredDownloads(Z)V", 0, 0, 11);
               composer.updateRememberedValue(reference);
               onMeteredChange = reference;
            }

            showToggleRow("Download on mobile data", meteredAllowed, (Function1<Object, Object>)onMeteredChange, composer, 6);
            AppComposeKt.i("Off downloads map data over Wi-Fi only; cached areas always work.", null, ((AppTypography)composer.consume(typography)).d, color, null, composer, 6, 18);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1349131862);
            composer.end(false);
         }

         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         // The panel receives the view model, the colour and four preference states:
         // onlineTerrain, fogMaxOpacity, useMiles and the progress state. It is then wrapped under
         // a fixed key and laid out with weight 1.
         FogSettingsPanel content = new FogSettingsPanel();
         content.fogModel = viewModel;
         content.fogKey = color;
         content.showFog = onlineTerrain;
         content.fogDensity = mapPreference;
         content.useMiles = displayPreference;
         content.rebuildProgress = sourceState;
         VarHandle.storeStoreFence();
         SettingsSectionColumns.OfflineMapSectionColumn(weight, AppComposeKt.R(2078054301, content, composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         SettingsSectionRestart restart = new SettingsSectionRestart(3);
         restart.f = viewModel;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   /**
    * Shows the Nextcloud backup toggle. While backup is enabled it adds a QR scan button, four
    * text fields bound to local editing states, a save button and a status line.
    */
   public static final void showNextcloudBackupSettings(GameViewModel viewModel, ComposerImpl composer, int changed) {
      SyncContext source = viewModel.appContainer;
      composer.startRestartGroup(-1057411458);
      // Only the view model contributes bits, in the 4/2 slot. With mask 3, the body is skipped
      // when that slot reads 2 and bit 0 is clear.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ((AppThemePalettes)composer.consume(AppThemeColorsLocal.b)).getClass();
         ComposeState config = SnapshotStateKt.i(source.preferences.nextcloudConfig, composer);
         ComposeState status = SnapshotStateKt.i(source.preferences.nextcloudStatus, composer);
         // The four field states are seeded from the saved config only on the first composition
         // and have no key. Later changes to the saved config therefore do not overwrite text the
         // user is typing. The scan, toggle and save callbacks all hold these same state objects.
         Object rememberedUrl = composer.rememberedValue();
         ComposerEmptyMarker empty = ComposerEmpty.a;
         if(rememberedUrl == empty) {
            rememberedUrl = SnapshotStateKt.A(((LoginEvent)config.getValue()).url);
            composer.updateRememberedValue(rememberedUrl);
         }

         SnapshotMutableStateImpl serverUrl = (SnapshotMutableStateImpl)rememberedUrl;
         Object rememberedUser = composer.rememberedValue();
         if(rememberedUser == empty) {
            rememberedUser = SnapshotStateKt.A(((LoginEvent)config.getValue()).user);
            composer.updateRememberedValue(rememberedUser);
         }

         SnapshotMutableStateImpl username = (SnapshotMutableStateImpl)rememberedUser;
         Object rememberedPassword = composer.rememberedValue();
         if(rememberedPassword == empty) {
            rememberedPassword = SnapshotStateKt.A(((LoginEvent)config.getValue()).pass);
            composer.updateRememberedValue(rememberedPassword);
         }

         SnapshotMutableStateImpl appPassword = (SnapshotMutableStateImpl)rememberedPassword;
         Object rememberedFolder = composer.rememberedValue();
         if(rememberedFolder == empty) {
            String savedFolder = ((LoginEvent)config.getValue()).folder;
            // A saved folder for which StringTrimBlankShortcuts.f0 holds falls back to /Apps/foggyMaps, the same text
            // the Folder field shows as its placeholder.
            rememberedFolder = SnapshotStateKt.A(StringTrimBlankShortcuts.f0(savedFolder) ? "/Apps/foggyMaps" : savedFolder);
            composer.updateRememberedValue(rememberedFolder);
         }

         SnapshotMutableStateImpl folder = (SnapshotMutableStateImpl)rememberedFolder;
         ResultContract contract = new ResultContract(6);
         boolean changedViewModel = composer.changedInstance(viewModel);
         Object onScanResult = composer.rememberedValue();
         // LoginHandler(0) receives the view model and all four field states. It is rebuilt only
         // when the view model instance changes.
         if(changedViewModel || onScanResult == empty) {
            LoginHandler callback = new LoginHandler(0);
            onScanResult = callback;
            callback.viewModel = viewModel;
            callback.serverState = serverUrl;
            callback.userState = username;
            callback.passwordState = appPassword;
            callback.extraState = folder;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onScanResult);
         }

         // The scan launcher is registered before the enabled test, so it stays in composition
         // while the fields are hidden.
         ManagedActivityResultLauncher scanLauncher = AppComposeKt.rememberLauncherForActivityResult(contract, (Function1<Object, Object>)onScanResult, composer, 0);
         long color = AppThemeColorsLocal.a(composer);
         AppComposeKt.f("Nextcloud backup", null, null, composer, 6, 6);
         boolean enabled = ((LoginEvent)config.getValue()).enabled;
         boolean changedForToggle = composer.changedInstance(viewModel);
         Object onEnabledChange = composer.rememberedValue();
         if(changedForToggle || onEnabledChange == empty) {
            // The toggle callback is LoginHandler(1) and holds the same five objects as the scan
            // callback.
            LoginHandler toggle = new LoginHandler(1);
            onEnabledChange = toggle;
            toggle.viewModel = viewModel;
            toggle.serverState = serverUrl;
            toggle.userState = username;
            toggle.passwordState = appPassword;
            toggle.extraState = folder;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onEnabledChange);
         }

         showToggleRow("Enabled", enabled, (Function1<Object, Object>)onEnabledChange, composer, 6);
         ProvidableCompositionLocal typography = LocalAppTypography.c;
         AppComposeKt.i("Backs your track up to a Nextcloud folder over WebDAV (on startup, daily, and on demand). Scan the QR from Nextcloud's app-password screen, or enter it by hand. Off by default.", null, ((AppTypography)composer.consume(typography)).d, color, null, composer, 0, 18);
         // The enabled and disabled branches each open their own replace group, so flipping the
         // toggle replaces the whole block; the composer does not try to match it against the
         // other branch.
         if(((LoginEvent)config.getValue()).enabled) {
            composer.startReplaceGroup(-2053169575);
            boolean changedLauncher = composer.changedInstance(scanLauncher);
            Object onScan = composer.rememberedValue();
            if(changedLauncher || onScan == empty) {
               FilePickerAction launch = new FilePickerAction(7);
               onScan = launch;
               launch.picker = scanLauncher;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onScan);
            }

            Function0<Object> scanClick = (Function0<Object>)onScan;
            FillElement modifier = SizeKt.a;
            AppComposeKt.d("Scan Nextcloud QR", scanClick, modifier, false, composer, 3462);
            String serverUrlValue = (String)serverUrl.getValue();
            Object onServerUrlChange = composer.rememberedValue();
            // The field update callbacks are keyed only on the empty check. Each one holds its
            // state object, and that object keeps its identity for as long as this composition
            // lasts.
            if(onServerUrlChange == empty) {
               ReferenceHolder update = new ReferenceHolder(18);
               onServerUrlChange = update;
               update.f = serverUrl;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onServerUrlChange);
            }

            // 24966 is 6 + 384 + 24576, both bits of the label, placeholder and callback slots.
            // showTextSetting therefore compares only the value, and defaults 8 makes it ignore
            // the password flag.
            showTextSetting("Server URL", serverUrlValue, "https://cloud.example.com", false, (Function1<Object, Object>)onServerUrlChange, composer, 24966, 8);
            String usernameValue = (String)username.getValue();
            Object onUsernameChange = composer.rememberedValue();
            if(onUsernameChange == empty) {
               ReferenceHolder update = new ReferenceHolder(19);
               onUsernameChange = update;
               update.f = username;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onUsernameChange);
            }

            showTextSetting("Username", usernameValue, "you", false, (Function1<Object, Object>)onUsernameChange, composer, 24966, 8);
            String passwordValue = (String)appPassword.getValue();
            Object onPasswordChange = composer.rememberedValue();
            if(onPasswordChange == empty) {
               ReferenceHolder update = new ReferenceHolder(20);
               onPasswordChange = update;
               update.f = appPassword;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onPasswordChange);
            }

            // The password field passes true with defaults 0. Its changed value, 28038, is 24966 +
            // 3072, so both bits of the password slot are set as well.
            showTextSetting("App password", passwordValue, "xxxx-xxxx", true, (Function1<Object, Object>)onPasswordChange, composer, 28038, 0);
            String folderValue = (String)folder.getValue();
            Object onFolderChange = composer.rememberedValue();
            if(onFolderChange == empty) {
               ReferenceHolder update = new ReferenceHolder(21);
               onFolderChange = update;
               update.f = folder;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onFolderChange);
            }

            showTextSetting("Folder", folderValue, "/Apps/foggyMaps", false, (Function1<Object, Object>)onFolderChange, composer, 24966, 8);
            boolean changedForSave = composer.changedInstance(viewModel);
            Object onSave = composer.rememberedValue();
            if(changedForSave || onSave == empty) {
               // SubmitFormAction receives the view model and the four field states through its
               // own field names. It is rebuilt when the view model changes.
               SubmitFormAction save = new SubmitFormAction();
               onSave = save;
               save.viewModel = viewModel;
               save.name = serverUrl;
               save.email = username;
               save.phone = appPassword;
               save.address = folder;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onSave);
            }

            AppComposeKt.d("Save & back up now", (Function0<Object>)onSave, modifier, false, composer, 3462);
            // The status line is drawn only when StringTrimBlankShortcuts.f0 is false for it. Each branch pairs its own
            // composer.startReplaceGroup key with a composer.end(false).
            if(!StringTrimBlankShortcuts.f0((String)status.getValue())) {
               composer.startReplaceGroup(-2052606615);
               AppComposeKt.i((String)status.getValue(), null, ((AppTypography)composer.consume(typography)).c, color, null, composer, 0, 18);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-2052519164);
               composer.end(false);
            }

            // Closes the replace group of the enabled branch, opened above.
            composer.end(false);
         } else {
            composer.startReplaceGroup(-2052513212);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         SettingsSectionRestart restart = new SettingsSectionRestart(5);
         restart.f = viewModel;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   // Outlined text field; bit 8 of defaults means the password flag was left at its default (false).
   public static final void showTextSetting(String label, String value, String placeholder, boolean password, Function1<Object, Object> onValueChange, ComposerImpl composer, int changed, int defaults) {
      composer.startRestartGroup(-1160997025);
      // value is the only argument compared here without a condition, in the 32/16 slot. The label
      // and placeholder bits arrive from the caller as given.
      int dirty = (composer.changed(value) ? 32 : 16) | changed;
      int passwordDefault = defaults & 8;
      // When the default bit is set, 3072 fills both password bits. Masking with 9363 leaves 1024,
      // the unchanged reading, so the flag can never trigger a recomposition.
      if(passwordDefault != 0) {
         dirty |= 3072;
      } else if((changed & 3072) == 0) {
         dirty |= composer.changed(password) ? 2048 : 1024;
      }

      // onValueChange is compared only when the caller left both of its bits clear. The callers
      // shown pass 24576, so the comparison is skipped.
      if((changed & 24576) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
      }

      // 9362 = 2 + 16 + 128 + 1024 + 8192, the unchanged reading of all five slots. For example, a
      // new value sets 32 instead of 16, and the field is redrawn.
      if(composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         // The default is applied only inside the running branch, after the dirty bits are already
         // settled.
         if(passwordDefault != 0) {
            password = false;
         }

         ProvidableCompositionLocal themeColors = AppThemeColorsLocal.b;
         HudColorPalette palette = ((AppThemePalettes)composer.consume(themeColors)).a;
         long textColor = ((AppThemePalettes)composer.consume(themeColors)).b.c;
         FillElement modifier = SizeKt.a;
         VisualTransformation transformation;
         // Password fields get a new PasswordVisualTransformation on each pass that runs. Other
         // fields use OutlinedTextFieldDefaults.G.
         if(password) {
            transformation = new PasswordVisualTransformation();
            VarHandle.storeStoreFence();
         } else {
            transformation = OutlinedTextFieldDefaults.G;
         }

         int keyboardType = password ? 7 : 5;
         KeyboardOptions keyboardOptions = new KeyboardOptions(keyboardType, 121);
         TextStyle style = ((AppTypography)composer.consume(LocalAppTypography.c)).e;
         long primary = palette.c;
         long hintColor = ComposeColor.copy(0.6F, primary);
         long accent = palette.e;
         long unspecified = ComposeColor.h;
         // Only the two text colours, the accent, the primary colour and the derived hint colour
         // are set. Every other colour argument is ComposeColor.h.
         TextFieldColors fieldColors = OutlinedTextFieldDefaults.colors((ColorScheme)composer.consume(LocalColorScheme.a), composer)
               .a(textColor, textColor, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, accent, unspecified, null, primary, hintColor, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
               unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
         TextFieldLabelContent labelContent = new TextFieldLabelContent(0);
         labelContent.f = label;
         VarHandle.storeStoreFence();
         ComposableLambdaImpl labelLambda = AppComposeKt.R(-1968775931, labelContent, composer);
         TextFieldLabelContent placeholderContent = new TextFieldLabelContent(1);
         placeholderContent.f = placeholder;
         VarHandle.storeStoreFence();
         // dirty >> 3 & 14 moves value's slot from 32/16 to OutlinedTextField.OutlinedTextField's first slot, 4/2. dirty >> 9 &
         // 112 moves onValueChange's slot from 16384/8192 to the second slot, 32/16.
         OutlinedTextField.OutlinedTextField(value, onValueChange, modifier, false, style, labelLambda, AppComposeKt.R(-2046766202, placeholderContent, composer), transformation, keyboardOptions, null, true, 0, 0, null, fieldColors, composer,
               dirty >> 3 & 14 | 14156160 | dirty >> 9 & 112);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart stores password after the default has been applied, together with the raw
         // changed and defaults values. A replay therefore passes false while defaults still
         // carries 8.
         ParamCapture restart = new ParamCapture();
         restart.title = label;
         restart.subtitle = value;
         restart.hint = placeholder;
         restart.enabled = password;
         restart.shape = onValueChange;
         restart.flags = changed;
         restart.modifiers = defaults;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   /**
    * A collapsible server section. A header button toggles a remembered expanded flag, and while
    * the section is expanded MapServerFieldsColumn receives editable copies of the tile URL and
    * the Overpass URL.
    */
   public static final void showMapServerSettings(GameViewModel viewModel, long color, ComposerImpl composer, int changed) {
      SyncContext source = viewModel.appContainer;
      composer.startRestartGroup(-142328551);
      // The view model uses 4/2 and color uses 32/16. 18 = 2 + 16 is the reading when both are
      // unchanged.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
      RecomposeScopeImpl scope;
      MapServerSettingsRestart restart;
      label: {
         if(composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeState tileUrl = SnapshotStateKt.i(source.preferences.basemapUrl, composer);
            ComposeState overpassUrl = SnapshotStateKt.i(source.preferences.overpassUrl, composer);
            // Keyed on the stored URL: when the stored URL changes, the input is seeded again and
            // any unsaved text is replaced. If StringTrimBlankShortcuts.f0 holds for the stored URL, the public default
            // is shown instead.
            boolean changedTileUrl = composer.changed((String)tileUrl.getValue());
            Object rememberedTileUrl = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerEmpty.a;
            if(changedTileUrl || rememberedTileUrl == empty) {
               String current = (String)tileUrl.getValue();
               rememberedTileUrl = SnapshotStateKt.A(StringTrimBlankShortcuts.f0(current) ? "https://tiles.openfreemap.org/planet" : current);
               composer.updateRememberedValue(rememberedTileUrl);
            }

            SnapshotMutableStateImpl tileUrlInput = (SnapshotMutableStateImpl)rememberedTileUrl;
            // Same re-seeding rule for the Overpass URL: a change to the stored value replaces the
            // input, and the public interpreter endpoint is used when StringTrimBlankShortcuts.f0
            // holds.
            boolean changedOverpassUrl = composer.changed((String)overpassUrl.getValue());
            Object rememberedOverpassUrl = composer.rememberedValue();
            if(changedOverpassUrl || rememberedOverpassUrl == empty) {
               String current = (String)overpassUrl.getValue();
               rememberedOverpassUrl = SnapshotStateKt.A(StringTrimBlankShortcuts.f0(current) ? "https://overpass-api.de/api/interpreter" : current);
               composer.updateRememberedValue(rememberedOverpassUrl);
            }

            SnapshotMutableStateImpl overpassUrlInput = (SnapshotMutableStateImpl)rememberedOverpassUrl;
            // expanded starts false on the first composition, so the section opens collapsed.
            Object rememberedExpanded = composer.rememberedValue();
            if(rememberedExpanded == empty) {
               rememberedExpanded = SnapshotStateKt.A(Boolean.FALSE);
               composer.updateRememberedValue(rememberedExpanded);
            }

            SnapshotMutableStateImpl expanded = (SnapshotMutableStateImpl)rememberedExpanded;
            String title = ((Boolean)expanded.getValue()).booleanValue() ? "Servers ▾" : "Servers ▸";
            Object onToggle = composer.rememberedValue();
            // The toggle callback holds expanded. It is remembered once, because that state object
            // keeps its identity.
            if(onToggle == empty) {
               MapStateGetSetLambda toggle = new MapStateGetSetLambda(23);
               onToggle = toggle;
               toggle.f = expanded;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onToggle);
            }

            // 3504 is 48 + 384 + 3072. Unlike 3462, it leaves the title's slot at zero, because
            // the title changes with expanded, and it marks the callback slot instead.
            AppComposeKt.d(title, (Function0<Object>)onToggle, SizeKt.a, false, composer, 3504);
            // dirty << 6 & 7168 moves color from 32/16 to 2048/1024, the fourth slot, and 6 marks
            // the fixed note text.
            AppComposeKt.i("Source of map data. Changing it clears the cache.", null, ((AppTypography)composer.consume(LocalAppTypography.c)).d, color, null, composer, dirty << 6 & 7168 | 6, 18);
            // When collapsed, only the header and note are drawn. This exit still registers a
            // restart with viewModel and color, using MapServerSettingsRestart(0) where the normal path uses MapServerSettingsRestart(1).
            if(!(Boolean)expanded.getValue()) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new MapServerSettingsRestart(0);
                  break label;
               }
               return;
            }

            // The fields column gets the two input states and the view model through
            // MapServersTask(0).
            MapServersTask content = new MapServersTask(0);
            content.extra = tileUrlInput;
            content.location = overpassUrlInput;
            content.data = viewModel;
            VarHandle.storeStoreFence();
            SettingsSectionColumns.MapServerFieldsColumn(null, AppComposeKt.R(281314238, content, composer), composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         scope = composer.endRestartGroup();
         if(scope == null) {
            return;
         }
         restart = new MapServerSettingsRestart(1);
      }

      restart.f = viewModel;
      restart.g = color;
      VarHandle.storeStoreFence();
      scope.d = restart;
   }

   /**
    * Builds the settings sheet: a four-tab pager inside TitledSheet, a done button built from
    * onAction, a tab row given the tabs, the pager state and a coroutine scope, and a page lambda
    * carrying the view model and the six file callbacks.
    */
   public static final void showSettingsScaffold(GameViewModel viewModel, Function0<Object> onImportTrack, Function0<Object> onImportTimeline, Function0<Object> onExportGpx, Function0<Object> onExportBackup, Function0<Object> onAddPack, Function0<Object> onSyncPacks, Function0<Object> onAction, Function0<Object> onDismiss, ComposerImpl composer, int changed) {
      composer.startRestartGroup(287714496);
      // The first seven arguments are compared without condition, in slots 4/2 through
      // 1048576/524288. onAction and onDismiss are compared only when the caller left their bits
      // clear.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onImportTrack) ? 32 : 16) | (composer.changedInstance(onImportTimeline) ? 256 : 128) | (composer.changedInstance(onExportGpx) ? 2048 : 1024)
            | (composer.changedInstance(onExportBackup) ? 16384 : 8192) | (composer.changedInstance(onAddPack) ? 131072 : 65536) | (composer.changedInstance(onSyncPacks) ? 1048576 : 524288);
      if((changed & 12582912) == 0) {
         dirty |= composer.changedInstance(onAction) ? 8388608 : 4194304;
      }

      if((changed & 100663296) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 67108864 : 33554432;
      }

      // 38347922 is the sum of the nine unchanged readings 2, 16, 128, 1024, 8192, 65536, 524288,
      // 4194304 and 33554432. showSettingsContent passes 113246208, which masks down to 4194304 +
      // 33554432, so onAction and onDismiss count as unchanged.
      if(composer.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
         AppSpacing focusManager = (AppSpacing)composer.consume(LocalAppSpacing.a);
         Object rememberedTabs = composer.rememberedValue();
         ComposerEmptyMarker empty = ComposerEmpty.a;
         // The tab titles are remembered once, so the list keeps its identity and the page count
         // lambda below is never rebuilt after the first pass.
         if(rememberedTabs == empty) {
            rememberedTabs = FlowAndModifierShortcuts.S(new String[]{"General", "Backup", "Packs", "About"});
            composer.updateRememberedValue(rememberedTabs);
         }

         List tabs = (List)rememberedTabs;
         boolean changedTabs = composer.changedInstance(tabs);
         Object pageCount = composer.rememberedValue();
         if(changedTabs || pageCount == empty) {
            // SettingsPagerPageCount(5) holds the tab list, and the pager gets it as the lambda
            // that supplies the page count.
            SettingsPagerPageCount count = new SettingsPagerPageCount(5);
            pageCount = count;
            count.f = tabs;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(pageCount);
         }

         DefaultPagerState pagerState = PagerStateKt.rememberPagerState((Function0<Object>)pageCount, composer, 0, 3);
         Object rememberedScope = composer.rememberedValue();
         // The coroutine scope from AppComposeKt.B is remembered once, so the tab row reuses a
         // single CoroutineScope across recompositions.
         if(rememberedScope == empty) {
            rememberedScope = AppComposeKt.B(composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope)rememberedScope;
         // The sheet takes 85 percent of the available height.
         ModifierChain heightModifier = SizeKt.fillMaxHeight(SizeKt.a, 0.85F);
         Object onSheetClick = composer.rememberedValue();
         // The sheet's click handler captures nothing, so it is created once and reused.
         if(onSheetClick == empty) {
            onSheetClick = new SettingsSheetClickConsumer(4);
            composer.updateRememberedValue(onSheetClick);
         }

         ModifierChain sheetModifier = FlowAndModifierShortcuts.s(heightModifier, false, null, (Function0<Object>)onSheetClick, 14);
         SettingsDoneButtonContent actionContent = new SettingsDoneButtonContent(2);
         actionContent.f = onAction;
         VarHandle.storeStoreFence();
         ComposableLambdaImpl actionLambda = AppComposeKt.R(-1502261997, actionContent, composer);
         SettingsTabRowContent tabsContent = new SettingsTabRowContent(1);
         tabsContent.f = tabs;
         tabsContent.g = pagerState;
         tabsContent.h = coroutineScope;
         VarHandle.storeStoreFence();
         ComposableLambdaImpl tabsLambda = AppComposeKt.R(1724804846, tabsContent, composer);
         SettingsPageContent pageContent = new SettingsPageContent(0);
         pageContent.g = pagerState;
         pageContent.h = focusManager;
         pageContent.f = viewModel;
         pageContent.i = onImportTrack;
         pageContent.j = onImportTimeline;
         pageContent.k = onExportGpx;
         pageContent.l = onExportBackup;
         pageContent.m = onAddPack;
         pageContent.n = onSyncPacks;
         VarHandle.storeStoreFence();
         // dirty >> 18 & 896 moves onDismiss from 67108864/33554432 to 256/128, TitledSheet's
         // third slot: 67108864 >> 18 = 256.
         TitledSheet.a(sheetModifier, "Settings", onDismiss, actionLambda, false, true, tabsLambda, false, AppComposeKt.R(1975302016, pageContent, composer), composer,
               dirty >> 18 & 896 | 115043376, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart keeps all nine arguments plus the raw changed value.
         SettingsScaffoldRestart restart = new SettingsScaffoldRestart();
         restart.e = viewModel;
         restart.f = onImportTrack;
         restart.g = onImportTimeline;
         restart.h = onExportGpx;
         restart.i = onExportBackup;
         restart.j = onAddPack;
         restart.k = onSyncPacks;
         restart.l = onAction;
         restart.m = onDismiss;
         restart.n = changed;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   /**
    * Entry point of the settings screen. It registers launchers for track and timeline import,
    * pack import, GPX export and backup export, turns each into a click callback, and draws the
    * scaffold inside a box whose modifier is built from SizeKt.c and onDismiss.
    */
   public static final void showSettingsContent(GameViewModel viewModel, Function0<Object> onDismiss, Function0<Object> onAction, ComposerImpl composer, int changed) {
      // getClass() on both callbacks throws NullPointerException at once if either is null, before
      // any group is opened.
      onDismiss.getClass();
      onAction.getClass();
      composer.startRestartGroup(586398578);
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
      // Only the view model's 4/2 slot is computed here. The 16 and 128 needed to reach 146 = 2 +
      // 16 + 128 come from the caller's changed value.
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals.b);
         Object rememberedScope = composer.rememberedValue();
         ComposerEmptyMarker empty = ComposerEmpty.a;
         if(rememberedScope == empty) {
            rememberedScope = AppComposeKt.B(composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope)rememberedScope;
         ResultContract importContract = new ResultContract(1);
         // The import callback holds the view model, onDismiss and the context. It is rebuilt when
         // the view model or the context changes; onDismiss is not part of its key.
         boolean changedImport = composer.changedInstance(viewModel) | composer.changedInstance(context);
         Object onImportResult = composer.rememberedValue();
         if(changedImport || onImportResult == empty) {
            MapSettingsResultLambda callback = new MapSettingsResultLambda(11);
            onImportResult = callback;
            callback.f = viewModel;
            callback.g = onDismiss;
            callback.h = context;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onImportResult);
         }

         // This one importLauncher backs both the track button and the timeline button below.
         ManagedActivityResultLauncher importLauncher = AppComposeKt.rememberLauncherForActivityResult(importContract, (Function1<Object, Object>)onImportResult, composer, 0);
         // Pack import gets its own ResultContract(1) and its own callback, which holds the
         // coroutine scope, the context and the view model, and is keyed on all three.
         ResultContract packContract = new ResultContract(1);
         boolean changedPack = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(viewModel);
         Object onPackResult = composer.rememberedValue();
         if(changedPack || onPackResult == empty) {
            MapSettingsResultLambda callback = new MapSettingsResultLambda(12);
            onPackResult = callback;
            callback.f = coroutineScope;
            callback.g = context;
            callback.h = viewModel;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onPackResult);
         }

         ManagedActivityResultLauncher packLauncher = AppComposeKt.rememberLauncherForActivityResult(packContract, (Function1<Object, Object>)onPackResult, composer, 0);
         boolean changedForGpx = composer.changedInstance(viewModel);
         Object onGpxDocument = composer.rememberedValue();
         if(changedForGpx || onGpxDocument == empty) {
            // The descriptor records exportGpx as a method that takes one android.net.Uri and
            // returns void.
            UiEventHandler reference = new UiEventHandler(1, viewModel, GameViewModel.class, "exportGpx", "exportGpx(Landroid/net/Uri;)V", 0, 0, 15);
            composer.updateRememberedValue(reference);
            onGpxDocument = reference;
         }

         // Creates a document of type application/gpx+xml. onDismiss is passed along with the view
         // model reference.
         ManagedActivityResultLauncher gpxLauncher = rememberFilePicker("application/gpx+xml", onDismiss, (Function1<Object, Object>)onGpxDocument, composer);
         boolean changedForArchive = composer.changedInstance(viewModel);
         Object onArchiveDocument = composer.rememberedValue();
         if(changedForArchive || onArchiveDocument == empty) {
            // exportArchive has the same Uri-taking shape, and its picker uses the
            // application/json type.
            UiEventHandler reference = new UiEventHandler(1, viewModel, GameViewModel.class, "exportArchive", "exportArchive(Landroid/net/Uri;)V", 0, 0, 14);
            composer.updateRememberedValue(reference);
            onArchiveDocument = reference;
         }

         ManagedActivityResultLauncher archiveLauncher = rememberFilePicker("application/json", onDismiss, (Function1<Object, Object>)onArchiveDocument, composer);
         ModifierChain scrimModifier = FlowAndModifierShortcuts.s(SizeKt.c, false, null, onDismiss, 15);
         BoxRowColumnMeasurePolicy boxPolicy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(AlignmentGravities.m, false);
         // The compound key hash, the box measure policy, the composition locals and the
         // materialized modifier are written into the box node below.
         int compositeKey = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         ModifierChain materialized = BoxWithConstraintsStatics.U(composer, scrimModifier);
         ComposeUiNodeCompanionInstance.b.getClass();
         NodeViewFactory factory = ComposeUiNodeCompanion.b;
         composer.startReusableNode();
         // The box node is created on the first composition and reused on later passes.
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.U(ComposeUiNodeCompanion.e, composer, boxPolicy);
         NodeUpdater.U(ComposeUiNodeCompanion.d, composer, locals);
         Integer key = compositeKey;
         NodeUpdater.U(ComposeUiNodeCompanion.f, composer, key);
         NodeUpdater.R(composer, ComposeUiNodeCompanion.g);
         NodeUpdater.U(ComposeUiNodeCompanion.c, composer, materialized);
         // Each button callback is a FilePickerAction with its own constructor number that holds
         // one launcher. It is rebuilt when that launcher instance changes.
         boolean changedTrackLauncher = composer.changedInstance(importLauncher);
         Object onImportTrack = composer.rememberedValue();
         if(changedTrackLauncher || onImportTrack == empty) {
            FilePickerAction launch = new FilePickerAction(1);
            onImportTrack = launch;
            launch.picker = importLauncher;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onImportTrack);
         }

         Function0<Object> importTrack = (Function0<Object>)onImportTrack;
         boolean changedTimelineLauncher = composer.changedInstance(importLauncher);
         Object onImportTimeline = composer.rememberedValue();
         if(changedTimelineLauncher || onImportTimeline == empty) {
            FilePickerAction launch = new FilePickerAction(2);
            onImportTimeline = launch;
            launch.picker = importLauncher;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onImportTimeline);
         }

         Function0<Object> importTimeline = (Function0<Object>)onImportTimeline;
         boolean changedGpxLauncher = composer.changedInstance(gpxLauncher);
         Object onExportGpx = composer.rememberedValue();
         if(changedGpxLauncher || onExportGpx == empty) {
            FilePickerAction launch = new FilePickerAction(3);
            onExportGpx = launch;
            launch.picker = gpxLauncher;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onExportGpx);
         }

         Function0<Object> exportGpx = (Function0<Object>)onExportGpx;
         boolean changedArchiveLauncher = composer.changedInstance(archiveLauncher);
         Object onExportBackup = composer.rememberedValue();
         if(changedArchiveLauncher || onExportBackup == empty) {
            FilePickerAction launch = new FilePickerAction(4);
            onExportBackup = launch;
            launch.picker = archiveLauncher;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onExportBackup);
         }

         Function0<Object> exportBackup = (Function0<Object>)onExportBackup;
         boolean changedPackLauncher = composer.changedInstance(packLauncher);
         Object onAddPack = composer.rememberedValue();
         if(changedPackLauncher || onAddPack == empty) {
            FilePickerAction launch = new FilePickerAction(5);
            onAddPack = launch;
            launch.picker = packLauncher;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onAddPack);
         }

         Function0<Object> addPack = (Function0<Object>)onAddPack;
         boolean changedForSync = composer.changedInstance(viewModel);
         Object onSyncPacks = composer.rememberedValue();
         if(changedForSync || onSyncPacks == empty) {
            // syncPacks has the descriptor ()V and takes no argument, so its reference is
            // constructed with 0 first, where the one-argument UiEventHandler references use 1.
            SyncPacksReference reference = new SyncPacksReference(0, viewModel, GameViewModel.class, "syncPacks", "syncPacks()V", 0, 0, 13);
            composer.updateRememberedValue(reference);
            onSyncPacks = reference;
         }

         // dirty & 14 forwards the view model's slot. 113246208 fills both bits of the onAction
         // and onDismiss slots, so the scaffold does not compare those two.
         showSettingsScaffold(viewModel, importTrack, importTimeline, exportGpx, exportBackup, addPack, (Function0<Object>)onSyncPacks, onAction, onDismiss, composer, dirty & 14 | 113246208);
         // Closes the box node opened by startReusableNode above, after the scaffold has been
         // emitted inside it.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         SettingsContentRestart restart = new SettingsContentRestart(0);
         restart.f = viewModel;
         restart.g = onDismiss;
         restart.h = onAction;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   // Label on the left, switch on the right.
   public static final void showToggleRow(String label, boolean checked, Function1<Object, Object> onCheckedChange, ComposerImpl composer, int changed) {
      // getClass() throws NullPointerException when onCheckedChange is null, before the group is
      // opened.
      onCheckedChange.getClass();
      composer.startRestartGroup(394164371);
      // checked uses 32/16 and onCheckedChange uses 256/128. The label's 4/2 slot comes only from
      // the caller, and the callers shown pass 6.
      int dirty = (composer.changed(checked) ? 32 : 16) | changed | (composer.changedInstance(onCheckedChange) ? 256 : 128);
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         FillElement modifier = SizeKt.a;
         Alignment alignment = AlignmentGravities.p;
         // The row is built from Arrangement.d and AlignmentGravities.p. 54 is 6 + 48, both bits
         // of the first two slots.
         RowMeasurePolicy measurePolicy = RowMeasurePolicyFactory.a(Arrangement.d, alignment, composer, 54);
         int compositeKey = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         ModifierChain materialized = BoxWithConstraintsStatics.U(composer, modifier);
         ComposeUiNodeCompanionInstance.b.getClass();
         NodeViewFactory factory = ComposeUiNodeCompanion.b;
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.U(ComposeUiNodeCompanion.e, composer, measurePolicy);
         NodeUpdater.U(ComposeUiNodeCompanion.d, composer, locals);
         Integer key = compositeKey;
         NodeUpdater.U(ComposeUiNodeCompanion.f, composer, key);
         NodeUpdater.R(composer, ComposeUiNodeCompanion.g);
         NodeUpdater.U(ComposeUiNodeCompanion.c, composer, materialized);
         // The label is emitted first, so it comes before the switch in the row.
         AppComposeKt.i(label, null, null, 0L, null, composer, 6, 30);
         // dirty >> 3 & 126 moves checked (32/16) and onCheckedChange (256/128) down one slot
         // each, into PaddingAndMiscStatics.Switch's first two slots.
         PaddingAndMiscStatics.Switch(checked, onCheckedChange, null, composer, dirty >> 3 & 126);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart does not store changed, so a replay passes only the label, checked and the
         // callback.
         ToggleRowRestart restart = new ToggleRowRestart();
         restart.e = label;
         restart.f = checked;
         restart.g = onCheckedChange;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   // Launcher that lets the user pick a new document of the given MIME type.
   public static final ManagedActivityResultLauncher rememberFilePicker(String mimeType, Function0<Object> onDismiss, Function1<Object, Object> onDocument, ComposerImpl composer) {
      // This function opens no group of its own. Its remembered slot belongs to the caller's
      // group, so the caller must invoke it in a fixed order. A new contract is built on each
      // call; only the result callback is remembered.
      CreateDocument contract = new CreateDocument();
      contract.d = mimeType;
      VarHandle.storeStoreFence();
      // onDocument is compared with changed, which uses equality rather than the identity check
      // used by changedInstance elsewhere. The callback is rebuilt when the new reference is not
      // equal to the old one.
      boolean changedCallback = composer.changed(onDocument);
      Object onResult = composer.rememberedValue();
      if(changedCallback || onResult == ComposerEmpty.a) {
         NextcloudLaunch callback = new NextcloudLaunch(2);
         onResult = callback;
         callback.g = onDocument;
         callback.f = onDismiss;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(onResult);
      }

      return AppComposeKt.rememberLauncherForActivityResult(contract, (Function1<Object, Object>)onResult, composer, 0);
   }
}
