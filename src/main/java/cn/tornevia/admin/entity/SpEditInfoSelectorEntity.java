/*
 * Bundles the option lists for an edit form's selectors. Most lists hold flat Options, while
 * blackListOptions and clientMenuOptions hold named groups of them. @Data with chained setters
 * lets each list be set in one expression, and any list not set stays null.
 */
package cn.tornevia.admin.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class SpEditInfoSelectorEntity {

    // 供应商类型
    private List<Options> eidOptions;

    // 产品线
    private List<Options> businessOptions;

    // 网络类型和价格分组
    private List<Options> provinceNetPriceGroupOptions;

    // 销售
    private List<Options> saleOptions;

    // 转发供应商
    private List<Options> transferSupplierOptions;

    // 美化的关键词正则表达式
    private List<Options> beautifulRegexOptions;

    // 下行审计关键词
    private List<Options> auditWordOptions;

    // 黑名单相关配置
    private List<BlackOptionsMap> blackListOptions;

    // 上行ip类型
    private List<Options> ipTypeOptions;

    // 内外价流量类型
    private List<Options> interPriceOptions;

    // 上行分流策略
    private List<Options> shuntStrategyOptions;

    // API转发策略
    private List<Options> apiTransferOptions;

    // API透传空号状态码
    private List<Options> apiNullMobileCheckOptions;

    // 客户端单独配置
    private List<BlackOptionsMap> clientMenuOptions;

    /**
     * A pair of display label and value, both strings; the all-args constructor takes label first.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Options {

        private String label;
        private String value;
    }

    /**
     * A named list of Options, used by both blackListOptions and clientMenuOptions; the all-args
     * constructor takes optionName, then options.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class BlackOptionsMap {

        private String optionName;
        private List<Options> options;

    }

}
