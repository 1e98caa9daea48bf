/*
 * MyBatis mapper for a per-spId beautify setting kept as a string, with an existence check, an
 * update and an insert.
 */
package cn.tornevia.admin.mapper;

import org.apache.ibatis.annotations.Param;

/**
 * The existence check lets callers choose between the update and the insert for the same spId.
 */
public interface BeautifyPhoneMapper {


    /**
     * 判断配置是否已经存在
     */
    Integer querySpBeautyIsExitBySpId(Integer spId);

    /**
     * 更新数据
     */
    void updateSpBeautyInfoBySpId(@Param("spId") Integer spId,@Param("spBeauty") String spBeauty);

    /**
     * 创建数据
     */
    void insertSpBeautyInfo(@Param("spId") Integer spId,@Param("spBeauty") String spBeauty);

}
