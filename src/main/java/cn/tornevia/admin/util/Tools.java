/*
 * Groups stateless helpers (phone-number check, random passwords, emoji detection, tab-separated
 * key=value parsing, MD5 hex) with three HTTP calls to remote billing and audit services.
 * deductionSpFee and returnAmount post form parameters to feeURL through the handler client.
 * reserveSend posts a JSON body to audit_url through the separate client. Each call releases its
 * connection in finally. Both clients are built in the static blocks, and feeURL is read from
 * SystemConfigPropertiesUtil once at class initialization, so the configuration must be loaded
 * before this class is first used.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Tools {
    private final static Logger logger = LoggerFactory.getLogger(Tools.class);
    /**
     * Uppercase digits, so encodeByMD5 produces uppercase hex.
     */
    private static final String[] hexDigits = new String[]{"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};

    /**
     * A 1 followed by exactly ten digits, eleven characters in all, for example 13800000000.
     */
    private static final String PHONEREG = "1([\\d]{10})";

    private static final Pattern PHONE_PATTERN = Pattern.compile(PHONEREG);

    private static final SecureRandom RANDOM = new SecureRandom();

    public static Boolean valiadMdn(String mdn) {
        // matches() requires the whole string to fit, so +8613800000000 or a twelve-digit number
        // fails, and a null mdn throws NullPointerException.
        Matcher m = PHONE_PATTERN.matcher(mdn);
        return m.matches();
    }

    public static boolean isEmpty(String s) {
        // The literal text "null" also counts as empty, while whitespace-only text does not.
        return (s == null || "".equals(s) || "null".equals(s));
    }

    private static int rand(Integer minNum, Integer maxNum) {
        // Result lies in [minNum, maxNum) because nextDouble is below 1, so rand(0, 2) gives 0 or
        // 1 and rand(0, 26) gives 0 to 25.
        return (int) (RANDOM.nextDouble() * (maxNum - minNum) + minNum);
    }

    public static String getPwd(Integer num) {
        String[] text = {"abcdefghijklmnopqrstuvwxyz","1234567890"};
        String pw = "";
        for (int i = 0; i < num; i++) {
            // Each character first picks letters or digits with equal odds, so a given digit (1 in
            // 20) is likelier than a given letter (1 in 52), and num 0 returns an empty string.
            int n = rand(0, 2);
            pw += text[n].charAt(rand(0, text[n].length()));
        }
        return pw;
    }

    private static HttpClient handler = null;
    /**
     * Read once when Tools initializes, so if the configuration is not yet loaded or lacks feeURL
     * it stays null for the life of the class.
     */
    private static final String feeURL = SystemConfigPropertiesUtil.getString("feeURL");
    /**
     * 到计费去进行扣费
     * @return result: 0 扣费成功, 其他失败; 成功时 remain 为剩余额度
     */
    public static Map<String, Integer> deductionSpFee(String spid, String leftover, String userId) {
        // Starts at 1 so any path that does not reach returnCode 0 reports failure.
        int result = 1;//扣费发送结果 0成功 其他失败
        Map<String, Integer> map = new HashMap<>();
        map.put("result", result);
        PostMethod post = new PostMethod(feeURL);
        // Sets the charset on the shared client's params, which affects every request sent through
        // handler, not just this post.
        handler.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET,"UTF-8");
        post.addParameter("spid", spid);
        post.addParameter("userId", userId);
        post.addParameter("allnumber", leftover);
        // The two billing calls send the same parameters and differ only in this value.
        post.addParameter("opertor", "deduction");

        try {
            handler.executeMethod(post);
            String resultStr = post.getResponseBodyAsString();
            logger.info("response:[{}]", resultStr);
            JSONObject json = JSONObject.parseObject(resultStr);
            String returnCode = json.getString("returnCode");
            if ("0".equals(returnCode)) {
                result = 0;
                map.put("result", result);
                String remain = json.getString("leftover");
                // An empty or non-numeric leftover in a successful reply still reports success,
                // with remain 0.
                int leftoverNum = 0;
                if (StrUtil.isNotBlank(remain)) {
                    try {
                        leftoverNum = Integer.valueOf(remain);
                    } catch (NumberFormatException e) {
                        logger.error("number computed exception, remain:{}, msg:{}", remain, e.getMessage());
                    }
                }
                // remain is put only on success, so callers must check result before reading it.
                map.put("remain", leftoverNum);
                logger.info("spId:{},deduction:{},now remain:{}", spid, leftover, remain);
            } else {
                logger.info("deduction error:{}", json.getString("description"));
            }

        } catch (IOException e) {
            // On IOException the map still holds result 1 and no remain.
            logger.error("doCharge exception:{}", e.getMessage(), e);
        }finally {
            // Frees the pooled connection so later calls through the same manager can reuse it.
            post.releaseConnection();
        }
        return map;
    }



    /**
     * 任务超时/操作失败按照之前占位的条数退还额度
     * @param spid
     * @param leftover
     * @param userId
     * @return 计费返回的 returnCode(0 成功), 无响应或异常时为 1
     */
    public static int returnAmount(String spid, String leftover, Integer userId) {
        PostMethod post = new PostMethod(feeURL);
        handler.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET,"UTF-8");
        post.addParameter("spid", spid);
        post.addParameter("userId", String.valueOf(userId));
        post.addParameter("allnumber", leftover);
        post.addParameter("opertor", "returnAmount");
        try {
            handler.executeMethod(post);
            String resultStr = post.getResponseBodyAsString();
            if(StrUtil.isBlank(resultStr)) {
                logger.error("return amount result is null, spId:{}, leftOver:{}, userId:{}", spid,leftover,userId);
                return 1;
            }
            logger.info("return amount, spId:{}, leftOver:{}, userId:{} response:[{}]", spid, leftover, userId,resultStr);
            JSONObject resObj = JSONObject.parseObject(resultStr);
            // Reads returnCode as an int, while a blank body or an IOException gives 1 instead.
            return resObj.getIntValue("returnCode");
        } catch (IOException e) {
            logger.error("return amount exception,url:{}, spId:{}, leftOver:{}, userId:{}", feeURL, spid, leftover, userId);
            return 1;
        }finally {
            post.releaseConnection();
        }
    }

    /**
     * The surrogate-pair ranges cover U+1F000 to U+1F7FF and the last range covers U+2600 to
     * U+27FF, so symbols outside these blocks, such as U+1F900 and above, are not detected.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public static boolean containsEmoji(String content) {
        if (content == null) {
            return false;
        }
        Matcher emojiMatcher = EMOJI_PATTERN.matcher(content);
        // find() succeeds on the first match anywhere in the text.
        return emojiMatcher.find();
    }

    private static HttpClient client = null;

    public static int reserveSend(String taskId, String spid, String audit_type, String allNumber, String total, String sp_audit_number, String send_type, String task_type,
                                   Integer otype, Integer uid) {
        // Unlike the billing calls, 0 is the fallback returned for a blank reply, a null parse or
        // any exception.
        int lockReserveResult = 0;
        // Read on every call, so it always reflects the current shared table, unlike feeURL.
        String auditUrl = SystemConfigPropertiesUtil.getString("audit_url");
        logger.info("auditTask url ----------> {}", auditUrl);
        PostMethod post = new PostMethod(auditUrl);

        try {
            JSONObject conditions = new JSONObject();
            conditions.put("taskid",taskId);
            conditions.put("spid",spid);
            conditions.put("uId",uid);
            conditions.put("audit_type",audit_type);
            conditions.put("allnumber",allNumber);
            conditions.put("total",total);
            conditions.put("sp_audit_number",sp_audit_number);
            conditions.put("send_type",send_type);
            conditions.put("task_type",task_type);
            conditions.put("otype",otype);
            // Sent as a JSON body, unlike the form parameters of the billing calls.
            post.setRequestEntity(new StringRequestEntity(conditions.toJSONString(), "application/json", "UTF-8"));
            client.executeMethod(post);
            String resultStr = post.getResponseBodyAsString();
            if(StrUtil.isBlank(resultStr)) {
                logger.error("reserveSend result isnull, params => {}", conditions);
                return lockReserveResult;
            }
            logger.info("reserveSend params:{},result:{}", conditions, resultStr);
            JSONObject res = JSONObject.parseObject(resultStr);
            if(res == null) return lockReserveResult;

            String ja = res.getString("returnCode");
            // A missing or non-numeric returnCode makes parseInt throw, and the catch below then
            // returns 0.
            return Integer.parseInt(ja);
        } catch (Exception e) {
            logger.error("reserveSend error:{}",e.getMessage(),e);
            return lockReserveResult;
        } finally {
            post.releaseConnection();
        }
    }

    static {
        // Static initializers run in textual order, so this block runs after the handler = null
        // field initializer and leaves handler set before any static method runs.
        MultiThreadedHttpConnectionManager manager = new MultiThreadedHttpConnectionManager();
        HttpConnectionManagerParams params = manager.getParams();
        params.setDefaultMaxConnectionsPerHost(100);
        params.setMaxTotalConnections(50);
        params.setConnectionTimeout(10000);
        // Timeouts are in milliseconds: 10 s to connect and 60 s waiting for data.
        params.setSoTimeout(60000);
        handler = new HttpClient(manager);
    }

    static {
        MultiThreadedHttpConnectionManager manager = new MultiThreadedHttpConnectionManager();
        HttpConnectionManagerParams params = manager.getParams();
        params.setDefaultMaxConnectionsPerHost(100);
        params.setMaxTotalConnections(50);
        params.setConnectionTimeout(10000);
        params.setSoTimeout(60000);
        // Same settings as handler but a separate manager, so audit calls and billing calls do not
        // share a connection pool.
        client = new HttpClient(manager);
    }

        /**
         * Keys stop at = or tab and values stop at tab, so a value may itself contain =.
         */
        private static final Pattern parserLinePattern = Pattern.compile("([^=\t]+)=([^\t]*)");
        public static Properties parseLine(String line){
            Matcher m = parserLinePattern.matcher(line);
            Properties result = new Properties();
            while(m.find()){
                String key = m.group(1);
                String value = m.group(2);
                // Keys are uppercased and a repeated key keeps its last value, so a=1\tb=x=y gives
                // A=1 and B=x=y, and text without = adds nothing.
                result.put(key.toUpperCase(), value);
            }
            return result;
        }

    /**
     * MD5
     */
    public static String encodeByMD5(String originString){
        // A null input skips hashing and returns null; getBytes uses the platform default charset,
        // so non-ASCII input depends on that setting.
        if (originString != null){
            try{
                //创建具有指定算法名称的信息摘要
                MessageDigest md5= MessageDigest.getInstance("MD5");
                //使用指定的字节数组对摘要进行最后更新，然后完成摘要计算
                byte[] results = md5.digest(originString.getBytes());
                //将得到的字节数组变成字符串返回
                String result = byteArrayToHexString(results);
                // Always 32 hex characters, two per digest byte.
                return result;
            }catch(Exception ex){
                // A failure is printed rather than logged and falls through to return null.
                ex.printStackTrace();
            }
        }
        return null;
    }
    /**
     * 转换字节数组为十六进制字符串
     */
    private static String byteArrayToHexString(byte[] b){
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++){
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    private static String byteToHexString(byte b){
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        // Always two digits per byte so leading zeros are kept, for example 10 gives 0A.
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }
}
