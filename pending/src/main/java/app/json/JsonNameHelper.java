/*
 * Rewrites the next token of a JSON reader in place so that a later read sees it under a different
 * token code, and throws when the next token is not one of the three codes it accepts. A d_2
 * reader is handled separately: the next map entry is taken from it, and its value and key are fed
 * back through s0. Any other reader simply has its cached peeked code replaced, so no input is
 * consumed.
 */
package app.json;

import com.google.gson.internal.bind.d_2;
import com.google.gson.p_2;

import app.galteto.text.StringUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class JsonNameHelper
{

    public static JsonNameHelper instance;

    public static void promoteNameToValue(JsonStreamReader jsonreader)
        throws IOException
    {
        // For d_2, n0 is called with 5 before the iterator comes from q0. The entry's value goes
        // to s0 first, then its key wrapped in a p_2, and the method returns without touching
        // peeked.
        if (jsonreader instanceof d_2)
        {
            d_2 jsontreereader = (d_2)jsonreader;
            jsontreereader.n0(5);
            Map.Entry entry = (Map.Entry)((Iterator)jsontreereader.q0()).next();
            jsontreereader.s0(entry.getValue());
            jsontreereader.s0(new p_2((String)entry.getKey()));
            return;
        }
        int i1 = jsonreader.peeked;
        int l = i1;
        // A peeked value of 0 makes doPeek fill in the current token code. Any other value is used
        // as the already cached code.
        if (i1 == 0)
        {
            l = jsonreader.doPeek();
        }
        // Each accepted code maps to exactly one replacement: 13 becomes 9, 12 becomes 8 and 14
        // becomes 10.
        if (l == 13)
        {
            jsonreader.peeked = 9;
            return;
        }
        if (l == 12)
        {
            jsonreader.peeked = 8;
            return;
        }
        if (l == 14)
        {
            jsonreader.peeked = 10;
            return;
        } else
        {
            // Any other code ends here. The message joins the token name from StringUtil.tokenName
            // with the reader's location string.
            throw new IllegalStateException((new StringBuilder("Expected a name but was ")).append(StringUtil.tokenName(jsonreader.peek())).append(jsonreader.locationString()).toString());
        }
    }
}
