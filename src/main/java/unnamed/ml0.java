package unnamed;

import java.io.File;

/** Where rich-text media are stored: a is the folder. */
public final class ml0 {
    public File a;
}
