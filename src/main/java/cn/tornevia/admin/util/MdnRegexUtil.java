/*
 * Classifies a phone number by carrier with three regular expressions, tested in the order unicom,
 * telecom, mobile. process loads each expression from its Redis key, falls back to the config file
 * when that key is blank, and compiles all three. isValid needs process to have run at least once,
 * since the patterns start null. The PostConstruct hook stores the Spring bean in a static field,
 * so getInstance can hand it to code that has no injection.
 */
package cn.tornevia.admin.util;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class MdnRegexUtil {
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    @Qualifier("redisStringTemplate")
    public void setRedisTemplate(RedisTemplate<String, String> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    private static final Logger log = LoggerFactory.getLogger(MdnRegexUtil.class);

    private static final String REDIS_UNICOM_SEGMENT_NUMBER = "unicom_segment_number";
    private static final String REDIS_MOBILE_SEGMENT_NUMBER = "mobile_segment_number";
    private static final String REDIS_TELECOM_SEGMENT_NUMBER = "telecom_segment_number";


    private static MdnRegexUtil instance = null;
    private Pattern lt;
    private Pattern dx;
    private Pattern yd;

    /**
     * Blank covers a missing key, an empty value and whitespace; any of them falls back to the
     * config value, and the same rule holds in the two methods below.
     */
    private String getUnicomRegex() {
        String unicomRegex = redisTemplate.opsForValue().get(REDIS_UNICOM_SEGMENT_NUMBER);
        if(StringUtils.isBlank(unicomRegex)) {
            log.debug("get lt_regexp from config file");
            unicomRegex = SystemConfigPropertiesUtil.getString("lt_regexp");
        }
        log.debug("lt_regexp: " + unicomRegex);
        return unicomRegex;
    }

    private String getMobileRegex() {
        String mobileRegex = redisTemplate.opsForValue().get(REDIS_MOBILE_SEGMENT_NUMBER);
        if(StringUtils.isBlank(mobileRegex)) {
            log.debug("get yd_regexp from config file");
            mobileRegex = SystemConfigPropertiesUtil.getString("yd_regexp");
        }
        log.debug("yd_regexp: " + mobileRegex);
        return mobileRegex;
    }

    private String getTelecomRegex() {
        String telecomRegex = redisTemplate.opsForValue().get(REDIS_TELECOM_SEGMENT_NUMBER);
        if(StringUtils.isBlank(telecomRegex)) {
            log.debug("get dx_regexp from config file");
            telecomRegex = SystemConfigPropertiesUtil.getString("dx_regexp");
        }
        log.debug("dx_regexp: " + telecomRegex);
        return telecomRegex;
    }


    /**
     * 按号段判断运营商：联通 1，电信 2，移动 3，无法匹配 -1
     */
    public int isValid(String mdn) {
        if(lt.matcher(mdn).matches()) {
            return 1;
        }else if(dx.matcher(mdn).matches()) {
            return 2;
        }else if (yd.matcher(mdn).matches()) {
            return 3;
        }
        return -1;
    }

    public void process() {
        try {
            String lt_regexp = getUnicomRegex();
            String dx_regexp = getTelecomRegex();
            String yd_regexp = getMobileRegex();

            // Compiling starts only after all three reads, so a Redis failure leaves every pattern
            // as it was; a compile failure part-way leaves the earlier patterns new and the later
            // ones old.
            lt = Pattern.compile(lt_regexp);
            dx = Pattern.compile(dx_regexp);
            yd = Pattern.compile(yd_regexp);

        } catch (Exception e) {
            log.error("MdnRegexUtil process error", e);
            // Until a run succeeds, the patterns come from the config file.
            if (lt == null || dx == null || yd == null) {
                lt = Pattern.compile(SystemConfigPropertiesUtil.getString("lt_regexp"));
                dx = Pattern.compile(SystemConfigPropertiesUtil.getString("dx_regexp"));
                yd = Pattern.compile(SystemConfigPropertiesUtil.getString("yd_regexp"));
            }
        }
    }
    @javax.annotation.PostConstruct
    void register() {
        instance = this;
    }
    /**
     * Returns the Spring bean (registered at start-up, kept current by the scheduler).
     */
    public static synchronized MdnRegexUtil getInstance() {
        if(instance == null) {
            // An instance made here has no RedisTemplate, so its process call fails on the Redis
            // read and uses the config-file fallback.
            instance = new MdnRegexUtil();
        }
        return instance;
    }
    /**
     * @return the lt
     */
    public Pattern getUnicomPatten() {
        return lt;
    }
    /**
     * @return the dx
     */
    public Pattern getTelcomPatten() {
        return dx;
    }
    /**
     * @return the yd
     */
    public Pattern getMobilePatten() {
        return yd;
    }
    /**
     * @return the lt
     */
    public Pattern getLt() {
        return lt;
    }
    /**
     * @param lt the lt to set
     */
    public void setLt(Pattern lt) {
        this.lt = lt;
    }
    /**
     * @return the dx
     */
    public Pattern getDx() {
        return dx;
    }
    /**
     * @param dx the dx to set
     */
    public void setDx(Pattern dx) {
        this.dx = dx;
    }
    /**
     * @return the yd
     */
    public Pattern getYd() {
        return yd;
    }
    /**
     * @param yd the yd to set
     */
    public void setYd(Pattern yd) {
        this.yd = yd;
    }


}
