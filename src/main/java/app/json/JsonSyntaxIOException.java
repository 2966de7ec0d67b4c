/*
 * An IOException that carries only a message, which is passed straight to the superclass.
 */
package app.json;

import java.io.IOException;

public final class JsonSyntaxIOException extends IOException
{

    public JsonSyntaxIOException(String s)
    {
        super(s);
    }
}
