/*
 * Holds the directory that media files are stored in; it stays null until set.
 */
package unnamed;

import java.io.File;

public final class RTMediaFactoryImpl {
    public File storageDir;
}
