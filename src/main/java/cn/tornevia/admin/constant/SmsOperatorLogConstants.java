/*
 * Message templates for operation-log records of two batch updates on sending accounts, grouped by
 * operation into a log title, a success text and a failure text. The {{#...}} placeholders refer
 * to fields of the request object passed under that name.
 */
package cn.tornevia.admin.constant;

public class SmsOperatorLogConstants {

    public interface SpValueTransferUpdate {
        String logRecord = "发送账号属性穿梭框批量更新";
        String success = "批量更新企业发送账号属性成功,更新key:{{#transferBatchUpdateVO.key}},"
                + "开启变化的账号:{{#transferBatchUpdateVO.openValues}},"
                + "关闭变化的账号:{{#transferBatchUpdateVO.closeValues}}";
        String fail = "批量更新企业发送账号属性失败,更新key:{{#transferBatchUpdateVO.key}},"
                + "开启变化的账号:{{#transferBatchUpdateVO.openValues}},"
                + "关闭变化的账号:{{#transferBatchUpdateVO.closeValues}}";
    }

    public interface SpLevelBatchUpdate {
        String logRecord = "发送账号批量更新优先级";
        String success = "批量更新企业发送账号优先级成功,发送账号:{{#spLevelBatchUpdateVO.updateSpIds}},"
                + "更新后优先级:{{#spLevelBatchUpdateVO.updateLevel}}";
        String fail = "批量更新企业发送账号优先级失败,发送账号:{{#spLevelBatchUpdateVO.updateSpIds}},"
                + "更新后优先级:{{#spLevelBatchUpdateVO.updateLevel}}";
    }

}
