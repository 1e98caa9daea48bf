package cn.tornevia.admin.service;

import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.tornevia.admin.controller.vo.MdnNumberProVO;
import cn.tornevia.admin.dto.MdnNumberProDTO;
import cn.tornevia.admin.table.MdnNumberProTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * 携号转网 Service
 */
public interface MdnNumberProService {

    /**
     * 分页查询携号转网数据
     *
     * @param page     分页
     * @param mdnQueryVO 查询条件
     * @return 携号转网
     */
    PageResult<MdnNumberProTable> getMdnNumberProPageList(Page<MdnNumberProDTO> page, MdnNumberProVO mdnQueryVO);

    /**
     * 添加单个携号转网
     *
     * @param reqBaseInfo 请求基本参数Vo
     */
    void addMdnNumberPro(MdnNumberProVO reqBaseInfo);

    /**
     * 删除携号转网
     *
     * @param id 携号转网id
     */
    void deleteMdnNumberPro(Long id);

    /**
     * 批量添加携号转网
     *
     * @param mdnNumberProList 携号转网
     */
    void addMdnNumberProBatch(List<MdnNumberProDTO> mdnNumberProList);
}
