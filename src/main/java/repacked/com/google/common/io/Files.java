package repacked.com.google.common.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Provides utility methods for working with files.
 */
public class Files {

    /**
     * Prevents instantiation.
     */
    private Files() { }

    /**
     * Writes a character sequence (such as a string) to a file using the given character set.
     *
     * @param from the character sequence to write
     * @param to the destination file
     * @param charset the charset used to encode the output stream
     */
    public static void write(CharSequence from, File to, Charset charset)
            throws IOException {
        // Opening truncates an existing file before anything is written, so a failed encode or
        // write leaves it empty or partial.
        FileOutputStream fileOutputStream = new FileOutputStream(to);
        Throwable primaryException = null;
        try {
            fileOutputStream.write(from.toString().getBytes(charset));
            fileOutputStream.flush();
        } catch (Throwable thrown) {
            primaryException = thrown;
            // Rethrowing a Throwable compiles here because the try body only throws IOException or
            // unchecked errors, so the method still declares just IOException.
            throw thrown;
        } finally {
            // Always true here, since a failed constructor throws before the try is entered.
            if (fileOutputStream != null) {
                if (primaryException != null) {
                    // Keep the original failure and attach any close failure to it
                    try {
                        fileOutputStream.close();
                    } catch (Throwable closeException) {
                        primaryException.addSuppressed(closeException);
                    }
                } else {
                    // With no earlier failure, a close error propagates to the caller.
                    fileOutputStream.close();
                }
            }
        }
    }

}
