/*
 * Lists and exports complaint records, adding a combined region and operator label to each one,
 * and deletes a complaint after checking that it exists. Both query paths take rows from the
 * mapper and rewrite each row's province field in place the same way.
 */
package cn.tornevia.admin.service.impl;

import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SmsComplaintVO;
import cn.tornevia.admin.dto.SmsComplaintDTO;
import cn.tornevia.admin.mapper.SmsComplaintMapper;
import cn.tornevia.admin.service.SmsComplaintService;
import cn.tornevia.admin.util.MdnRegionUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.springframework.stereotype.Service;

@Service

public class SmsComplaintServiceImpl implements SmsComplaintService {

    /**
     * Supplied through the single constructor at the end of the class.
     */
    private final SmsComplaintMapper smsComplaintMapper;


    @Override
    @Pageable(SmsComplaintDTO.class)
    public Page<SmsComplaintDTO> getComplaintList(Page<SmsComplaintDTO> page, SmsComplaintVO query) {
        Page<SmsComplaintDTO> smsComplaintDTOPage = smsComplaintMapper.getComplaintList(page,query);
        // The province field is overwritten with "province-city-operator". Either part may be
        // empty, so a row with no lookup and no operator ends up as "<stored province>--".
        smsComplaintDTOPage.getRecords().stream().forEach(t -> {
            String mdn = t.getMdn();
            String province = t.getMdnProvice();
            String city = "";
            // Only numbers of at least 11 characters are looked up, using their first 7
            // characters. Shorter or null numbers keep the stored province and get an empty city.
            if (mdn != null && mdn.length() >= 11) {
                province = MdnRegionUtil.getMdnProvince(mdn.substring(0, 7));
                city = MdnRegionUtil.getMdnCity(mdn.substring(0, 7));
            }
            String operater = "";
            // otype 1, 2 and 3 map to 联通, 移动 and 电信. null and any other value leave the operator
            // empty.
            if (t.getOtype() != null && t.getOtype() == 1) {
                operater = "联通";
            } else if (t.getOtype() != null && t.getOtype() == 2) {
                operater = "移动";
            } else if (t.getOtype() != null && t.getOtype() == 3) {
                operater = "电信";
            }
            t.setProvince(province + "-" + city + "-" + operater);
        });
        return smsComplaintDTOPage;
    }

    @Override
    public List<SmsComplaintDTO> exportComplaint(SmsComplaintVO query) {
        List<SmsComplaintDTO> smsComplaintDTOList = smsComplaintMapper.exportComplaint(query);
        // The same enrichment as the paged list, applied to the full unpaged export. Change both
        // blocks together, or list and export labels will differ.
        smsComplaintDTOList.stream().forEach(t -> {
            String mdn = t.getMdn();
            String province = t.getMdnProvice();
            String city = "";
            if (mdn != null && mdn.length() >= 11) {
                province = MdnRegionUtil.getMdnProvince(mdn.substring(0, 7));
                city = MdnRegionUtil.getMdnCity(mdn.substring(0, 7));
            }
            String operater = "";
            if (t.getOtype() != null && t.getOtype() == 1) {
                operater = "联通";
            } else if (t.getOtype() != null && t.getOtype() == 2) {
                operater = "移动";
            } else if (t.getOtype() != null && t.getOtype() == 3) {
                operater = "电信";
            }
            t.setProvince(province + "-" + city + "-" + operater);
        });
        return smsComplaintDTOList;
    }

    /**
     * 删除投诉信息
     */
    @Override
    public void deleteComplaint(Long id) {
        // 校验在不在
        validateComplaintExists(id);
        // 删除
        smsComplaintMapper.deleteById(id);

    }


    /**
     * Throws a 500 "删除失败" when no row has this id, so deleteComplaint only reaches deleteById for
     * an existing id.
     */
    private void validateComplaintExists(Long id) {
        if (smsComplaintMapper.selectById(id) == null) {
            throw new ServiceException(500, "删除失败");
        }
    }

    public SmsComplaintServiceImpl(SmsComplaintMapper smsComplaintMapper) {
        this.smsComplaintMapper = smsComplaintMapper;
    }
}
