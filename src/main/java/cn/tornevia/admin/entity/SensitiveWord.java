package cn.tornevia.admin.entity;

import lombok.Data;

/**
 * A sensitive word added from an audit (content with %;% placeholders).
 */
@Data
public class SensitiveWord {
    private String content;
    private Integer type;
    private Integer isMobile;
    private Integer isTelcom;
    private Integer isUnicom;
    private Integer spid;
    private String strategy;
    private String createId;
}
