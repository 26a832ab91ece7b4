/*
 * Marker interface; CompositeMessageInfoFactory groups several of these.
 */
package unnamed;

public interface MessageInfoFactory {
}
