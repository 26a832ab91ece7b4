/*
 * Empty final class with no fields or methods; an instance carries only its type and identity.
 */
package unnamed;

public final class NullMarker {
}
