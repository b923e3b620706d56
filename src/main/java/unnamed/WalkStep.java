package unnamed;

import java.io.File;

// FileTreeWalk's walk state: a directory (listed when reached) or a single file
public class WalkStep {
    public File file;
}
