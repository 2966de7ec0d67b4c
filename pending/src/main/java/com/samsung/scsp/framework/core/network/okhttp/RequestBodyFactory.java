/*
 * Turns request content into OkHttp request bodies by type. A String is sent from memory. A File
 * or FileInputStream is streamed from the request's range offset in chunks, with progress reports.
 * Anything else, null included, becomes one shared empty body. OkHttpNetworkImpl calls get for
 * every PUT, PATCH and POST part.
 */
package com.samsung.scsp.framework.core.network.okhttp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.samsung.scsp.error.FaultBarrier;
import com.samsung.scsp.error.Logger;
import com.samsung.scsp.framework.core.network.HttpRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

class RequestBodyFactory {
    /**
     * Largest number of bytes read per loop iteration before the sink is flushed.
     */
    private static final int BUFFER_SIZE = 32768;
    private static final Logger logger = Logger.get("RequestBodyFactory");
    /**
     * A single shared instance with no media type, returned for content that is not a String, File
     * or FileInputStream.
     */
    private static final RequestBody EMPTY_BODY = RequestBody.create("", null);

    public RequestBodyFactory() {}

    private static String describeFile(Object obj) {
        return "File: " + ((File) obj).getAbsolutePath();
    }

    private static String describeFileInputStream(Object obj) {
        return "FileInputStream: " + FaultBarrier.get(() -> fileSize(obj), 0).obj;
    }

    private static Number fileSize(Object obj) throws IOException {
        return ((FileInputStream) obj).getChannel().size();
    }

    /**
     * autoclose is true only for streams opened here from a File; a FileInputStream passed in by
     * the caller stays open.
     */
    private static RequestBody fromFileInputStream(HttpRequest httpRequest, String contentType,
            FileInputStream fileInputStream, boolean autoclose) throws IOException {
        long total = fileInputStream.getChannel().size();
        // total is the full file size, taken before the skip; the skip positions the stream at
        // getRange() so writing starts there.
        fileInputStream.skip(httpRequest.getRange());
        return new RequestBody() {
            long transfered = httpRequest.getRange();

            @Override
            public long contentLength() {
                // Example: a 100-byte file with range 40 and length 0 sends 60 bytes; a positive
                // length such as 20 is used as given.
                long length = httpRequest.getLength();
                // without an explicit length the rest of the file after the range is sent
                return length <= 0 ? total - httpRequest.getRange() : length;
            }

            @Override
            public MediaType contentType() {
                return MediaType.parse(contentType);
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                long remaining = contentLength();
                Source source = Okio.source(fileInputStream);
                try {
                    while (remaining > 0) {
                        // Reads at most min(remaining, 32768) bytes into the sink's buffer; -1
                        // marks end of file and stops the loop even if contentLength promised
                        // more.
                        long read = source.read(bufferedSink.getBuffer(), Math.min(remaining, BUFFER_SIZE));
                        if (read == -1) {
                            break;
                        }
                        bufferedSink.flush();
                        remaining -= read;
                        // Progress counts from the range offset against the whole file size: range
                        // 40 plus 60 bytes read reports (100, 100). No report is sent when total
                        // is 0.
                        if (httpRequest.getProgressListener() != null && total > 0) {
                            transfered += read;
                            httpRequest.getProgressListener().onProgress(transfered, total);
                        }
                    }
                } finally {
                    if (autoclose) {
                        fileInputStream.close();
                    }
                }
            }
        };
    }

    /**
     * MediaType.parse(contentType) sets the String body's type; file-based bodies parse the type
     * in contentType().
     */
    public static RequestBody get(HttpRequest httpRequest, Object obj, String contentType) throws IOException {
        if (obj instanceof String) {
            logger.d(() -> describeString(obj));
            return RequestBody.create((String) obj, MediaType.parse(contentType));
        }
        if (obj instanceof File) {
            logger.d(() -> describeFile(obj));
            return fromFileInputStream(httpRequest, contentType, new FileInputStream((File) obj), true);
        }
        if (obj instanceof FileInputStream) {
            logger.d(() -> describeFileInputStream(obj));
            return fromFileInputStream(httpRequest, contentType, (FileInputStream) obj, false);
        }
        logger.d(() -> describeEmptyBody(obj));
        return EMPTY_BODY;
    }

    private static String describeEmptyBody(Object obj) {
        return "EMPTY_BODY: content is null? " + (obj == null);
    }

    private static String describeString(Object obj) {
        return "String: " + ((String) obj);
    }
}
