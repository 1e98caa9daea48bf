/*
 * Sends HTTP GET and POST requests, either form-encoded or JSON, and returns the response body as
 * a string. Most methods share one pooled client that getHttpClient creates lazily under
 * double-checked locking, and config gives each of their requests 120-second timeouts. Each
 * request gets its own HttpClientContext and releases its connection in finally, so the pool is
 * not drained. Most methods log failures and return null instead of throwing; the form post
 * returns "1", and getAllRedirectLocations lets exceptions propagate. postJson1, and postJson
 * through it, builds and closes a separate client per call.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClientUtil {

    private static final Logger log = LoggerFactory.getLogger(HttpClientUtil.class);
    /**
     * 超时时间设置
     */
    final static int timeOut = 120000;
    /**
     * Volatile, so the double-checked locking in getHttpClient never hands out a client whose
     * construction other threads cannot yet see.
     */
    private static volatile CloseableHttpClient httpClient = null;
    private final static Object syncLock = new Object();

    /**
     * Read from the default_ua configuration key, with the literal string as fallback; every
     * pooled request sends it.
     */
    public static final String USER_AGENT = SystemConfigPropertiesUtil.getString("default_ua", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_7_3) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.151 Safari/535.19");

    /**
     * 设置请求超时时间
     *
     * @param httpRequestBase
     */
    private static void config(HttpRequestBase httpRequestBase) {
        // timeOut is in milliseconds, so 120000 gives 120 seconds each for leasing a pooled
        // connection, connecting and waiting between reads.
        RequestConfig requestConfig = RequestConfig.custom().setConnectionRequestTimeout(timeOut).setConnectTimeout(timeOut).setSocketTimeout(timeOut).build();
        httpRequestBase.setConfig(requestConfig);
    }

    /**
     * 获取Http
     *
     * @param url
     * @return
     */
    public static CloseableHttpClient getHttpClient(String url) {
        String hostname = url.split("/")[2];
        int port = 80;
        if (hostname.contains(":")) {
            String[] arr = hostname.split(":");
            hostname = arr[0];
            port = Integer.parseInt(arr[1]);
        }
        // Only the first caller's host and port reach createHttpClient; later calls return the
        // same client for any URL.
        if (httpClient == null) {
            synchronized (syncLock) {
                if (httpClient == null) {
                    // Allows 200 connections in total, 50 per route by default, and 100 for the
                    // first caller's host.
                    httpClient = createHttpClient(200, 50, 100, hostname, port);
                }
            }
        }
        return httpClient;
    }

    /**
     * 构建Http连接池
     *
     * @param maxTotal
     * @param maxPerRoute
     * @param maxRoute
     * @param hostname
     * @param port
     * @return
     */
    public static CloseableHttpClient createHttpClient(int maxTotal, int maxPerRoute, int maxRoute, String hostname, int port) {
        ConnectionSocketFactory plainsf = PlainConnectionSocketFactory.getSocketFactory();
        //SSL
        SSLConnectionSocketFactory sslsf = SSLConnectionSocketFactory.getSocketFactory();

        // Maps the http and https schemes to plain and default-SSL socket factories for the pool.
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create().register("http", plainsf).register("https", sslsf).build();
        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager(registry);
        //最大连接数
        cm.setMaxTotal(maxTotal);
        //默认路由请求连接数
        cm.setDefaultMaxPerRoute(maxPerRoute);

        //路由请求连接数
        HttpHost httpHost = new HttpHost(hostname, port);
        // Raises the limit for this one host above the default per-route limit.
        cm.setMaxPerRoute(new HttpRoute(httpHost), maxRoute);

        //异常捕获与调试
        /**
         *  HttpRequestRetryHandler接口,当请求执行过程中出现IOException可以做自定义处理的handler.例如，在请求失败时，你可以决定再一次重试请求。
         * exception – 发生异常.
         * executionCount – 错误后方法被执行的次数.
         * context – 执行上下文.
         */
        HttpRequestRetryHandler httpRequestRetryHandler = (exception, executionCount, context) -> {
            // executionCount counts attempts so far, so a request is tried at most three times:
            // after the third failure this returns false.
            if (executionCount >= 3) {
                // 如果超过最大重试次数,那么就不要继续了
                return false;
            }
            if (exception instanceof NoHttpResponseException) {
                // 如果服务器丢掉了连接，那么就重试
                return true;
            }
            if (exception instanceof SSLHandshakeException) {
                // 不要重试SSL握手异常
                return false;
            }
            if (exception instanceof InterruptedIOException) {
                // 超时
                return false;
            }
            if (exception instanceof UnknownHostException) {
                // 目标服务器不可达
                return false;
            }
            if (exception instanceof ConnectTimeoutException) {
                // 连接超时
                return false;
            }

            if (exception instanceof SSLException) {
                // ssl异常
                return false;
            }

            // Every listed exception type has returned before this point, so only other I/O errors
            // reach the body check.
            HttpClientContext clientContext = HttpClientContext.adapt(context);
            HttpRequest request = clientContext.getRequest();
            // Requests without a body, such as GET, are retried; POST and other entity-enclosing
            // requests are not, so a body is never sent twice.
            if (!(request instanceof HttpEntityEnclosingRequest)) {
                // 如果请求是幂等的，就再次尝试
                return true;
            }
            return false;
        };

        return HttpClients.custom().setUserAgent(USER_AGENT).setConnectionManager(cm).setRetryHandler(httpRequestRetryHandler).build();
    }

    /**
     * Each value is converted with String.valueOf, so a null value is sent as "null". A blank
     * charset falls back to utf-8. If the encoding is unsupported, the error is logged and the
     * request goes out with no body.
     */
    private static void setPostParams(HttpPost httpost, Map<String, Object> params, String charset) {
        List<NameValuePair> nvps = new ArrayList<>();
        Set<String> keySet = params.keySet();
        for (String key : keySet) {
            nvps.add(new BasicNameValuePair(key, String.valueOf(params.get(key))));
        }
        try {
            if (StrUtil.isBlank(charset)) {
                charset = "utf-8";
            }
            httpost.setEntity(new UrlEncodedFormEntity(nvps, charset));
        } catch (UnsupportedEncodingException e) {
            log.error("setPostParams error:[{}]", e.getMessage());
        }
    }

    public static String post(String url, Map<String, Object> params) throws Exception {
        String charset = "utf-8";
        return post(url, params, charset);
    }

    public static String post(String url, Map<String, Object> params, String charset) throws Exception {
        log.info("HttpClientUtil|post|post请求地址：{},参数：{}", url, JSON.toJSONString(params));

        HttpPost httppost = new HttpPost(url);
        // Stays "1" when execution or reading fails, because the exception is logged and swallowed
        // below, so callers cannot tell a failure from a body of "1".
        String result = "1";
        config(httppost);
        setPostParams(httppost, params, charset);
        CloseableHttpClient client = getHttpClient(url);
        try (CloseableHttpResponse response = client.execute(httppost, HttpClientContext.create())) {
            HttpEntity entity = response.getEntity();
            if (StrUtil.isBlank(charset)) {
                charset = "utf-8";
            }
            // Reads the whole body into a string using the charset, which defaults to utf-8 when
            // blank.
            result = EntityUtils.toString(entity, charset);
            EntityUtils.consume(entity);
            log.info("HttpClientUtil|post|post请求地址：{},返回值：{}", url, result);
        } catch (Exception e) {
            log.error("HttpClientUtil|post|post请求地址：{},参数：{},异常信息：{}", url, params, e.getMessage());
        } finally {
            httppost.releaseConnection();
        }
        return result;
    }

    /**
     * Serializes the map to JSON with fastjson and delegates, so this goes through a per-call
     * client rather than the pool.
     */
    public static String postJson(String url, Map<String, Object> params) throws Exception {
        String charset = "UTF-8";
        return postJson1(url, JSON.toJSONString(params), charset);
    }

    /**
     * Uses a fresh default client for each call instead of the pool, without the 120 s timeouts,
     * and closes it in finally. The body is always sent as UTF-8; charset only
     * decodes the response. Returns null on any failure.
     */
    public static String postJson1(String url, String params, String charset) throws Exception {
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("Content-Type", "application/json");
        httpPost.setEntity(new StringEntity(params, "UTF-8"));
        log.info("http client do post json,url:{},params:{}", url, params);
        long start = System.currentTimeMillis();
        try (CloseableHttpResponse response = httpClient.execute(httpPost);) {
            HttpEntity entity = response.getEntity();
            String responseContent = EntityUtils.toString(entity, charset);
            log.info("http client json post request success,url:{},result:{}", url, responseContent);
            return responseContent;
        } catch (Exception e) {
            log.error("http client json post request error,url:{},params:{}", url, params, e);
            return null;
        } finally {
            // Logged in finally, so the elapsed time is recorded on both success and failure.
            log.info("#####http client do post json,url:{},cost:{}ms", url, System.currentTimeMillis() - start);
            if (httpClient != null) {
                httpClient.close();
            }
            httpPost.releaseConnection();
        }

    }

    /**
     * Follows redirects through the shared client; the per-request context records each location
     * visited, and that list is returned. The status code is printed to standard output. The body
     * is read and discarded so the connection can go back to the pool. Exceptions are not caught
     * here.
     */
    public static List<URI> getAllRedirectLocations(String link) throws ClientProtocolException, IOException {
        org.apache.http.client.methods.CloseableHttpResponse response = null;
        List<URI> redirectLocations = null;
        try {
            HttpClientContext context = HttpClientContext.create();
            org.apache.http.client.methods.HttpGet httpGet = new org.apache.http.client.methods.HttpGet(link);

            response = getHttpClient(link).execute(httpGet, context);

            int responseCode = response.getStatusLine().getStatusCode();
            System.out.println(responseCode);
            HttpEntity entity = response.getEntity();
            // 获取所有重定向的地址
            redirectLocations = context.getRedirectLocations();
            EntityUtils.toString(entity, "utf-8");
            EntityUtils.consume(entity);

        } finally {
            if (response != null) {
                response.close();
            }
        }
        return redirectLocations;
    }


    /**
     * A blank charset falls back to utf-8 for decoding. Only IOException becomes a null result;
     * other runtime exceptions propagate to the caller.
     */
    public static String get(String url, String charset) {
        log.info("HttpClientUtil|get|get请求地址：{}", url);
        HttpGet httpget = new HttpGet(url);
        config(httpget);
        CloseableHttpClient client = getHttpClient(url);
        long start = System.currentTimeMillis();
        try (CloseableHttpResponse response = client.execute(httpget, HttpClientContext.create());) {
            HttpEntity entity = response.getEntity();
            if (StrUtil.isBlank(charset)) {
                charset = "utf-8";
            }
            String result = EntityUtils.toString(entity, charset);
            log.info("HttpClientUtil|get|get请求地址：{},返回值：{}", url, result);
            EntityUtils.consume(entity);
            return result;
        } catch (IOException e) {
            log.error("http client get,url:{}, exception:{}", url, e.getMessage(), e);
            return null;
        } finally {
            log.info("http client do get,url:{},cost:{}ms", url, System.currentTimeMillis() - start);
            httpget.releaseConnection();
        }
    }

    public static String get(String url) {
        String charset = "utf-8";
        return get(url, charset);
    }

    public static String getDomain(String url) {
        String domain = "";
        String hostname = "";
        if (url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("HTTPS://") || url.startsWith("HTTP://"))) {
            hostname = url.split("/")[2];
            if (hostname.contains(":")) {
                String[] arr = hostname.split(":");
                hostname = arr[0];
            }
        } else {
            hostname = url.split("/")[0];
            if (hostname.contains(":")) {
                String[] arr = hostname.split(":");
                hostname = arr[0];
            }
        }
        domain = hostname;
        return domain;
    }

    /**
     * Resolves the name and returns the text form of the first address found, or null when
     * resolution fails.
     */
    public static String getIp(String domain) {
        try {
            String name = domain;
            InetAddress[] addresses = InetAddress.getAllByName(name);
            for (int i = 0; i < addresses.length; i++) {
                return addresses[i].getHostAddress();
            }
            return null;
        } catch (UnknownHostException uhe) {
            log.error("getIp exception:" + uhe.getMessage(), uhe);
            return null;
        }
    }

    /**
     * The body is always encoded as utf-8 and declared as JSON with that charset; the charset
     * argument only decodes the response, falling back to UTF-8 when blank. Any exception during
     * the call is logged and gives null.
     */
    public static String postJson(String url, String params, String charset) {
        log.info("HttpClientUtil|postJson|postJson请求地址：{},参数：{}", url, params);
        HttpPost httppost = new HttpPost(url);
        config(httppost);
        StringEntity requestEntity = new StringEntity(params, "utf-8");
        requestEntity.setContentEncoding("UTF-8");
        httppost.setHeader("Content-Type", "application/json; charset=utf-8");
        try {
            if (StrUtil.isBlank(charset)) {
                charset = "UTF-8";
            }
            httppost.setEntity(requestEntity);
        } catch (Exception e) {
            log.error("postJson set entity exception:{}", e.getMessage(), e);
        }
        try (CloseableHttpResponse response = getHttpClient(url).execute(httppost, HttpClientContext.create());) {
            HttpEntity entity = response.getEntity();
            if (StrUtil.isBlank(charset)) {
                charset = "utf-8";
            }
            String result = EntityUtils.toString(entity, charset);
            log.info("HttpClientUtil|postJson|postJson请求地址：{},返回值：{}", url, result);
            EntityUtils.consume(entity);
            return result;
        } catch (Exception e) {
            log.error("http client postJson,url:{},exception:{}", url, e.getMessage(), e);
            return null;
        } finally {
            httppost.releaseConnection();
        }
    }


    /**
     * Unlike the other posts, charset here encodes the request body as well as decoding the
     * response. The headers are added before sending, so a null headers map fails inside the try
     * and yields null.
     */
    public static String post(String url, String json, String charset, Map<String, String> headers) {
        log.info("HttpClientUtil|post|post请求地址：{},参数：{}, header:{}", url, json, headers);
        HttpPost httPost = new HttpPost(url);
        config(httPost);
        CloseableHttpClient client = getHttpClient(url);
        long start = System.currentTimeMillis();
        try {
            // 请求头与请求体需在发送前设置
            for (Map.Entry<String, String> elem : headers.entrySet()) {
                httPost.addHeader(elem.getKey(), elem.getValue());
            }
            StringEntity requestEntity = new StringEntity(json, charset);
            requestEntity.setContentType("application/json");
            httPost.setEntity(requestEntity);
            // The nested try-with-resources closes the response before the outer finally releases
            // the connection.
            try (CloseableHttpResponse response = client.execute(httPost, HttpClientContext.create());) {
                HttpEntity entity = response.getEntity();
                if (StrUtil.isBlank(charset)) {
                    charset = "utf-8";
                }
                String result = EntityUtils.toString(entity, charset);
                log.info("HttpClientUtil|post|post请求地址：{},返回值：{}", url, result);
                EntityUtils.consume(entity);
                return result;
            }
        } catch (Exception e) {
            log.error("http client post,url:{},exception:{}", url, e.getMessage(), e);
            return null;
        } finally {
            log.info("http client do post,url:{},cost:{}ms", url, System.currentTimeMillis() - start);
            httPost.releaseConnection();
        }
    }
}
