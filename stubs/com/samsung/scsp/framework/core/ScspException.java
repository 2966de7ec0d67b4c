/*
 * Stand-in for the vendor cloud SDK's (SCSP) checked exception. The real SDK reports server and
 * network failures with a numeric result code (rcode) and a message (rmsg); the stand-ins of the
 * cloud helper throw it the same way.
 */
package com.samsung.scsp.framework.core;

public class ScspException extends Exception {
    /** Marker of the classes that hold result code constants. */
    public interface Code {
    }

    public final int rcode;
    public final String rmsg;

    public ScspException(int rcode, String rmsg) {
        super(rmsg);
        this.rcode = rcode;
        this.rmsg = rmsg;
    }

    public ScspException(int rcode, String rmsg, Throwable cause) {
        super(rmsg, cause);
        this.rcode = rcode;
        this.rmsg = rmsg;
    }
}
