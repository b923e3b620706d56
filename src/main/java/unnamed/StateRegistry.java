package unnamed;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function1;

/**
 * The activity's result registry (AndroidX ActivityResultRegistry as ComponentActivity builds it):
 * each key gets a request code, launch starts the activity for a result, and the result goes to
 * the key's callback. A result that finds no callback (the activity was recreated meanwhile) waits
 * in pendingResults until the key is registered again. The state is saved under
 * "android:support:activity-result" by ResultStateSaver and restored by ParentRef.
 */
public final class StateRegistry {
    // Bundle keys, the same as AndroidX's so state survives the same way.
    private static final String KEY_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    /** Request codes start above the 16-bit range that FragmentActivity checks. */
    private static final int INITIAL_REQUEST_CODE = 0x10000;
    /** The permission contracts' intent (AndroidX RequestMultiplePermissions) and its extras. */
    static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public BaseActivity activity;
    public Map<Integer, String> codeToKey;
    public Map<String, Integer> keyToCode;
    /** key to its Function1 callback, which receives an Instrumentation.ActivityResult. */
    public Map<String, Object> keyToCallback;
    public List<String> launchedKeys;
    public Map<String, Object> parsedResults;
    public Map<String, Object> lifecycleContainers;
    /** key to a Bundle (resultCode, data) for results that arrived with no callback. */
    public Bundle pendingResults;
    private final Random random = new Random();

    /** Registers callback under key and hands it any result that was waiting for it. */
    public int register(String key, Function1 callback) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            code = generateRequestCode();
            bind(code, key);
        }
        keyToCallback.put(key, callback);
        Object parsed = parsedResults.remove(key);
        if (parsed != null) {
            callback.invoke(parsed);
        }
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.invoke(new Instrumentation.ActivityResult(pending.getInt("resultCode"),
                    (Intent) pending.getParcelable("data")));
        }
        return code;
    }

    /** Starts intent for a result that will come back to key's callback. */
    public void launch(String key, Intent intent) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        launchedKeys.add(key);
        try {
            if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // Permissions are asked of the platform, not of an activity; the answer comes to
                // onRequestPermissionsResult, which hands it to dispatchPermissionResult.
                String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
                activity.requestPermissions(permissions != null ? permissions : new String[0], code);
            } else {
                activity.startActivityForResult(intent, code);
            }
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer code = keyToCode.remove(key);
            if (code != null) {
                codeToKey.remove(code);
            }
        }
        keyToCallback.remove(key);
        parsedResults.remove(key);
        pendingResults.remove(key);
        lifecycleContainers.remove(key);
    }

    /** Gives the result to the callback of the key behind requestCode; false if no key has it. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Object callback = keyToCallback.get(key);
        if (callback != null && launchedKeys.contains(key)) {
            ((Function1) callback).invoke(new Instrumentation.ActivityResult(resultCode, data));
            launchedKeys.remove(key);
        } else {
            parsedResults.remove(key);
            Bundle pending = new Bundle();
            pending.putInt("resultCode", resultCode);
            pending.putParcelable("data", data);
            pendingResults.putBundle(key, pending);
        }
        return true;
    }

    /**
     * A permission request's answer as the permission contracts parse it: RESULT_OK with the
     * permissions and their grant results as extras. False if no key has requestCode.
     */
    public boolean dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(KEY_RCS, new ArrayList<>(keyToCode.values()));
        outState.putStringArrayList(KEY_KEYS, new ArrayList<>(keyToCode.keySet()));
        outState.putStringArrayList(KEY_LAUNCHED, new ArrayList<>(launchedKeys));
        outState.putBundle(KEY_PENDING, new Bundle(pendingResults));
    }

    public void onRestoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        ArrayList<Integer> codes = savedState.getIntegerArrayList(KEY_RCS);
        ArrayList<String> keys = savedState.getStringArrayList(KEY_KEYS);
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = savedState.getBundle(KEY_PENDING);
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered before the restore takes its saved code back; its new code is
            // dropped unless a result is waiting for it.
            if (keyToCode.containsKey(key)) {
                Integer newCode = keyToCode.remove(key);
                if (!pendingResults.containsKey(key)) {
                    codeToKey.remove(newCode);
                }
            }
            bind(codes.get(i), key);
        }
    }

    private void bind(int code, String key) {
        codeToKey.put(code, key);
        keyToCode.put(key, code);
    }

    private int generateRequestCode() {
        while (true) {
            int code = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE + 1) + INITIAL_REQUEST_CODE;
            if (!codeToKey.containsKey(code)) {
                return code;
            }
        }
    }
}
