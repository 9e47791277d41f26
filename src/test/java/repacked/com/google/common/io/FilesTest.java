/*
 * Tests Files.write on real files in a per-test temporary folder: replacing content in a given
 * charset, targeting a directory, and passing on a failure raised by the text.
 */
package repacked.com.google.common.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilesTest {

    /**
     * Creates a fresh temporary directory before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writeReplacesContentInGivenCharset() throws Exception {
        File file = folder.newFile();
        // Longer old content shows that the write truncates the file instead of leaving a tail
        // behind the new bytes.
        java.nio.file.Files.writeString(file.toPath(), "older and much longer content");
        String text = "Grüße, 世界";
        // The non-ASCII characters make the written bytes depend on the charset actually used.
        Files.write(text, file, StandardCharsets.UTF_16BE);
        assertArrayEquals(text.getBytes(StandardCharsets.UTF_16BE),
                java.nio.file.Files.readAllBytes(file.toPath()));
    }

    @Test
    public void writeToFolderThrowsFileNotFound() {
        // The root is a directory, so opening it for output fails.
        assertThrows(FileNotFoundException.class,
                () -> Files.write("text", folder.getRoot(), StandardCharsets.UTF_8));
    }

    @Test
    public void failureWhileWritingReachesCallerAsThrown() throws Exception {
        IllegalStateException failure = new IllegalStateException();
        // Every accessor throws the same instance, so assertSame proves the exception reaches the
        // caller unwrapped.
        CharSequence broken = new CharSequence() {
            public int length() { return 0; }
            public char charAt(int index) { throw failure; }
            public CharSequence subSequence(int start, int end) { throw failure; }
            @Override
            public String toString() { throw failure; }
        };
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> Files.write(broken, folder.newFile(), StandardCharsets.UTF_8)));
    }

}
