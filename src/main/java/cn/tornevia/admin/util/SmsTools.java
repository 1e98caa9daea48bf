/*
 * Checks SMS text against sensitive words loaded per type, counts how many SMS parts a text needs,
 * and maps a combination of the three network flags to a code. validContent fetches the word list
 * from SmsSensitiveWordService on every call. It matches each word as plain text, as a regex when
 * the word holds ${num}, or part by part when it holds %;%. Compiled regexes are cached across
 * calls.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.service.SmsSensitiveWordService;
import cn.tornevia.admin.table.SmsSensitiveWordTable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SmsTools {
    private final Logger logger = LoggerFactory.getLogger(SmsTools.class);
    /**
     * Keyed by the raw word or part text, so each distinct ${num} pattern is compiled once for the
     * life of the bean. Two concurrent first uses may both compile the pattern, and the later put
     * replaces the earlier one.
     */
    private final Map<String, Pattern> wordPatternCache = new ConcurrentHashMap<>();

    private final SmsSensitiveWordService smsSensitiveWordService;
    private static final String patternString = ".*(([0-9a-zA-Z]){6,}).*";
    /**
     * matches() needs the whole text, without line breaks, to contain a run of six or more ASCII
     * letters or digits. Because the leading .* is greedy, group 1 holds the last six characters
     * of the last such run, e.g. abc1234567x gives 234567.
     */
    public static final Pattern SMS_CONTENT_REPLACE_PATTERN = Pattern.compile(".*(([0-9a-zA-Z]){6,}).*");

    /**
     * 对比敏感词
     *
     * @param messageCount 短信正文
     * @param type         类型
     **/
    public String validContent(String messageCount, Integer type) {

        StringBuffer buff = new StringBuffer();
        List<SmsSensitiveWordTable> list_word = smsSensitiveWordService.listAllSensitiveWord(type);

        // Returns null when the type has no words, and an empty string when no word matches.
        // Otherwise each matching word is followed by a comma, as in a,b,.
        if (list_word == null || list_word.isEmpty()) {
            return null;
        }

        for (SmsSensitiveWordTable word : list_word) {

            if (StringUtils.isBlank(word.getContent())) {
                continue;
            }
            // 如果是敏感词组合的,则进行分组排除测试
            if (!word.getContent().contains("%;%")) {
                // 如果含有${num}的则需要 正则验证
                if (word.getContent().contains("${num}")) {
                    try {
                        Pattern pattern = wordPatternCache.get(word.getContent());
                        if (pattern == null) {
                            // A ${num} word becomes a regex in which each ${num} stands for one
                            // digit. If compiling or matching throws, the exception is logged and
                            // the word is not added.
                            final String newWordPatten = getNewWordPatten(word.getContent());
                            pattern = Pattern.compile(newWordPatten);
                            wordPatternCache.put(word.getContent(), pattern);
                        }
                        Matcher matcher = pattern.matcher(messageCount);
                        if (matcher.matches()) {
                            buff.append(word.getContent());
                            buff.append(",");
                        }
                    } catch (Exception e) {
                        logger.warn("word patten exception:" + e.getMessage(),e);
                    }


                } else {
                    if (messageCount.contains(word.getContent())) {
                        buff.append(word.getContent());
                        buff.append(",");
                    }

                }
            } else {

                // A %;% word is reported when its non-blank parts are all found: plain parts as
                // substrings, ${num} parts through their regex. The first missing part stops the
                // check, and a word whose parts are all blank is never reported.
                String[] sub_ws = word.getContent().split("%;%");
                boolean allMatch = false;
                for (String subW : sub_ws) {
                    if (StringUtils.isBlank(subW)) {
                        continue;
                    }
                    if (subW.contains("${num}")) {
                        try {
                            Pattern pattern = wordPatternCache.get(subW);
                            if (pattern == null) {
                                final String newWordPatten = getNewWordPatten(subW);
                                pattern = Pattern.compile(newWordPatten);
                                wordPatternCache.put(subW, pattern);
                            }
                            Matcher matcher = pattern.matcher(messageCount);
                            if (!matcher.matches()) {
                                allMatch = false;
                                break;
                            } else {
                                allMatch = true;
                            }
                        } catch (Exception e) {
                            logger.warn("more word patten exception:" + e.getMessage(),e);
                        }

                    } else {
                        if (!messageCount.contains(subW)) {
                            allMatch = false;
                            break;
                        } else {
                            allMatch = true;
                        }
                    }
                }
                if (allMatch) {
                    buff.append(word.getContent());
                    buff.append(",");
                }
            }

        }

        return buff.toString();
    }

    @NotNull
    private static String getNewWordPatten(String content) {
        // The backslash is escaped first so that the backslashes added for the other
        // metacharacters are not doubled. Braces are left alone, and the $ escape turns ${num}
        // into \${num}, which the next line looks for.
        String replaceAfterWord = content.replace("\\", "\\\\")
                .replace("^", "\\^")
                .replace("$", "\\$")
                .replace("*", "\\*")
                .replace("+", "\\+")
                .replace("?", "\\?")
                .replace("[", "\\[")
                .replace("]", "\\]")
                .replace("(", "\\(")
                .replace(")", "\\)")
                .replace(".", "\\.")
                .replace("|", "\\|");

        // For a.b${num}, escaping gives a\.b\${num}, this replace gives a\.b[0-9], and the final
        // pattern (?s).*a\.b[0-9].* matches any text containing a.b7.
        String new_word = replaceAfterWord.replace("\\${num}", "[0-9]");
        // The surrounding ".*" lets matches(), which tests the whole message, find the word
        // anywhere in the message, across line breaks.
        return "(?s).*" + new_word + ".*";
    }

    /**
     * 根据内容获取条数
     *
     * @param content 短信内容
     * @return 条数
     */
    public int getSmsLength(String content) {
        if (StrUtil.isBlank(content)) {
            return 0;
        }
        int length = content.length();
        // Up to 70 characters is one message; longer texts are split into 67-character parts, so
        // 71 and 134 characters give 2 parts and 135 gives 3. Blank text counts as 0.
        return length <= 70 ? 1 : (length - 1) / 67 + 1;
    }

    /**
     * 根据网络类型，获取网络类型值
     *
     * @param supportUnicom 支持联通
     * @param supportMobile 支持移动
     * @param supportTelcom 支持电信
     * @return 网络类型值
     */
    public static int getSupportValueByThreeNet(Boolean supportUnicom, Boolean supportMobile, Boolean supportTelcom) {
        // 7 is the result when all three flags are false. The other codes are: all three true 0,
        // only supportUnicom 1, only supportMobile 2, only supportTelcom 3, Unicom and Mobile 4,
        // Unicom and Telcom 5, Mobile and Telcom 6.
        int netWork = 7;
        if (supportUnicom && supportMobile && supportTelcom) {
            netWork = 0;
        } else if (supportUnicom && !supportMobile && !supportTelcom) {
            netWork = 1;
        } else if (!supportUnicom && supportMobile && !supportTelcom) {
            netWork = 2;
        } else if (!supportUnicom && !supportMobile && supportTelcom) {
            netWork = 3;
        } else if (supportUnicom && supportMobile && !supportTelcom) {
            netWork = 4;
        } else if (supportUnicom && !supportMobile && supportTelcom) {
            netWork = 5;
        } else if (!supportUnicom && supportMobile && supportTelcom) {
            netWork = 6;
        }

        return netWork;
    }

    public SmsTools(SmsSensitiveWordService smsSensitiveWordService) {
        this.smsSensitiveWordService = smsSensitiveWordService;
    }

}
