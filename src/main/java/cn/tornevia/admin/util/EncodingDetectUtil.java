package cn.tornevia.admin.util;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.mozilla.universalchardet.UniversalDetector;

/**
 * Names the Java charset of an uploaded text file (UTF-8, GBK/GB18030, ...).
 */
public class EncodingDetectUtil {

    private EncodingDetectUtil() {
    }

    /**
     * Charset name for an InputStreamReader; an unreadable file gives UTF-8 (the reader then fails
     * on the file itself).
     */
    public static String getJavaEncode(String filePath) {
        File file = new File(filePath);
        try {
            String charset = UniversalDetector.detectCharset(file);
            if (charset != null) {
                return "US-ASCII".equals(charset) ? "UTF-8" : charset;
            }
            // Undecided: UTF-8 when the bytes decode strictly as such, else the Chinese ANSI code page.
            StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(Files.readAllBytes(file.toPath())));
            return "UTF-8";
        } catch (CharacterCodingException e) {
            return "GBK";
        } catch (IOException e) {
            return "UTF-8";
        }
    }
}
