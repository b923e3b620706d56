/*
 * Turns stored column values back into work types: the four int decoders and the trigger-set
 * decoder hand straight on to androidx.work's own converters, while network requests are encoded
 * and decoded here. networkRequestToByteArray and byteArrayToNetworkRequest are inverses over one
 * format: a count of transport types followed by each one, then a count of capabilities followed
 * by each one, all as big-endian ints. A null wrapper or a wrapper with no request encodes to an
 * empty array, and a null or empty array decodes to a wrapper holding null.
 */
package unnamed;

import android.net.NetworkRequest;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;

/** WorkManager's WorkTypeConverters; the columns WorkManager 2.9 knows hand on to it. */
public final class WorkTypeConverters {
    /**
     * Only static members, so no instances.
     */
    private WorkTypeConverters() {
    }

    public static WorkInfo.State intToState(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    public static BackoffPolicy intToBackoffPolicy(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static NetworkType intToNetworkType(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value);
    }

    public static LinkedHashSet byteArrayToContentUriTriggers(byte[] bytes) {
        // Copies the library's set into a LinkedHashSet, so the returned set keeps the iteration
        // order it had when read.
        return new LinkedHashSet<>(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }

    /** Transport types, then capabilities, each as a count and ints; empty for no request. */
    public static byte[] networkRequestToByteArray(NetworkRequestCompat request) {
        NetworkRequest value = request == null ? null : request.networkRequest;
        if (value == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            // The two lists are written in a fixed order that the reader depends on; one transport
            // type and one capability give four ints, 16 bytes: 1, the type, 1, the capability.
            for (int[] list : new int[][] {value.getTransportTypes(), value.getCapabilities()}) {
                out.writeInt(list.length);
                for (int item : list) {
                    out.writeInt(item);
                }
            }
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream does not fail on I/O, so the checked exception is
            // rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static NetworkRequestCompat byteArrayToNetworkRequest(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new NetworkRequestCompat(null);
        }
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            // Each count is read first and then that many ints; a truncated array ends in an
            // EOFException, which is rethrown as IllegalStateException.
            for (int i = in.readInt(); i > 0; i--) {
                builder.addTransportType(in.readInt());
            }
            for (int i = in.readInt(); i > 0; i--) {
                // Capabilities come second, matching the writer; swapping these two loops would
                // mix types and capabilities on every stored row.
                builder.addCapability(in.readInt());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new NetworkRequestCompat(builder.build());
    }
}
