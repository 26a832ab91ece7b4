/*
 * A MessageInfoFactory that holds an array of other factories.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
}
