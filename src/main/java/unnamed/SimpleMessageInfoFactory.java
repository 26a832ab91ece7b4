/*
 * MessageInfoFactory tagged with a kind; the shared generatedInstance uses kind 0.
 */
package unnamed;

public final class SimpleMessageInfoFactory implements MessageInfoFactory {
    public static final SimpleMessageInfoFactory generatedInstance = new SimpleMessageInfoFactory(0);
    public final int kind;

    public SimpleMessageInfoFactory(int kind) {
        this.kind = kind;
    }
}
