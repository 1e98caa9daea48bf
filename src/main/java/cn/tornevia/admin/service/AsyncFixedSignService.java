package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportAddVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportDeleteVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportMatchVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportReportVO;

/**
 * 一客一签异步Service接口
 */
public interface AsyncFixedSignService {
    
    /**
     * 一客一签_指定签名导入_添加签名
     */
    void importAddSign(OneCustomerOneSignImportAddVO request);
    
    /**
     * 一客一签_指定签名导入_报备签名
     */
    void importReportSign(OneCustomerOneSignImportReportVO request);
    
    /**
     * 一客一签_指定签名导入_删除签名
     */
    void importDeleteSign(OneCustomerOneSignImportDeleteVO request);
    
    /**
     * 一客一签_指定签名导入_匹配重复签名
     */
    void importMatchRepeatSign(OneCustomerOneSignImportMatchVO request);
}
