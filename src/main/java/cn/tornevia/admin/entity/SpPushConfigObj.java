/*
 * Holds push format choices as select options plus a list of format strings, with @Data, chained
 * setters and both constructors.
 */
package cn.tornevia.admin.entity;

import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class SpPushConfigObj {

    private List<PageSelectOptionsStringVO> pushFormatOptions;

    private List<String> specialFormat;

}
