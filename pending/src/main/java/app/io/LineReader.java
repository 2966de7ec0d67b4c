/*
 * Reads text lines from a file stream through one reusable 8192-byte buffer, where pos and end
 * bound the bytes not yet consumed. readLine returns a line found inside the current buffer, or
 * copies the remainder into a LineBuffer and refills until a line feed appears. close releases the
 * buffer, and every later readLine then fails. Both methods lock on the stream, so callers on
 * different threads run one at a time.
 */
package app.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import app.stream.LineBuffer;

public final class LineReader implements Closeable {
   public byte[] buf;
   public final Charset charset;
   public int end;
   public int pos;
   public final InputStream stream;

   public LineReader(FileInputStream stream, Charset charset) {
      // Only the charset in TypedHolder.SUPPORTED_CHARSET is accepted; any other throws before the
      // stream is stored.
      if (!charset.equals(TypedHolder.SUPPORTED_CHARSET)) {
         throw new IllegalArgumentException("Unsupported encoding");
      } else {
         this.stream = stream;
         this.charset = charset;
         this.buf = new byte[8192];
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized (this.stream) {
         // A null buffer marks the reader closed, so a second close does not close the stream
         // again.
         if (this.buf != null) {
            this.buf = null;
            this.stream.close();
         }
      }
   }

   public final String readLine() throws IOException {
      synchronized (this.stream) {
         byte[] current = this.buf;
         if (current == null) {
            throw new IOException("LineReader is closed");
         }

         if (this.pos >= this.end) {
            int read = this.stream.read(current, 0, current.length);
            // End of stream is reported as EOFException, never as a null line.
            if (read == -1) {
               throw new EOFException();
            }

            this.pos = 0;
            this.end = read;
         }

         // fast path: the whole line is already in the buffer
         for (int index = this.pos; index != this.end; index++) {
            byte[] data = this.buf;
            if (data[index] == 10) {
               int start = this.pos;
               int lineEnd;
               // A carriage return just before the line feed is dropped: for buffered bytes
               // "ab\r\n" at pos 0, index is 3, lineEnd becomes 2, the line is "ab" and pos moves
               // to 4.
               if (index != start) {
                  lineEnd = index - 1;
                  if (data[lineEnd] != 13) {
                     lineEnd = index;
                  }
               } else {
                  lineEnd = index;
               }

               String line = new String(data, start, lineEnd - start, this.charset.name());
               this.pos = index + 1;
               return line;
            }
         }

         // the line spans several reads, so collect it in a growing buffer
         LineBuffer out = new LineBuffer(this, this.end - this.pos + 80);

         while (true) {
            byte[] data = this.buf;
            int start = this.pos;
            out.write(data, start, this.end - start);
            // Marking the buffer empty before the read means that if read throws, the next call
            // refills instead of copying the same bytes again.
            this.end = -1;
            byte[] target = this.buf;
            int read = this.stream.read(target, 0, target.length);
            if (read == -1) {
               throw new EOFException();
            }

            this.pos = 0;
            this.end = read;

            for (int index = 0; index != this.end; index++) {
               byte[] chunk = this.buf;
               if (chunk[index] == 10) {
                  int chunkStart = this.pos;
                  if (index != chunkStart) {
                     out.write(chunk, chunkStart, index - chunkStart);
                  }

                  this.pos = index + 1;
                  return out.toString();
               }
            }
         }
      }
   }
}
