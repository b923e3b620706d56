package unnamed;

/** Whether cancelled futures record the cancellation's cause (off: the shared results are used). */
public final class FutureFlags {
    public static boolean recordCauses;
}
