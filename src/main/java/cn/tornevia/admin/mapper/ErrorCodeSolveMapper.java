/*
 * Looks up how to handle an error code with an inline select that returns the first matching
 * error_code_solve row.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.table.ErrorCodeSolveTable;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * The parameter is named id but is bound as code and matched against the code column. Because
 * limit 1 has no ordering, the SQL does not decide which of several rows for the same code comes
 * back.
 */
public interface ErrorCodeSolveMapper {

    /**
     * 根据错误码获取异常处理方式
     *
     * @param id errorCode
     */
    @Select("select * from error_code_solve where code = #{code} limit 1")
    ErrorCodeSolveTable selectErrorCodeSolveByCode(@Param("code") String id);
}
