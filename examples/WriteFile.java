/*
 * Writes the second argument into the file named by the first, encoded with the charset named by
 * the third.
 */
import java.io.File;
import java.nio.charset.Charset;
import repacked.com.google.common.io.Files;

/**
 * Writes a text to a file: {@code WriteFile <file> <text> <charset>}.
 */
public class WriteFile {

    public static void main(String[] args) throws Exception {
        Files.write(args[1], new File(args[0]), Charset.forName(args[2]));
    }

}
