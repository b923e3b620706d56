package unnamed;

import java.util.ArrayList;

public final class ResultCallback {
    public Object target;
    public int state;

    /**
     * State 0 forwards value to target, replacing null with new FontRequestTypefaceResult(-3). Other states treat target
     * as a key: its callback list is removed under FontRequestWorkerState.c and dispatched after the lock is
     * released.
     */
    public final void dispatch(Object value) {
        switch (state) {
            case 0: {
                FontRequestTypefaceResult result = (FontRequestTypefaceResult) value;
                FontRequestTypefaceResult delivered = result == null ? new FontRequestTypefaceResult(-3) : result;
                ((TypefaceCallback) target).F(delivered);
                return;
            }
            default: {
                FontRequestTypefaceResult result = (FontRequestTypefaceResult) value;
                ArrayList callbacks;

                synchronized (FontRequestWorkerState.c) {
                    SimpleArrayMapAlias map = FontRequestWorkerState.d;
                    callbacks = (ArrayList) map.get((String) target);
                    if (callbacks == null) {
                        return;
                    }
                    map.remove((String) target);
                }

                for (int i = 0; i < callbacks.size(); i++) {
                    ((ResultCallback) callbacks.get(i)).dispatch(result);
                }
                return;
            }
        }
    }
}
