/*
 * The base for the API tests: subclasses inherit a MockMvc client and a JdbcTemplate for arranging
 * and checking rows directly. The request helpers build GET, form POST or JSON-body requests, and
 * all of them pass through call. call attaches the admin token, requires HTTP 200 and parses the
 * reply with fastjson, so failures are then read from the body's code and msg.
 */
package cn.tornevia.admin;

import cn.tornevia.admin.util.MdnRegionUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The real application context (as main starts it: the system settings and the number-segment file are loaded first)
 * against the MariaDB, Redis and stand-ins that scripts/services.sh starts; calls go through MockMvc as the
 * stand-in user "admin".
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTestSupport {

    /**
     * call attaches this to every request. A request sent through mvc without it is anonymous, and
     * ApplicationStartTest checks that such a request gets 401 in its body.
     */
    protected static final String TOKEN = "Bearer test-admin-token";

    static {
        // Runs once, when the class is first initialised, so every subclass in the same JVM shares
        // the loaded settings and number-segment data.
        SystemConfigPropertiesUtil.initSystemConfigProperties();
        MdnRegionUtil.init();
    }

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * kv alternates parameter names and values, each turned into text with String.valueOf. For
     * example, getJson(url, "pageNo", 1, "pageSize", 10) sends pageNo=1 and pageSize=10. A
     * trailing name with no value fails the i + 1 < kv.length test and is dropped.
     */
    protected JSONObject getJson(String url, Object... kv) throws Exception {
        MockHttpServletRequestBuilder request = get(url);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            request.param(String.valueOf(kv[i]), String.valueOf(kv[i + 1]));
        }
        return call(request);
    }

    /**
     * Uses the same name and value pairing as getJson, but sends the pairs as POST form
     * parameters.
     */
    protected JSONObject postForm(String url, Object... kv) throws Exception {
        MockHttpServletRequestBuilder request = post(url);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            request.param(String.valueOf(kv[i]), String.valueOf(kv[i + 1]));
        }
        return call(request);
    }

    /**
     * body may be a ready JSON string or any object; withBody decides how it is serialised.
     */
    protected JSONObject postJson(String url, Object body) throws Exception {
        return call(withBody(post(url), body));
    }

    protected JSONObject putJson(String url, Object body) throws Exception {
        return call(withBody(put(url), body));
    }

    /**
     * Sends DELETE with a JSON body. Endpoints that take the id as a query parameter are called as
     * call(delete(...).param(...)) instead.
     */
    protected JSONObject deleteJson(String url, Object body) throws Exception {
        return call(withBody(delete(url), body));
    }

    /** Inserts one row and returns its generated id. */
    public static long insert(JdbcTemplate jdbc, String sql, Object... args) {
        // The holder receives the keys the driver returns, because the statement is prepared with
        // RETURN_GENERATED_KEYS.
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(con -> {
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                // JDBC parameters are 1-based, hence i + 1; args bind to the placeholders in
                // order.
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, keys);
        // getKey throws when the insert yields several key columns and returns null when it yields
        // none, in which case longValue throws. It is static, so tests can pass any JdbcTemplate.
        return keys.getKey().longValue();
    }

    private static MockHttpServletRequestBuilder withBody(MockHttpServletRequestBuilder request, Object body) {
        // A String is sent as it is, because serialising it again would wrap it in quotes; any
        // other object goes through fastjson.
        String json = body instanceof String ? (String) body : JSON.toJSONString(body);
        return request.contentType(MediaType.APPLICATION_JSON).content(json);
    }

    /** Sends the request as the admin user, expects HTTP 200 and returns the CommonResult body. */
    protected JSONObject call(MockHttpServletRequestBuilder request) throws Exception {
        // andExpect fails the test on any status but 200, so helpers cannot observe HTTP errors.
        // The body is decoded as UTF-8 explicitly, so Chinese messages are not read with the mock
        // response's default encoding.
        String body = mvc.perform(request.header("Authorization", TOKEN))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSON.parseObject(body);
    }
}
