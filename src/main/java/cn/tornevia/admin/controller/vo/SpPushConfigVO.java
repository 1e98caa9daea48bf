/*
 * Extends the stored push configuration with display data: the format options to choose from and
 * any special formats. equals, hashCode and toString also cover the inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import cn.tornevia.admin.dto.SpPushConfigDO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class SpPushConfigVO extends SpPushConfigDO {

    private List<PageSelectOptionsStringVO> pushFormatOptions;
    private List<String> specialFormat;
}
