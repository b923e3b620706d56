package unnamed;

/** kotlin's LazyThreadSafetyMode under ViewBinderFunction's name. */
public enum ThreadMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
