/*
 * Switches an audited SMS task to another channel for one carrier. It copies the task's ids into a
 * ChangeChannelTask, then fills that carrier's channel id and caller prefix when the audit request
 * supplies both.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.controller.vo.ApiAuditPassQuery;
import cn.tornevia.admin.dto.SmsApiAuditDO;
import cn.tornevia.admin.entity.ChangeChannelTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChangeChannelUtil {
    private final static Logger logger = LoggerFactory.getLogger(ChangeChannelUtil.class);
    /**
     * Returns true only when a channel id is present, the prefix is not blank and otype is 1, 2 or
     * 3. Any other case, or an exception such as a null otype failing to unbox, returns false.
     */
    public static boolean ChangeTask(SmsApiAuditDO task, ChangeChannelTask channel_task, ApiAuditPassQuery auditPassQuery) {
        boolean change_flag = false;
        try {
            // The ids are written before any check, so channel_task holds them even when the
            // method returns false.
            channel_task.setSp_id(task.getSpId());
            channel_task.setTask_id(task.getId());
            Integer channelId = auditPassQuery.getChannelId();
            String channelCallMdn = auditPassQuery.getChannelPrefix();
            if (channelId != null && StrUtil.isNotBlank(channelCallMdn)) {
                // otype 1 fills the unicom fields, 2 the mobile fields and 3 the telecom fields;
                // other values change nothing.
                if (auditPassQuery.getOtype() == 1) {
                    channel_task.setUnicom_pa_id(String.valueOf(channelId));
                    channel_task.setUnicom_callmdn(channelCallMdn);
                    change_flag = true;
                    logger.info("taskId:" + task.getId() + ",otype:" + auditPassQuery.getOtype() + " change unicom channel:" + channelId + ",call mdn:" + channelCallMdn);
                } else if (auditPassQuery.getOtype() == 2) {
                    channel_task.setMobile_pa_id(String.valueOf(channelId));
                    channel_task.setMobile_callmdn(channelCallMdn);
                    change_flag = true;
                    logger.info("taskId:" + task.getId() + ",otype:" + auditPassQuery.getOtype() + " change mobile channel:" + channelId + ",call mdn:" + channelCallMdn);
                } else if (auditPassQuery.getOtype() == 3) {
                    channel_task.setTelecom_pa_id(String.valueOf(channelId));
                    channel_task.setTelecom_callmdn(channelCallMdn);
                    change_flag = true;
                    logger.info("taskId:" + task.getId() + ",otype:" + auditPassQuery.getOtype() + " change telecom channel:" + channelId + ",call mdn:" + channelCallMdn);
                }
            }
        } catch (Exception e) {
            logger.error("change task error:{}", e.getMessage(), e);
        }
        return change_flag;
    }
}
