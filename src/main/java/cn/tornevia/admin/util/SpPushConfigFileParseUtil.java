/*
 * Loads the SMS push format configuration once, when Spring constructs the bean, from the JSON
 * file at sms.push-format-location. It keeps two lists: selectable format options built from
 * formatOptions, and raw strings from specialFormat. Both getters read only these lists, so later
 * edits to the file take effect only once the bean is created again.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.entity.SpPushConfigObj;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.ResourceUtils;

@Component
public class SpPushConfigFileParseUtil {
    private static final Logger log = LoggerFactory.getLogger(SpPushConfigFileParseUtil.class);

    private final List<PageSelectOptionsStringVO> spPushFormatOptions = new ArrayList<>();

    private final List<String> specialFormatValue = new ArrayList<>();


    public SpPushConfigFileParseUtil(@Value("${sms.push-format-location}") String pushFormatFileLocation) {

        // A blank location is logged and leaves both lists empty. Errors while reading or parsing
        // are logged instead of thrown, and the lists keep whatever was added before the failure.
        if (StrUtil.isBlank(pushFormatFileLocation)) {
            log.error("get sms push config error, config location is blank");
            return;
        }

        try {
            File formatFile = ResourceUtils.getFile(pushFormatFileLocation);
            String content = FileUtil.readUtf8String(formatFile);
            JSONObject configObj = JSONObject.parseObject(content);
            JSONArray formatArray = configObj.getJSONArray("formatOptions");
            for (int i = 0; i < formatArray.size(); i++) {
                JSONObject item = formatArray.getJSONObject(i);
                String id = item.getString("id");
                String name = item.getString("name");
                // Entries lacking an id or a name are skipped.
                if (!(StrUtil.isBlank(id) || StrUtil.isBlank(name))) {
                    spPushFormatOptions.add(new PageSelectOptionsStringVO(name, id));
                }
            }

            JSONArray specialFormatArray = configObj.getJSONArray("specialFormat");
            if (CollectionUtil.isNotEmpty(specialFormatArray)) {
                List<String> tempList = specialFormatArray.stream().map(Object::toString).collect(Collectors.toList());
                specialFormatValue.addAll(tempList);
            }
        } catch (Exception e) {

            log.error("get sms push config format options error, pushFormatFileLocation:" + pushFormatFileLocation, e);
        }
    }

    public Map<String, String> getSpPushFormatMap() {
        if (spPushFormatOptions.isEmpty()) {
            return Collections.emptyMap();
        }
        // The map is keyed by each option's value and maps it to its label; on a duplicate value,
        // the later option wins.
        return spPushFormatOptions.stream().collect(Collectors.toMap(PageSelectOptionsStringVO::getValue,
                PageSelectOptionsStringVO::getLabel, (old, item) -> (item)));
    }

    /**
     * 解析短信推送配置信息文件
     *
     * @return 推送配置
     */
    public SpPushConfigObj parseSpPushConfigFile() {
        // Passes the lists filled in by the constructor instead of reading the file again.
        return new SpPushConfigObj(spPushFormatOptions, specialFormatValue);
    }
}
