/*
 * Presents the contents of several files, given as File elements of an enumeration, as one input
 * stream. Only one FileInputStream is open at a time.
 */
package oblanex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * Reads the files of an enumeration one after another as a single stream.
 */
public final class ConcatenatedFileStream extends InputStream {
    private final Enumeration sources;
    private InputStream currentStream;

    public ConcatenatedFileStream(Enumeration sources) throws IOException {
        this.sources = sources;
        this.openNextStream();
    }

    /**
     * Closes the current file before taking the next element. When the enumeration runs out,
     * currentStream becomes null, and every read method treats that null as end of stream.
     * Elements must be File objects, or the cast fails.
     */
    final void openNextStream() throws IOException {
        if (this.currentStream != null) {
            this.currentStream.close();
        }
        this.currentStream = this.sources.hasMoreElements() ? new FileInputStream((File)this.sources.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        // Closes only the file that is still open. Elements not yet taken from the enumeration are
        // never opened.
        super.close();
        if (this.currentStream != null) {
            this.currentStream.close();
            this.currentStream = null;
        }
    }

    @Override
    public final int read() throws IOException {
        // Skips files that are empty or used up. For example, files of 0 and 2 bytes return the
        // two bytes of the second file and then -1.
        while (this.currentStream != null) {
            int value = this.currentStream.read();
            if (value != -1) return value;
            this.openNextStream();
        }
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // The null check comes before the argument checks, so after the end of stream a null
        // buffer or a bad range returns -1 instead of throwing.
        if (this.currentStream == null) {
            return -1;
        }
        // Throws NullPointerException for a null buffer before the range is checked.
        buffer.getClass();
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        // One call never reads across a file boundary. With files of 3 and 5 bytes and a request
        // for 8 bytes, the calls return 3, then 5, then -1. A count of zero or -1 from the current
        // file moves on to the next file.
        do {
            int count;
            if ((count = this.currentStream.read(buffer, offset, length)) > 0) return count;
            this.openNextStream();
        } while (this.currentStream != null);
        return -1;
    }
}
