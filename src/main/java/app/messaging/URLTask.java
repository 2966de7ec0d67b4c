/*
 * Downloads a notification image on a worker thread. download() checks the declared length, reads
 * the stream in 8 KiB chunks while counting bytes, then decodes the result. close() cancels
 * whatever future holds at that moment.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

/**
 * The download of a notification's image. future is the running download and task its result;
 * close() stops it. Images larger than 1 MiB are refused.
 */
public class URLTask implements Closeable {

    private static final int MAX_IMAGE_SIZE_BYTES = 1024 * 1024;

    public final URL url;
    public volatile Future future;
    public Task task;

    public URLTask(URL url) {
        this.url = url;
    }

    /** Downloads and decodes the image; runs on a worker thread. */
    public Bitmap download() throws IOException {
        Log.i("FirebaseMessaging", "Starting download of: " + url);
        URLConnection connection = url.openConnection();
        // getContentLength returns -1 when the length is unknown, so a missing header passes this
        // check and the limit is then enforced while reading.
        if (connection.getContentLength() > MAX_IMAGE_SIZE_BYTES) {
            throw new IOException("Content-Length exceeds max size of " + MAX_IMAGE_SIZE_BYTES);
        }
        byte[] bytes;
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                // Checked after each chunk, so at most 8 KiB past the limit is buffered before
                // failing; for example, 1,048,577 bytes fails.
                if (out.size() > MAX_IMAGE_SIZE_BYTES) {
                    throw new IOException("Image exceeds max size of " + MAX_IMAGE_SIZE_BYTES);
                }
            }
            bytes = out.toByteArray();
        }
        // decodeByteArray returns null for undecodable data, and this turns that into an
        // IOException that ImageDownloadRunnable reports as the failure.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        return bitmap;
    }

    @Override
    public void close() {
        // Read once into a local because future is volatile and may change between the null check
        // and the cancel call.
        Future running = future;
        if (running != null) {
            running.cancel(true);
        }
    }
}
