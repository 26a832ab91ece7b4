/*
 * Marker type for rich-text media objects; the manager subscribes to bus events of this type.
 */
package unnamed;
public interface RTMedia {
}
