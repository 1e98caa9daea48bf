/*
 * Shared functional helpers: a predicate that detects {placeholder} variables in SMS content, and
 * two functions that turn any object into a fastjson JSONObject. Both functions return JSONObjects
 * as they are, wrap Maps, and otherwise serialize and reparse.
 */
package cn.tornevia.admin.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class PredicateUtil {
    /**
     * Matches braces with any non-} characters between them, so "{code}" and even an empty "{}"
     * count as a variable.
     */
    private static Pattern regex = Pattern.compile("\\{([^}]*)\\}");

    /**
     * 验证短信内容是否包含 {} 变量适配
     */
    public static Predicate<String> contentTypeCheck =
            (t) -> regex.matcher(t).find();

    // 函数 任意对象转 JSONObject
    public static Function<Object, JSONObject> tjsonObjectNotNullFunction = (t) ->{
        if (t instanceof JSONObject)
        {
            return (JSONObject) t;
        }
        else if(t instanceof Map){
            return new JSONObject((Map)t);
        }
        // Objects that are not maps are written to JSON text with the global serializer config,
        // then parsed back.
        return JSONObject.parseObject(JSON.toJSONString(t, SerializeConfig.getGlobalInstance(), new SerializerFeature[0]));
    };

    // 函数 任意对象转 JSONObject
    public static Function<Object, JSONObject> tjsonObjectFunction =  (obj) ->{
        if (obj instanceof JSONObject)
        {
            return (JSONObject) obj;
        }
        else if(obj instanceof Map){
            return new JSONObject((Map)obj);
        }
        return JSONObject.parseObject(JSON.toJSONString(obj));
    };
}
