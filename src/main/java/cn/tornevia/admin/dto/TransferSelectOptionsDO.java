/*
 * Bundles a transfer picker's option list with the keys selected at first; Lombok generates
 * accessors, and setters chain by returning this.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.controller.vo.TransferSelectOptionsVO;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 穿梭框下拉的封装
 **/
@Data
@Accessors(chain = true)
public class TransferSelectOptionsDO {

    /**
     *  dataSource 数据源
     */
    private List<TransferSelectOptionsVO> dataSource;

    /**
     *  targetKeys 初始化选中的keys
     */
    private List<String> targetKeys;

    /**
     * This is the only constructor, so there is no no-argument constructor. Both lists are stored
     * as the same references, not copied.
     */
    public TransferSelectOptionsDO(List<TransferSelectOptionsVO> dataSource, List<String> targetKeys) {
        this.dataSource = dataSource;
        this.targetKeys = targetKeys;
    }


}
