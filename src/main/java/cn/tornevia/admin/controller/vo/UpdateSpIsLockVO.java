/*
 * Request body that sets the lock flag for one spId. Both fields must be non-null, but any integer
 * value is accepted.
 */
package cn.tornevia.admin.controller.vo;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class UpdateSpIsLockVO {
    @NotNull(message = "spId不能为空")
    private Integer spId;
    @NotNull(message = "isLock不能为空")
    private Integer isLock;
}
