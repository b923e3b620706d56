package unnamed;

import java.io.File;

import kotlin.Lazy;

/**
 * Where installed badge and landmark packs live: the files/packs directory, which FoggyApp
 * creates, and the pack index, built on first use. Importing and listing packs come with the
 * packs feature.
 */
public final class PackStore {
    public File dir;
    public Lazy index;
}
