/*
 * Format tag with one shared HTML instance, compared by identity.
 */
package unnamed;

public final class RTFormat {
    public static final RTFormat HTML = new RTFormat();
}
