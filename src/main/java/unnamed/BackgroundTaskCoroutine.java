/*
 * Bundles eight coroutine bodies in one class, chosen by taskId 0 through 7, with up to three
 * captured values in arg0, arg1 and arg2. invoke builds a fresh instance through create and then
 * runs invokeSuspend on it with Unit. create copies the captured values for the same taskId, and
 * for tasks 1, 5 and 6 it also stores the incoming CoroutineScope in the slot that task reads. The
 * tasks resolve a name from two Uris, launch two gate tasks, report a combined flag, record a
 * celebrated level, start location logging, download missing photos over WebDAV, save a boundary
 * tree as JSON and import a pack from a Uri.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import ca.fendarel.foggymaps.location.LocationLoggingService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BackgroundTaskCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * taskId is final, so one instance always takes the same branch in invoke, create and
     * invokeSuspend.
     */
    public final int taskId;
    /**
     * arg0 and arg1 are not final because create fills them with the scope after construction:
     * arg0 for tasks 1 and 6, and arg1 for task 5.
     */
    public Object arg0;
    public final Object arg2;
    public Object arg1;

    public BackgroundTaskCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.taskId = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.taskId) {
            case 0:
                // Tasks 0, 1, 5 and 6 return what invokeSuspend yields (a name, the second launch
                // result, a count or a boxed result); tasks 2, 3, 4 and 7 always return Unit.
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                BackgroundTaskCoroutine backgroundTaskCoroutine2 = (BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unitValue2 = Unit.INSTANCE;
                backgroundTaskCoroutine2.invokeSuspend(unitValue2);
                return unitValue2;
            case 3:
                BackgroundTaskCoroutine backgroundTaskCoroutine3 = (BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unitValue3 = Unit.INSTANCE;
                backgroundTaskCoroutine3.invokeSuspend(unitValue3);
                return unitValue3;
            case 4:
                BackgroundTaskCoroutine backgroundTaskCoroutine4 = (BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unitValue4 = Unit.INSTANCE;
                backgroundTaskCoroutine4.invokeSuspend(unitValue4);
                return unitValue4;
            case 5:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                BackgroundTaskCoroutine backgroundTaskCoroutine5 = (BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unitValue5 = Unit.INSTANCE;
                backgroundTaskCoroutine5.invokeSuspend(unitValue5);
                return unitValue5;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.taskId) {
            case 0:
                // Each branch rebuilds with the same taskId and captured values; obj is the
                // CoroutineScope that invoke passes in.
                return new BackgroundTaskCoroutine((SyncContext) this.arg0, (Uri) this.arg1, (Uri) this.arg2, continuation, 0);
            case 1:
                // The four-argument constructor leaves arg0 empty, so the scope is stored there
                // afterwards for task 1 to read.
                BackgroundTaskCoroutine backgroundTaskCoroutine = new BackgroundTaskCoroutine((CoroutineGate) this.arg1, (GateSignal) this.arg2, continuation, 1);
                backgroundTaskCoroutine.arg0 = obj;
                return backgroundTaskCoroutine;
            case 2:
                return new BackgroundTaskCoroutine((Function1) this.arg0, (ComposeState) this.arg1, (ComposeState) this.arg2, continuation, 2);
            case 3:
                return new BackgroundTaskCoroutine((GameViewModel) this.arg0, (LevelInfo) this.arg1, (ComposeState) this.arg2, continuation, 3);
            case 4:
                return new BackgroundTaskCoroutine((GameViewModel) this.arg0, (ComposeState) this.arg1, (ComposeState) this.arg2, continuation, 4);
            case 5:
                // Task 5's constructor leaves arg1 free, and the scope is stored there.
                BackgroundTaskCoroutine backgroundTaskCoroutine2 = new BackgroundTaskCoroutine((SyncContext) this.arg0, continuation, (List) this.arg2);
                backgroundTaskCoroutine2.arg1 = obj;
                return backgroundTaskCoroutine2;
            case 6:
                BackgroundTaskCoroutine backgroundTaskCoroutine3 = new BackgroundTaskCoroutine((AdminBoundaryCache) this.arg1, (BoundaryTree) this.arg2, continuation, 6);
                backgroundTaskCoroutine3.arg0 = obj;
                return backgroundTaskCoroutine3;
            default:
                return new BackgroundTaskCoroutine((Context) this.arg0, (Uri) this.arg1, (GameViewModel) this.arg2, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unitValue = Unit.INSTANCE;
            // obj5 is arg2, read once here for every branch.
            Object obj5 = this.arg2;
            switch (this.taskId) {
                case 0: {
                    // throwOnFailure rethrows if the resume value is a failed Result, before any
                    // work is done.
                    ResultKt.throwOnFailure(obj);
                    SyncContext backfillSource = (SyncContext) this.arg0;
                    String resolveName = SyncContext.resolveName(backfillSource, (Uri) this.arg1);
                    // The first Uri's name wins; the second Uri is consulted only when the first
                    // yields null.
                    return resolveName == null ? SyncContext.resolveName(backfillSource, (Uri) obj5) : resolveName;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.arg0;
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    // Both gate tasks start UNDISPATCHED, so each runs in the caller's thread up
                    // to its first suspension before launch returns; variant 1 starts before
                    // variant 2.
                    Coroutines.launch(coroutineScope, null, startMode, new GateTask((CoroutineGate) this.arg1, (GateSignal) obj5, null, 1), 1);
                    return Coroutines.launch(coroutineScope, null, startMode, new GateTask((CoroutineGate) this.arg1, (GateSignal) obj5, null, 2), 1);
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    Function1 callback = (Function1) this.arg0;
                    // The callback receives true when either boolean state is true; for example,
                    // false and true give true.
                    callback.invoke(((Boolean) ((ComposeState) this.arg1).getValue()).booleanValue()
                            || ((Boolean) ((ComposeState) obj5).getValue()).booleanValue());
                    return unitValue;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    // The level is recorded only when the integer state reads exactly 0.
                    if (((Number) ((ComposeState) obj5).getValue()).intValue() == 0) {
                        ((GameViewModel) this.arg0).setCelebratedLevel(((LevelInfo) this.arg1).level);
                    }
                    return unitValue;
                }
                case 4: {
                    GameViewModel gameViewModel = (GameViewModel) this.arg0;
                    ResultKt.throwOnFailure(obj);
                    // Both boolean states and the loggingEnabled preference must all be true; if
                    // any is false, the service is not started.
                    if (((Boolean) ((ComposeState) this.arg1).getValue()).booleanValue() && ((Boolean) ((ComposeState) obj5).getValue()).booleanValue() && ((Boolean) gameViewModel.appContainer.preferences.loggingEnabled.getValue()).booleanValue()) {
                        Context context = gameViewModel.b;
                        context.startForegroundService(new Intent(context, LocationLoggingService.class));
                    }
                    return unitValue;
                }
                case 5: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.arg1;
                    ResultKt.throwOnFailure(obj);
                    SyncContext backfillSource2 = (SyncContext) this.arg0;
                    LoginEvent nextcloudConfig = (LoginEvent) backfillSource2.preferences.nextcloudConfig.getValue();
                    // Without a configured connection nothing is downloaded and the count is 0.
                    if (!nextcloudConfig.isConfigured()) {
                        return new Integer(0);
                    }
                    List list = (List) obj5;
                    ArrayList arrayList = new ArrayList();
                    // Keep only photos that are not yet stored locally
                    for (Object next : list) {
                        String str = (String) next;
                        // Blank names are skipped, and a name counts as missing only when no
                        // regular file with that name exists in photosDir.
                        if (!StringsKt.isBlank(str) && !new File(backfillSource2.photosDir(), str).isFile()) {
                            arrayList.add(next);
                        }
                    }
                    // Returning early avoids creating a WebDAV client when every listed photo is
                    // already present.
                    if (arrayList.isEmpty()) {
                        return new Integer(0);
                    }
                    WebDavClient webDavClient = new WebDavClient(nextcloudConfig.url, nextcloudConfig.user, nextcloudConfig.pass);
                    // Remote photos are read from the "photos" subfolder of the configured folder.
                    String str3 = nextcloudConfig.folder + "/photos";
                    Iterator it2 = arrayList.iterator();
                    int i4 = 0;
                    while (it2.hasNext()) {
                        String str4 = (String) it2.next();
                        Object obj4;
                        // A failed read becomes null instead of propagating, so one bad file does
                        // not stop the others.
                        try {
                            obj4 = webDavClient.readFile(str3, str4);
                        } catch (Throwable th2) {
                            obj4 = ResultKt.createFailure(th2);
                        }
                        if (obj4 instanceof Failure) {
                            obj4 = null;
                        }
                        byte[] bArr = (byte[]) obj4;
                        boolean z = bArr != null;
                        // A failed write also counts as not downloaded; z stays true only when the
                        // bytes were both read and written.
                        if (z) {
                            Object written;
                            try {
                                FilesKt.writeBytes(new File(backfillSource2.photosDir(), str4), bArr);
                                written = unitValue;
                            } catch (Throwable th3) {
                                written = ResultKt.createFailure(th3);
                            }
                            z = !(written instanceof Failure);
                        }
                        // The count rises only for successful files, and a wrap to a negative
                        // value goes to throwCountOverflow instead of being returned.
                        if (z && (i4 = i4 + 1) < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                    // The result is the number of photos written; for example, three missing names
                    // with one failed read give 2.
                    return new Integer(i4);
                }
                case 6: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.arg0;
                    ResultKt.throwOnFailure(obj);
                    AdminBoundaryCache adminBoundaryCache = (AdminBoundaryCache) this.arg1;
                    // cacheDir is used as the target file itself, and the tree is written there as
                    // UTF-8 JSON text, replacing any previous content.
                    File file2 = adminBoundaryCache.cacheDir;
                    BoundaryTree boundaryTree = (BoundaryTree) obj5;
                    Object obj7 = unitValue;
                    try {
                        Json jsonElementReader = adminBoundaryCache.jsonSource;
                        // The serializer for BoundaryTree is looked up from the serializers module
                        // of this Json instance.
                        FilesKt.writeText(file2, jsonElementReader.encodeToString((KSerializer) SerializersKt.serializer(jsonElementReader.getSerializersModule(), Reflection.typeOf(BoundaryTree.class)), boundaryTree), Charsets.UTF_8);
                    } catch (Throwable th4) {
                        obj7 = ResultKt.createFailure(th4);
                    }
                    // A failure is logged under the FoggyGeocode tag with the file name, and is
                    // still returned inside the boxed result.
                    Throwable failure = ResultUtils.exceptionOf(obj7);
                    if (failure != null) {
                        Log.w("FoggyGeocode", "could not write ".concat(file2.getName()), failure);
                    }
                    return ResultUtils.boxResult(obj7);
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.arg0;
                    Uri uri = (Uri) this.arg1;
                    List sections = SettingsSections.fogNames;
                    String fogNames;
                    // openInputStream can return null, in which case no pack is imported.
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(openInputStream, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            // If reading fails, the reader is closed with that exception attached
                            // and the exception is rethrown; on success the reader is closed right
                            // after.
                            fogNames = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable th5) {
                            try {
                                throw th5;
                            } finally {
                                CloseableKt.closeFinally(bufferedReader, th5);
                            }
                        }
                        bufferedReader.close();
                    } else {
                        fogNames = null;
                    }
                    if (fogNames != null) {
                        // The text is encoded back to UTF-8 bytes because importPack takes bytes.
                        byte[] bytes = fogNames.getBytes(Charsets.UTF_8);
                        SyncContext appContainer = ((GameViewModel) obj5).appContainer;
                        PackDefinition pack = appContainer.packStore.importPack(bytes);
                        // When importPack returns null, nothing is logged, counted or refreshed.
                        if (pack != null) {
                            Log.i("Packs", "installed pack " + pack.name + ": " + pack.landmarks.size() + " landmarks, " + pack.badges.size() + " badges");
                            ChannelProvider packRevision = appContainer.packJobCount;
                            // The revision value rises by one, for example from 4 to 5, before the
                            // packs are refreshed.
                            packRevision.update(null, ((Number) packRevision.getValue()).intValue() + 1);
                            appContainer.refreshPacks();
                        }
                    }
                    return unitValue;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch, including one rethrown by throwOnFailure, leaves
            // through sneakyThrow unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by tasks 1 and 6: it sets only arg1 and arg2, leaving arg0 null until create stores the
     * scope there.
     */
    public BackgroundTaskCoroutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.taskId = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /**
     * Fixes taskId to 5 and leaves arg1 for the scope that create adds.
     */
    public BackgroundTaskCoroutine(SyncContext backfillSource, Continuation continuation, List list) {
        super(2, continuation);
        this.taskId = 5;
        this.arg0 = backfillSource;
        this.arg2 = list;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
