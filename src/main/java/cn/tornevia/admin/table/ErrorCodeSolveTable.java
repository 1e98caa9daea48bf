/*
 * Maps the error_code_solve table through MyBatis-Plus. Each row pairs an error code with its
 * description and a way to resolve it.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@TableName("error_code_solve")
@Schema(description = "错误码描述与解决方法")
public class ErrorCodeSolveTable {

    /**
     * IdType.AUTO leaves the id to the database's auto-increment, and MyBatis-Plus writes the new
     * id back into the object after insert.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;

    @Schema(description = "错误码")
    private String code;

    /**
     * The column name is backquoted because desc is a reserved word in SQL, as in ORDER BY ...
     * DESC.
     */
    @Schema(description = "描述")
    @TableField("`desc`")
    private String desc;

    @Schema(description = "解决方法")
    private String solve;
}
