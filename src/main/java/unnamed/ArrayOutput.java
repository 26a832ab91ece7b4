/*
 * Writes byte arrays one after another into a fixed buffer, and refuses any write that would pass
 * limit.
 */
package unnamed;

import java.io.IOException;

public final class ArrayOutput {
    public final int limit;
    public final byte[] buffer;
    public int position;

    public ArrayOutput(int limit, byte[] buffer) {
        this.limit = limit;
        this.buffer = buffer;
    }

    public void write(byte[] bytes) throws IOException {
        // The check subtracts rather than adds, so it cannot overflow: with limit 10 and position
        // 8, a 3-byte write throws and leaves position at 8.
        if (bytes.length > limit - position) {
            throw new IOException("Out of space");
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }
}
