/*
 * Holds JAVA_EXCEPTION, the -1 code reported when a caught exception is not an ScspException.
 */
package com.samsung.wearable.cloudhelper.scsp.exception;

import com.samsung.scsp.framework.core.ScspException;

public final class ErrorCode implements ScspException.Code {
    public static final ErrorCode INSTANCE = new ErrorCode();
    public static final int JAVA_EXCEPTION = -1;

    private ErrorCode() {
    }
}
