/*
 * Empty marker; HcmBinaryFile stores one per entry record it reads.
 */
package fenravo;

public final class BinaryEntry {
}
