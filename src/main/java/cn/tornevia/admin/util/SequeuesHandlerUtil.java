/*
 * Builds 18-character message ids from the current time as yyMMddHHmmss, the fixed server digit
 * "2" and a five-digit sequence. The sequence comes from a process-wide atomic counter that starts
 * at 0 and is never reset.
 */
package cn.tornevia.admin.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicLong;

public class SequeuesHandlerUtil {

    //时间格式化
    private static final DateTimeFormatter fdf = DateTimeFormatter.ofPattern("yyMMddHHmmss");
    private static final AtomicLong atomicLong = new AtomicLong();
    //服务标识
    private static final String serverId = "2";

    /**
     * 获取消息id：yyMMddHHmmss + 服务标识1位 + 序号5位
     * @return 消息id
     */
    public static String nextId(){
        // 获取自增序列，只取末5位
        long v = atomicLong.getAndIncrement();

        StringBuffer stringBuffer = new StringBuffer();
        // 第一步 获取yyMMddHHmmss 时间
        String date = fdf.format(LocalDateTime.now());
        stringBuffer.append(date).append(serverId);
        // 第二步，序号规定为5位数

        String value = String.valueOf(v);
        int valueLength = value.length();
        int seqLength = 5;
        // The sequence is left-padded with zeros or cut to its last five digits: 42 gives 00042
        // and 123456 gives 23456, so the suffix cycles every 100000 calls.
        if(valueLength < seqLength){
            for(int i = 0;i < seqLength - valueLength;i++){
                stringBuffer.append("0");
            }
        }else if(valueLength > seqLength){
            value = value.substring(value.length() - 5);
        }
        stringBuffer.append(value);
        // 第三步 序号不足5位时补0或者截取到5位，加上时间得到编码
        return stringBuffer.toString();
    }


    public static void main(String[] args){
        for(int i=0;i<=10001;i++){
            System.out.println(SequeuesHandlerUtil.nextId());
        }

    }
}
