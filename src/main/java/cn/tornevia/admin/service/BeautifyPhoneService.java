package cn.tornevia.admin.service;

/**
 * 美化号码管理Service接口
 */
public interface BeautifyPhoneService {

    /**
     * 根据SP ID查询美化号码是否存在
     */
    Integer querySpBeautyIsExitBySpId(Integer spId);

    /**
     * 根据SP ID更新美化号码信息
     */
    void updateSpBeautyInfoBySpId(Integer spId, String spBeauty);

    /**
     * 插入美化号码信息
     */
    void insertSpBeautyInfo(Integer spId, String spBeauty);
}
