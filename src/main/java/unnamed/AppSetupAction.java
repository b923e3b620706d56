package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Runs one of five actions chosen by label. The four untyped fields are cast differently in each
 * branch, so whoever fills them must match the types that label expects.
 */
public final class AppSetupAction implements Function0 {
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
                AppPreferences preferences = gameViewModel.appContainer.preferences;
                // Onboarding is recorded in both the in-memory state and SharedPreferences;
                // apply() writes the preference asynchronously.
                preferences.onboarded.update(null, Boolean.TRUE);
                preferences.prefs.edit().putBoolean("onboarded", true).apply();
                // A true flag means permissions were already requested once, so the app details
                // settings page opens instead of asking again.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    try {
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                        n = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        // A failure to start the settings activity is caught and passed to
                        // ResultUtils.handle rather than thrown from here.
                        n = ResultKt.createFailure(throwable);
                    }
                    ResultUtils.handle(n);
                } else {
                    // Set before launching, so the next call takes the settings branch.
                    mutableState.setValue(Boolean.TRUE);
                    ListBuilder u = CollectionsHelper.createListBuilder();
                    u.add("android.permission.ACCESS_FINE_LOCATION");
                    u.add("android.permission.ACCESS_COARSE_LOCATION");
                    u.add("android.permission.POST_NOTIFICATIONS");
                    permissionRequester.launch((String[]) CollectionsHelper.build(u).toArray(new String[0]));
                }
                return Unit.INSTANCE;
            case 1:
                Context permissionContext = (Context) this.context;
                Function0 apiKeyProvider = (Function0) this.stateHolder;
                PermissionRequester permissionLauncher = (PermissionRequester) this.requester;
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                // With an empty array the loop ends at once and the callback runs.
                String[] permissions = MapScreenKt.permissions;
                int length = permissions.length;
                int i = 0;
                // Request all permissions as soon as one is missing, otherwise continue
                while (true) {
                    if (i >= length) {
                        apiKeyProvider.invoke();
                        break;
                    } else if (PermissionChecks.checkSelfPermission(permissionContext, permissions[i]) != 0) {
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
                dialogVisible.setValue(Boolean.FALSE);
                File file = new File(captureContext.getCacheDir(), "captures");
                file.mkdirs();
                // Each capture is named by the current millisecond.
                File captureFile = new File(file, "capture_" + System.currentTimeMillis() + ".jpg");
                // Must match the authority the FileProvider is declared with.
                String str = captureContext.getPackageName() + ".fileprovider";
                FileProviderRoots pathStrategy = FileProvider.getPathStrategy(captureContext, str, 0);
                String canonicalPath;
                try {
                    canonicalPath = captureFile.getCanonicalPath();
                } catch (IOException e) {
                    CoroutineError.illegalArgument(captureFile, "Failed to resolve canonical path for ");
                    return null;
                }
                // Pick the longest configured root that contains the file
                Map.Entry entry = null;
                // Example: a root "c" at "/x/cache" and the file "/x/cache/captures/capture_5.jpg"
                // give the path "c/captures/capture_5.jpg".
                for (Map.Entry candidate : (Set<Map.Entry>) pathStrategy.roots.entrySet()) {
                    String rootPath = ((File) candidate.getValue()).getPath();
                    // Appending "/" keeps a file under "/x/cache2" from matching a root at
                    // "/x/cache".
                    if (FileProvider.removeTrailingSlash(canonicalPath).startsWith(FileProvider.removeTrailingSlash(rootPath).concat("/"))
                            && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                        entry = candidate;
                    }
                }
                if (entry == null) {
                    CoroutineError.illegalArgument(canonicalPath, "Failed to find configured root that contains ");
                    return null;
                }
                String path = ((File) entry.getValue()).getPath();
                // Skip the separator only when the root path does not already end with one.
                if (path.endsWith("/")) {
                    canonicalPath = canonicalPath.substring(path.length());
                } else {
                    canonicalPath = canonicalPath.substring(path.length() + 1);
                }
                // "/" stays unescaped so directory separators survive in the URI path.
                String encode = Uri.encode(canonicalPath, "/");
                String rootName = (String) entry.getKey();
                StringBuilder sb = new StringBuilder();
                sb.append(Uri.encode(rootName));
                sb.append('/');
                sb.append(encode);
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("content");
                String authority = pathStrategy.authority;
                builder.authority(authority);
                builder.encodedPath(sb.toString());
                Uri build = builder.build();
                // The same URI is kept in state and passed to the launcher.
                capturedUri.setValue(build);
                captureLauncher.launch(build);
                return Unit.INSTANCE;
            case 3:
                Coroutines.launch((CoroutineScope) this.stateHolder, null, null, new TaskLambda((Function2) this.requester, (LocalDate) this.flag, (Function1) this.context, null, 17), 3);
                return Unit.INSTANCE;
            default:
                WorkerRegistry workerRegistry = (WorkerRegistry) this.stateHolder;
                UUID uuid = (UUID) this.requester;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.flag;
                Context serviceContext = (Context) this.context;
                workerRegistry.getClass();
                String workSpecId = uuid.toString();
                WorkSpec workSpec = workerRegistry.workSpecDao.getWorkSpec(workSpecId);
                // Only work that exists and is not finished may move to the foreground; otherwise
                // CoroutineError.illegalState is called.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    WorkProcessor workProcessor = workerRegistry.processor;
                    // Map and wake-lock changes all happen under the processor lock.
                    synchronized (workProcessor.lock) {
                        LogFactory.get().debug(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        // The wrapper moves from the enqueued map to the foreground map; if it was
                        // not enqueued, this block moves nothing and starts no service.
                        WorkerWrapper wrapper = (WorkerWrapper) workProcessor.enqueuedWorkMap.remove(workSpecId);
                        if (wrapper != null) {
                            // The wake lock is created and acquired only while none is held.
                            if (workProcessor.foregroundLock == null) {
                                (workProcessor.foregroundLock = WakeLockFactory.create(workProcessor.appContext)).acquire();
                            }
                            workProcessor.foregroundWorkMap.put(workSpecId, wrapper);
                            workProcessor.appContext.startForegroundService(NotificationIntents.createStartForegroundIntent(workProcessor.appContext, CursorUtil.generationalId(wrapper.workSpec), foregroundInfo));
                        }
                    }
                    WorkGeneration generation = CursorUtil.generationalId(workSpec);
                    String tag = NotificationIntents.TAG;
                    // This notify intent is sent whether or not the work was in the enqueued map.
                    // It carries the notification, workSpec id and generation.
                    Intent intent = new Intent(serviceContext, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generation.workSpecId);
                    intent.putExtra("KEY_GENERATION", generation.generation);
                    serviceContext.startService(intent);
                } else {
                    CoroutineError.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
        }
    }
}
