package image.decode;

import java.io.IOException;

import p4.z_2;

/**
 * An interface for decoding resources.
 */
public interface ResourceDecoder {
    /**
     * Returns {@code true} if this decoder can decode this data, and {@code false}
     * otherwise.
     *
     * @param source The data that will be attempted to decode.
     * @throws IOException
     */
    boolean handles(Object source, Options options)
            throws IOException;

    /**
     * Decodes the given data into a resource.
     *
     * @param source The data to decode the resource from.
     * @param width  The ideal width for the resource.
     * @param height The ideal height for the resource.
     * @throws IOException
     */
    z_2 decode(Object source, int width, int height, Options options)
            throws IOException;
}
