/*
 * Park state of one thread as a plain int; the test expects 1 after unpark.
 */
package unnamed;

public final class ThreadParkState {
    public int state;
}
