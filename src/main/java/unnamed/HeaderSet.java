/*
 * Holds a flat ArrayList that one constructor fills with constraint controllers and the other
 * leaves empty with room for 20 entries. The FlowSource constructor wraps each of the source's
 * three trackers in a ReceiverBinder numbered 0 to 2, then appends a NetworkMonitor that holds the
 * system connectivity service. build() copies the list into a String array for a new HeaderList.
 * removeHeader() treats the list as alternating name and value entries and drops every pair whose
 * name matches.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class HeaderSet {
    public final ArrayList headers;

    public HeaderSet(FlowSource flowSource) {
        // getClass() throws NullPointerException on a null source before any of its fields is
        // read.
        flowSource.getClass();
        String tag = TagHolder.TAG;
        StateTracker firstTracker = (StateTracker) flowSource.firstTracker;
        ReceiverBinder receiverBinder = new ReceiverBinder(0);
        receiverBinder.tracker = firstTracker;
        // The fence orders the tracker write before later stores, so each binder is fully set
        // before the list publishes it.
        VarHandle.storeStoreFence();
        StateTracker secondTracker = (StateTracker) flowSource.secondTracker;
        ReceiverBinder receiverBinder2 = new ReceiverBinder(1);
        receiverBinder2.tracker = secondTracker;
        VarHandle.storeStoreFence();
        StateTracker interceptorCache = (StateTracker) flowSource.thirdTracker;
        ReceiverBinder receiverBinder3 = new ReceiverBinder(2);
        receiverBinder3.tracker = interceptorCache;
        VarHandle.storeStoreFence();
        // The binders are listed in tracker order 0, 1, 2, and the network monitor is added after
        // them, so it is always last.
        ArrayList controllers = Delay.arrayListOf(new ConstraintController[]{receiverBinder, receiverBinder2, receiverBinder3});
        Object systemService = ((Context) flowSource.context).getSystemService("connectivity");
        // Fails with NullPointerException if no connectivity service is returned, before a monitor
        // is built around it.
        systemService.getClass();

        NetworkMonitor networkMonitor = new NetworkMonitor();
        networkMonitor.connectivityManager = (ConnectivityManager) systemService;
        VarHandle.storeStoreFence();
        controllers.add(networkMonitor);
        this.headers = controllers;
    }

    /**
     * toArray fills a new String array, so later changes to this set do not reach the array handed
     * to HeaderList.
     */
    public HeaderList build() {
        Object companion = HeaderList.Companion;
        String[] strArr = new String[0];
        Object[] array = this.headers.toArray(strArr);
        return new HeaderList((String[]) array);
    }

    /**
     * Names sit at even indexes. On a case-insensitive match the name and the value after it are
     * removed, and i steps back by 2 so that the entry which slid into the same slot is checked
     * next. Example: [A,1,b,2,a,3] with "a" removes A,1 and then a,3, leaving [b,2].
     */
    public void removeHeader(String str) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.headers;
            if (i >= arrayList.size()) {
                return;
            }
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Starts empty with capacity 20 for name and value entries.
     */
    public HeaderSet() {
        this.headers = new ArrayList(20);
    }
}
