/*
 * Splits a text into binary SMS parts. The text is encoded as big-endian UCS-2 and cut into
 * 134-byte slices. Each slice gets six header bytes in front: three fixed bytes, a random message
 * id shared by all parts, the part count and the 1-based part number. getMsgContent builds the
 * part count in the shared static msgCount, fills the parts through combinMsgContent and then
 * resets the count with realese, so the method is synchronized.
 */
package cn.tornevia.admin.util;

import java.io.UnsupportedEncodingException;

public class SPLongMsgTool {

    private static byte[] LONG_MESSAGE_HEADER = new byte[] { 0x05, 0x00, 0x03 };

    // 每条消息头长度：头部标识 + 消息id + 总条数 + 当前序号
    private static int BASIC_LENGTH = LONG_MESSAGE_HEADER.length + 3;

    // 拆分条数，以 byte 保存
    private static byte msgCount = 1;

    // 一条短信消息最大内容
    private static int MAX_MSG_LENGTH = 140;

    /** 分割短信 */
    public static synchronized byte[][] getMsgContent(String content) {
        // 将内容按照UCS2编码
        byte[] text_ = UCS2Encoding(content);

        // 计算分割条数：(字节数 - 1) / 每条可容纳字节数 + 1
        msgCount += (text_.length - 1) / (MAX_MSG_LENGTH - BASIC_LENGTH);
        // 拼接内容

        byte[][] msgContent = new byte[msgCount][MAX_MSG_LENGTH];
        // msgCount starts at 1, so the count is ceil(bytes / 134). For example, 68 characters give
        // 136 bytes, and (136 - 1) / 134 + 1 = 2 parts: the first holds 134 text bytes and the
        // second holds 2.
        msgContent = combinMsgContent(msgContent, text_);

        // 数值复位，发送下一条短信
        realese();
        return msgContent;
    }

    private static byte[][] combinMsgContent(byte[][] msgContent, byte[] text) {
        // 分割长度
        int splitLength = MAX_MSG_LENGTH - BASIC_LENGTH;
        int allLength = text.length;

        // 消息id生成
        byte[] msgId = new byte[] { (byte) ((Math.random() * 255)) };

        for (int i = 0; i < msgContent.length; i++) {
            // 将消息的文本转移
            int begin = i * splitLength;
            int lang = 0;
            // Only the last part can run past the end of the text. Its row is reallocated to
            // exactly the header plus the remaining bytes (6 + 2 = 8 in the example), while full
            // parts keep the 140-byte row, which is 6 + 134.
            if ((begin + splitLength) > allLength) {
                lang = allLength - begin;
                msgContent[i] = new byte[lang + BASIC_LENGTH];
            } else {
                lang = splitLength;
            }

            // 短信头部封装
            // 将头文件的内容拷入， 也就是LONG_MESSAGE_HEADER的内容
            System.arraycopy(LONG_MESSAGE_HEADER, 0, msgContent[i], 0, LONG_MESSAGE_HEADER.length);

            // 将msgId拷入
            System.arraycopy(msgId, 0, msgContent[i], LONG_MESSAGE_HEADER.length, 0x01);
            // The byte after the id holds the total part count and the next one holds the part's
            // 1-based position, each written as one byte from SpvMessageUtility.intToBytes.
            System.arraycopy(SpvMessageUtility.intToBytes(msgContent.length, 1), 0, msgContent[i],
                    LONG_MESSAGE_HEADER.length + 0x01, 0x01);
            System.arraycopy(SpvMessageUtility.intToBytes(i + 1, 1), 0, msgContent[i],
                    LONG_MESSAGE_HEADER.length + 0x02, 0x01);
            // 将要发送的短信内容copy一部分到byte[]中
            System.arraycopy(text, begin, msgContent[i], LONG_MESSAGE_HEADER.length + 0x03, lang);
        }

        return msgContent;
    }

    // 以GBK编码进行编码
    private static byte[] GBKEncoding(String content) {
        byte[] text = null;
        if (null != content) {
            try {
                text = content.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return text;
    }

    // 以UCS-2编码进行编码
    private static byte[] UCS2Encoding(String content) {
        byte[] text = null;
        if (null != content) {
            try {
                text = content.getBytes("UnicodeBigUnmarked");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return text;
    }

    // 信息释放
    private static void realese() {
        // Restores the starting value that getMsgContent adds the extra parts to; without it, the
        // next call would count on top of the previous message.
        msgCount = 1;
    }

    /**
     * Gives the same count as getMsgContent but keeps it in a local variable, so it needs no lock
     * and leaves the shared counter untouched.
     */
    public static int getMsgCount(String content) {
        byte[] text_ = UCS2Encoding(content);

        // 计算分割条数：(字节数 - 1) / 每条可容纳字节数 + 1
        int msgCount = 1;
        msgCount += (text_.length - 1) / (MAX_MSG_LENGTH - BASIC_LENGTH);

        return msgCount;
    }

    public static void main(String[] args) {
        String str = "信息测试A信息测试A信息测试A信息测试A信息测试A信息测试A信息测试A信息测试A信息测试A信息测试A信息测试A信息测试A12345678";

        byte[][] conArr = getMsgContent(str);
        System.out.println(conArr.length);
    }
}
