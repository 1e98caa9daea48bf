/*
 * Empty marker interfaces gathered in one holder class to name validation groups. They have no
 * members, so each one matters only as a distinct type that constraints and validated calls can
 * refer to.
 */
package cn.tornevia.admin.util;

/** 分组校验器 */
public class SpringValidFactory {
    public interface ByInsert{}
    public interface ByUpdate{}
    public interface ByDelete{}
    public interface BySelect{}

    public interface UrlDetectByInput{}
    public interface UrlDetectByTask{}

    /** 批量派单拒绝 */
    public interface ApiAuditTaskBatchRejectHandler {}
    /** 批量派单通过 */
    public interface ApiAuditTaskBatchPassHandler {}
    /** 派单拒绝 */
    public interface ApiAuditTaskRejectHandler {}
    /** 派单通过 */
    public interface ApiAuditTaskPassHandler {}
    /** 添加达标通过任务时页面的校验 */
    public interface CreateApiAuditTaskPassPageValid{}
}
