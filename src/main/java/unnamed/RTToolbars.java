/*
 * Holds the check that ends with an IllegalStateException when a toolbar remains registered.
 */
package unnamed;

public final class RTToolbars {
    /** Reached only when a toolbar is still registered with a rich-text manager that is being destroyed. */
    public static void stillRegistered() {
        throw new IllegalStateException("A toolbar is still registered");
    }
}
