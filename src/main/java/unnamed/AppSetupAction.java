/*
 * Runs one of five unrelated actions as a no-argument function, chosen by the label fixed at
 * construction. The caller fills the Object fields before invoke, and each case casts them to its
 * own types. Cases 0 to 3 handle onboarding and permission prompts, an image capture handoff and a
 * coroutine launch, and return Unit. The default case promotes a WorkManager work item to a
 * foreground service and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.ForegroundInfo;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

public final class AppSetupAction implements Function0<Object> {
    /**
     * A field's type depends on the label: context is a Context in every case but 3, where it is a
     * Function1, and flag is a MutableState in cases 0 to 2, a LocalDate in case 3 and a
     * ForegroundInfo in the default case.
     */
    public Object context;
    public Object flag;
    public final int label;
    public Object requester;
    public Object stateHolder;

    public AppSetupAction(int i) {
        this.label = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object n;
        switch (this.label) {
            case 0:
                GameViewModel gameViewModel = (GameViewModel) this.stateHolder;
                PermissionRequester permissionRequester = (PermissionRequester) this.requester;
                MutableState mutableState = (MutableState) this.flag;
                Context context = (Context) this.context;
                // Onboarding is recorded twice: in the in-memory preferences.onboarded through
                // update, and in SharedPreferences under "onboarded", where apply writes
                // asynchronously.
                AppPreferences preferences = gameViewModel.appContainer.preferences;
                preferences.onboarded.update(null, Boolean.TRUE);
                preferences.prefs.edit().putBoolean("onboarded", true).apply();
                // The flag separates the first tap from later ones: while it is false, it is set
                // true and permissions are requested; once it is true, the app's system settings
                // page opens instead.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    try {
                        // A failure such as no activity for the settings intent is caught and
                        // wrapped rather than thrown, and either outcome goes to
                        // ResultUtils.handle.
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                        n = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        n = ResultKt.createFailure(throwable);
                    }
                    ResultUtils.handle(n);
                } else {
                    // The flag is set before the launch, so the next invocation takes the settings
                    // branch even if no permission result has arrived yet.
                    mutableState.setValue(Boolean.TRUE);
                    List u = CollectionsKt.createListBuilder();
                    u.add("android.permission.ACCESS_FINE_LOCATION");
                    u.add("android.permission.ACCESS_COARSE_LOCATION");
                    u.add("android.permission.POST_NOTIFICATIONS");
                    permissionRequester.launch((String[]) CollectionsKt.build(u).toArray(new String[0]));
                }
                return Unit.INSTANCE;
            case 1:
                Context permissionContext = (Context) this.context;
                Function0 apiKeyProvider = (Function0) this.stateHolder;
                PermissionRequester permissionLauncher = (PermissionRequester) this.requester;
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                String[] permissions = MapScreenKt.permissions;
                int length = permissions.length;
                int i = 0;
                // Request all permissions as soon as one is missing, otherwise continue
                while (true) {
                    // Reached only when every permission is granted, including when the array is
                    // empty; the provider's result is discarded.
                    if (i >= length) {
                        apiKeyProvider.invoke();
                        break;
                    } else if (ContextCompat.checkSelfPermission(permissionContext, permissions[i]) != 0) {
                        permissionLauncher.launch(permissions);
                        break;
                    } else {
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Context captureContext = (Context) this.context;
                PermissionRequester captureLauncher = (PermissionRequester) this.requester;
                MutableState dialogVisible = (MutableState) this.flag;
                MutableState capturedUri = (MutableState) this.stateHolder;
                // The dialog is hidden first, so it closes even if the URI lookup below throws.
                dialogVisible.setValue(Boolean.FALSE);
                File file = new File(captureContext.getCacheDir(), "captures");
                file.mkdirs();
                // The millisecond timestamp separates captures taken at different milliseconds,
                // e.g. capture_123.jpg.
                File captureFile = new File(file, "capture_" + System.currentTimeMillis() + ".jpg");
                String str = captureContext.getPackageName() + ".fileprovider";
                // FileProvider's own mapping (its path strategy is private): the longest configured
                // root that contains the file's canonical path names it, e.g. the root "captures" at
                // "/x/cache/captures" and the file "/x/cache/captures/capture_5.jpg" give
                // content://<authority>/captures/capture_5.jpg. A file under no root, or one whose
                // canonical path fails, throws IllegalArgumentException.
                Uri build = FileProvider.getUriForFile(captureContext, str, captureFile);
                // The URI is stored before the launch, so whatever handles the launcher's result
                // can tell which file was written.
                capturedUri.setValue(build);
                captureLauncher.launch(build);
                return Unit.INSTANCE;
            case 3:
                // Case 3 only starts a coroutine in the scope held in stateHolder. TaskLambda gets
                // the Function2 from requester, the LocalDate from flag and the Function1 from
                // context.
                Coroutines.launch((CoroutineScope) this.stateHolder, null, null, new TaskLambda((Function2) this.requester, (LocalDate) this.flag, (Function1) this.context, null, 17), 3);
                return Unit.INSTANCE;
            default:
                WorkerRegistry workerRegistry = (WorkerRegistry) this.stateHolder;
                UUID uuid = (UUID) this.requester;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.flag;
                Context serviceContext = (Context) this.context;
                workerRegistry.getClass();
                String workSpecId = uuid.toString();
                // The spec is looked up by the UUID's string form. A missing spec and a finished
                // one both take the error branch.
                WorkSpec workSpec = workerRegistry.workSpecDao.getWorkSpec(workSpecId);
                if (workSpec != null && !workSpec.state.isFinished()) {
                    // Processor keeps its maps and lock private: startForeground moves the wrapper
                    // from the enqueued map to the foreground map under its lock, holds a wake lock
                    // and starts the foreground service; if it was not enqueued, it does nothing.
                    workerRegistry.processor.startForeground(workSpecId, foregroundInfo);
                    WorkGenerationalId generation = WorkSpecKt.generationalId(workSpec);
                    // ACTION_NOTIFY carries the notification, its id and service type, plus the
                    // spec id and generation taken from the generational id. startService starts
                    // the service or delivers the intent to it.
                    Intent intent = new Intent(serviceContext, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                    intent.putExtra("KEY_WORKSPEC_ID", generation.getWorkSpecId());
                    intent.putExtra("KEY_GENERATION", generation.getGeneration());
                    serviceContext.startService(intent);
                } else {
                    CoroutineError.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
        }
    }
}
