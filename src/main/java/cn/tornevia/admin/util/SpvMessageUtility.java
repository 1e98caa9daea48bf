package cn.tornevia.admin.util;

public class SpvMessageUtility {

    /** The low byteCount bytes of value, most significant first. */
    public static byte[] intToBytes(int value, int byteCount) {
        byte[] bytes = new byte[byteCount];
        for (int i = byteCount - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }
}
