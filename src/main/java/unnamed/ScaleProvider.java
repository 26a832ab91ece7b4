/*
 * Scale settings starting at scale 1 with scaling on disappear turned on; the growing flag changes
 * neither.
 */
package unnamed;

public final class ScaleProvider {
    public float incomingStartScale = 1F;
    public boolean scaleOnDisappear = true;

    public ScaleProvider(boolean growing) {
    }
}
