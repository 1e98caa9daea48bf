/*
 * Returns an unused SMS amount to a customer account by posting a form to the configured fee URL.
 * A single pooled HttpClient is shared by all calls. The JSON reply is parsed into an
 * AmountResult, and a request or read that fails with an IOException, or an empty reply, yields an
 * AmountResult built with "1".
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.entity.AmountResult;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmountUtil {
    private static final Logger log = LoggerFactory.getLogger(AmountUtil.class);
    /**
     * Read once when the class loads; changing the setting later has no effect until restart.
     */
    private static final String FeeURL = SystemConfigPropertiesUtil.getString("feeURL");
    /**
     * Shared by every call, so its per-call settings affect all threads.
     */
    private static HttpClient client = null;

    static {
        // Always true here, since static initialisation runs once per class load.
        if (client == null) {
            // 初始化HttpClient
            MultiThreadedHttpConnectionManager manager = new MultiThreadedHttpConnectionManager();
            //设置连接管理器最大连接数
            HttpConnectionManagerParams params = manager.getParams();
            params.setDefaultMaxConnectionsPerHost(100);// 每个host的最大连接数量
            // The total of 50 is below the per-host limit of 100, so at most 50 requests run at
            // once even against a single fee host.
            params.setMaxTotalConnections(50);// 客户端总并发连接数
            params.setConnectionTimeout(10000);// 客户端和服务进建立连接的timeout
            // Waits up to 60 s for response data; a caller can block that long.
            params.setSoTimeout(60000);//读取返回数据的超时时间
            client = new HttpClient(manager);
        }
    }

    /**
     * spid, userId and leftover are sent as "spid", "userId" and "allnumber", with "opertor" fixed
     * to "returnAmount". A reply that is not valid JSON throws from parseObject and is not caught
     * here.
     */
    public static AmountResult returnAmount(String spid, String leftover, Integer userId) {
        PostMethod post = new PostMethod(FeeURL);
        // 设置请求头的编码
        client.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET, "UTF-8");

        post.addParameter("spid", spid);
        post.addParameter("userId", String.valueOf(userId));
        post.addParameter("allnumber", leftover);
        post.addParameter("opertor", "returnAmount");
        try {
            client.executeMethod(post);
            String resultStr = post.getResponseBodyAsString();
            // The raw reply is logged on every call, together with the parameters.
            log.info("returnAmount error:[" + resultStr + "], params => spId:" + spid + ", userId:" + userId + ", leftover:" + leftover);
            if (StrUtil.isNotBlank(resultStr)) {
                return JSONObject.parseObject(resultStr, AmountResult.class);
            }
        } catch (IOException e) {
            log.error("returnAmount error:[" + e.getMessage() + "], params => spId:" + spid + ", userId:" + userId + ", leftover:" + leftover);
        } finally {
            // Returns the pooled connection whatever the outcome; without it the 50-connection
            // pool would run dry.
            post.releaseConnection();
        }
        // Reached on an IOException or a blank reply.
        return new AmountResult("1");
    }
}
