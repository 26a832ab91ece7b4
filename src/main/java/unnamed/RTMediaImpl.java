/*
 * RTMedia that records the path of its media file, fixed at construction.
 */
package unnamed;

public final class RTMediaImpl implements RTMedia {
    public final String filePath;

    public RTMediaImpl(String filePath) {
        this.filePath = filePath;
    }
}
