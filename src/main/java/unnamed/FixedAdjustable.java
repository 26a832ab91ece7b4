/*
 * An Adjustable with no state or behavior of its own.
 */
package unnamed;

public final class FixedAdjustable implements Adjustable {
}
