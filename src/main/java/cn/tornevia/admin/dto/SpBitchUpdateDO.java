/*
 * Plain holder of four strings; Lombok generates accessors and chained setters that return this.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SpBitchUpdateDO {

    private String column;
    private String spId;
    private String spName;
    private String val;



}
