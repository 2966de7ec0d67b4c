package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

/**
 * Closing this reader disconnects the wrapped connection, so use it only once the body has been
 * read.
 */
public final class HttpErrorReader implements Closeable {

  public final HttpURLConnection connection;

  public HttpErrorReader(HttpURLConnection con) {
    this.connection = con;
  }

  @Override
  public final void close() {
    connection.disconnect();
  }

  /**
   * Builds a message describing a failed request.
   *
   * @return null for a 2xx response, otherwise a newline separated, human-readable message with the
   *     URL, the status code and the error body
   */
  public final String readErrorBody() {
    try {
      // Any 2xx code (200 to 299) counts as success. If reading the code fails, the full error
      // message is still built.
      if (connection.getResponseCode() / 100 == 2) return null;
    } catch (IOException ignored) {
      // Ignored, default to full error
    }

    try {
      final StringBuilder errorMessage = new StringBuilder();
      errorMessage.append("Unable to fetch ") //
          .append(connection.getURL()) //
          .append(". Failed with ") //
          .append(connection.getResponseCode()) //
          .append("\n");
      final InputStream errorStream = connection.getErrorStream();
      if (errorStream == null) return errorMessage.toString();
      final BufferedReader br =
          new BufferedReader(new InputStreamReader(errorStream));
      final StringBuilder sb = new StringBuilder();
      String line;
      try {
        //noinspection RedundantAssignment
        while ((line = br.readLine()) != null) {
          sb.append(line).append('\n');
        }
      } finally {
        // A failure while closing is swallowed so that the body already read is still returned.
        try {
          br.close();
        } catch (Exception ignored) {
          // Silently ignored
        }
      }
      errorMessage.append(sb.toString());
      return errorMessage.toString();
    } catch (IOException e) {
      Logger.error("get error failed ", e);
      return e.getMessage();
    }
  }
}
