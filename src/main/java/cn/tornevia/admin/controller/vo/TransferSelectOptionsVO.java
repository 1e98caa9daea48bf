/*
 * One option as a String key plus a display title, with chained setters.
 */
package cn.tornevia.admin.controller.vo;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 穿梭框选项
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class TransferSelectOptionsVO {

    private String key;

    private String title;
}
