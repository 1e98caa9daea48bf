/*
 * Request body for a batch update, holding a required key plus optional open and close value
 * strings.
 */
package cn.tornevia.admin.controller.vo;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class TransferBatchUpdateVO {
    /**
     * A null, empty or whitespace-only key fails validation. The two value fields have no
     * constraint and may be null.
     */
    @NotBlank(message = "key不能为空")
    private String key;
    private String openValues;
    private String closeValues;

}
