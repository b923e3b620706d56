package unnamed;

import java.util.ArrayList;

public final class ResultCallback {
    public Object target;
    public int state;

    /**
     * State 0 forwards value to target, replacing null with new hd0(-3). Other states treat target
     * as a key: its callback list is removed under id0.c and dispatched after the lock is
     * released.
     */
    public final void dispatch(Object value) {
        switch (state) {
            case 0: {
                hd0 result = (hd0) value;
                hd0 delivered = result == null ? new hd0(-3) : result;
                ((TypefaceCallback) target).F(delivered);
                return;
            }
            default: {
                hd0 result = (hd0) value;
                ArrayList callbacks;

                synchronized (id0.c) {
                    o52 map = id0.d;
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
