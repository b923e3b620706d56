package unnamed;

/** Compose runtime's Applier, as operations receive it. */
public interface Applier {
}
