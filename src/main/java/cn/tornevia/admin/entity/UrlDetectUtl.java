/*
 * Finds a link in message text, follows it with a chosen User-Agent to record its redirect chain,
 * resolves a host to an IP and puts that IP into a coarse class. getContentUrl takes one of the
 * two patterns from getUrlPattern or getUrlPattern2, and the link it finds feeds urlDetect or
 * getDomain. From there, getIp and getIpArea lead from host to address to class. The network
 * methods log their failures and return an empty string, "未知" or a short list rather than throw.
 * All fields are static constants, so one Spring instance serves every caller.
 */
package cn.tornevia.admin.entity;

import cn.hutool.core.util.StrUtil;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpHeaders;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 链接检测工具: 取内容中的链接, 按指定 User-Agent 访问链接并记录跳转链, 解析域名 IP 及 IP 所属区域。
 * IP 区域没有离线地址库可用, 只给出能从地址本身算出的类别(本机/局域网/链路本地/公网未知)。
 */
@Component
public class UrlDetectUtl {

    private static final Logger log = LoggerFactory.getLogger(UrlDetectUtl.class);

    /** 带协议头的链接 */
    private static final Pattern URL_PATTERN =
            Pattern.compile("https?://[A-Za-z0-9.\\-]+(:\\d+)?(/[A-Za-z0-9\\-._~%!$&'()*+,;=:@/?#]*)?");

    /** 不带协议头的链接: 域名或 IPv4, 可带端口和路径 */
    private static final Pattern URL_PATTERN2 =
            Pattern.compile("((?:[A-Za-z0-9\\-]+\\.)+[A-Za-z]{2,}|(?:\\d{1,3}\\.){3}\\d{1,3})(:\\d+)?(/[A-Za-z0-9\\-._~%!$&'()*+,;=:@/?#]*)?");

    /**
     * Applied to connect, socket read and connection lease alike, so each stage of a hop may wait
     * up to five seconds.
     */
    private static final int TIMEOUT_MS = 5000;

    /**
     * Caps the hops HttpClient follows; past it the request fails, and urlDetect returns the hops
     * the context collected before that.
     */
    private static final int MAX_REDIRECTS = 10;

    public Pattern getUrlPattern() {
        return URL_PATTERN;
    }

    /**
     * Matches a bare host ending in a letter TLD of two or more letters, or a dotted IPv4 address,
     * plus an optional port and path. In "访问a.cn/x" it finds "a.cn/x", and inside a link with a
     * scheme it matches from the host on.
     */
    public Pattern getUrlPattern2() {
        return URL_PATTERN2;
    }

    /** 内容中第一个符合规则的链接, 没有时返回空串 */
    public String getContentUrl(String content, Pattern pattern) {
        // Null or blank content gives "" without running the pattern.
        if (StrUtil.isBlank(content)) {
            return "";
        }
        Matcher matcher = pattern.matcher(content);
        // find() returns the first match anywhere in the text; any later links are ignored.
        return matcher.find() ? matcher.group() : "";
    }

    /** 以指定 User-Agent 访问链接, 返回原链接及其后每一次跳转的地址 */
    public List<URI> urlDetect(String url, String userAgent) {
        // The list starts with the requested link, followed by each redirect target in the order
        // it was followed.
        List<URI> uriList = new ArrayList<>();
        URI start;
        try {
            // A string that is not a valid URI, such as one containing a space, gives an empty
            // list rather than one holding only the start.
            start = URI.create(url);
        } catch (IllegalArgumentException e) {
            log.warn("illegal url:{}", url);
            return uriList;
        }
        uriList.add(start);
        // Circular redirects are allowed so a chain that passes the same address twice is still
        // followed, bounded only by MAX_REDIRECTS.
        RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT_MS).setSocketTimeout(TIMEOUT_MS)
                .setConnectionRequestTimeout(TIMEOUT_MS).setMaxRedirects(MAX_REDIRECTS).setCircularRedirectsAllowed(true).build();
        // The context is created outside the try so its redirect list can still be read after the
        // request fails or times out.
        HttpClientContext context = HttpClientContext.create();
        try (CloseableHttpClient client = HttpClients.custom().setDefaultRequestConfig(config)
                .setRedirectStrategy(new LaxRedirectStrategy()).build()) {
            HttpGet get = new HttpGet(start);
            // HttpClient copies the original request headers onto each redirected request, so
            // every hop sees this User-Agent.
            get.setHeader(HttpHeaders.USER_AGENT, userAgent);
            try (CloseableHttpResponse response = client.execute(get, context)) {
                // Only the redirect path matters, so the body is drained and dropped and the final
                // status code is not looked at.
                EntityUtils.consumeQuietly(response.getEntity());
            }
        } catch (Exception e) {
            // Timeouts, DNS failures and a link without a host all end here, and the method still
            // returns what was gathered.
            log.warn("url detect error, url:{}, msg:{}", url, e.getMessage());
        }
        // Null when no redirect took place, which leaves only the start link in the list.
        List<URI> redirects = context.getRedirectLocations();
        if (redirects != null) {
            uriList.addAll(redirects);
        }
        return uriList;
    }

    /** 链接中的主机名 */
    public String getDomain(String url) {
        try {
            String host = URI.create(url).getHost();
            return host == null ? "" : host;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** 域名解析出的 IP, 解析失败返回空串 */
    public String getIp(String domain) {
        if (StrUtil.isBlank(domain)) {
            return "";
        }
        try {
            // Names go through a DNS lookup and the first address found is returned; an IP literal
            // comes back as is.
            return InetAddress.getByName(domain).getHostAddress();
        } catch (Exception e) {
            log.warn("resolve domain error:{}", domain);
            return "";
        }
    }

    /** IP 所属区域: 只区分本机、局域网、链路本地, 公网地址没有地址库时为"未知" */
    public String getIpArea(String ip) {
        if (StrUtil.isBlank(ip)) {
            return "未知";
        }
        try {
            InetAddress address = InetAddress.getByName(ip);
            if (address.isLoopbackAddress() || address.isAnyLocalAddress()) {
                return "本机地址";
            }
            if (address.isSiteLocalAddress()) {
                return "局域网";
            }
            if (address.isLinkLocalAddress()) {
                return "链路本地地址";
            }
        } catch (Exception e) {
            // A host name passed here is resolved by DNS first, and a failed lookup is logged and
            // ends as "未知".
            log.warn("parse ip error:{}", ip);
        }
        return "未知";
    }
}
