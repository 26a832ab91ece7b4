package unnamed;

public final class z20 {
    /** Reached only when a toolbar is still registered with a rich-text manager that is being destroyed. */
    public static void c() {
        throw new IllegalStateException("A toolbar is still registered");
    }
}
