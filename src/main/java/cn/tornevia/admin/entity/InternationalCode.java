/*
 * Holds one international dialing code with its Chinese country name; setters chain.
 */
package cn.tornevia.admin.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "国际区号")
@Data
@Accessors(chain = true)
public class InternationalCode {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "国际区号")
    private String interCode;

    @Schema(description = "国家中文名")
    private String chinese;
}
