/*
 * Finds bracketed 【】 signatures at the start or end of SMS content. getSignList collects the
 * leading and trailing brackets, getContainsSign picks one of them, and hasSign extracts one with
 * anchored patterns.
 */
package cn.tornevia.admin.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 类名称: 签名工具
 * 类描述: 签名工具
 */
public class ReplaceSignUtil {

	/**
	 * Inside the class [^【|^】], the characters 【, 】, | and ^ are all excluded, so a sign
	 * containing | or ^ does not match.
	 */
	private final static String PATTERN_STR = "(【[^【|^】]+】)(.*)"; //从前往后搜索
	private final static Pattern PATTERN = Pattern.compile(PATTERN_STR);

	private final static String PATTERN_STR_END = "(.*)(【[^【|^】]+】)"; //从后往前搜索
	private final static Pattern PATTERN_END = Pattern.compile(PATTERN_STR_END);

	public static Pattern regex1 = Pattern.compile("【([^】]*)】");

	/**
	 * description: 获取签名从内容数组
	 */
	public static List<String> getSignList(String content) {

		List<String> sign = new ArrayList<>(16);

		Matcher matcher = regex1.matcher(content);

		// The first find runs only when content starts with 【, and the while loop below continues
		// from that point; for example, "【A】hi【B】" yields [【A】, 【B】].
		if (content.startsWith("【") && matcher.find()) {
			sign.add(matcher.group());
		}

		String single = "";
		if (content.endsWith("】")) {
			while (matcher.find()) {
				single = matcher.group();
			}
            if (StringUtils.isNotBlank(single)) {
                sign.add(single);
            }
		}
		return sign;
	}

	/**
	 * description: 获取签名从内容
	 *
	 * content : 签名信息
	 */
	public static String getContainsSign(String content) {
		String signName = "";

		List<String> signList = getSignList(content);

		// With two signs, the shortest one wins, with the empty 【】 skipped and ties keeping the
		// earlier sign; [【ABCD】, 【AB】] gives 【AB】. One sign is returned as is, and none gives "".
		if (signList != null && signList.size() > 1) {

			signName = StringUtils.isNotBlank(signList.get(0)) ? signList.get(0) : "";

			for (String sign : signList) {
				// 需要把长度为2的签名去掉以防出现内容中为空的情况
				if (sign.length() == 2) {
					continue;
				}

				if (StringUtils.isNotBlank(sign) && sign.length() < signName.length()) {
					signName = sign;
				}
			}
		} else if(signList != null && signList.size() > 0 ) {
            signName = signList.get(0);
        }

		return signName;
	}

	/**
	 * description: 是否包含签名
	 *
	 * @param content : 内容（匹配替换）
	 * @return: String
	 */
	public static String hasSign(String content) {
		String sign = null;
		// Content that starts with 【 returns its first bracket. Otherwise the greedy (.*) makes
		// group 2 the last bracket, so "hi【B】" gives 【B】. Content bracketed at neither end returns
		// null.
		if(content.startsWith("【")){
			Matcher matcher = PATTERN.matcher(content);
			if (matcher.find()) {
				sign = matcher.group(1);
			}
		}else if(content.endsWith("】")){
			Matcher matcher_end = PATTERN_END.matcher(content);
			if (matcher_end.find()) {
				sign = matcher_end.group(2);
			}
		}

		return sign;
	}
}
