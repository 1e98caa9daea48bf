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
 * Names the Java charset of an uploaded text file: UTF-8 when the bytes decode strictly as UTF-8
 * (plain ASCII included), else the detector's answer when it is a Unicode or CJK multi-byte
 * charset, else GBK (short Chinese text is often guessed as a single-byte Western code page).
 */
public class EncodingDetectUtil {

    private static final String[] MULTI_BYTE = {"UTF-", "GB", "BIG5", "EUC-", "SHIFT_JIS", "ISO-2022-", "HZ-"};

    private EncodingDetectUtil() {
    }

    public static String getJavaEncode(String filePath) {
        File file = new File(filePath);
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            try {
                StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
                return "UTF-8";
            } catch (CharacterCodingException notUtf8) {
                String charset = UniversalDetector.detectCharset(file);
                if (charset != null) {
                    for (String prefix : MULTI_BYTE) {
                        if (charset.startsWith(prefix)) {
                            return charset;
                        }
                    }
                }
                return "GBK";
            }
        } catch (IOException e) {
            // unreadable file: the caller's reader fails on the file itself
            return "UTF-8";
        }
    }
}
