/*
 * Holds a billing interface reply: a return code, its description and the remaining balance as
 * text.
 */
package cn.tornevia.admin.entity;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 计费接口返回结果
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class AmountResult {

    private String returnCode;

    private String description;

    private String leftover;

    /**
     * Sets only returnCode; description and leftover stay null.
     */
    public AmountResult(String returnCode) {
        this.returnCode = returnCode;
    }
}
