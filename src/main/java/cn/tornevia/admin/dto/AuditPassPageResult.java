/*
 * Carries the result for an audit-pass page: channel entries as fastjson objects, configuration
 * values, sensitive words, per-carrier support flags and port numbers, with chainable Lombok
 * accessors.
 */
package cn.tornevia.admin.dto;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class AuditPassPageResult {
	
	private List<JSONObject> channelList; //通道
    private String spChannelConfigValue;
    private String sensitiveWord; //敏感词
    private Integer supportUnicom;   //联通
    private Integer supportMobile;
    private Integer supportTelcom;
    
    private String extendNo;
    private String subPort;

}
