package cn.tornevia.admin.controller.vo;

import lombok.Data;

/**
 * HTTP通道编辑配置
 *
 */
@Data
public class HttpChannelEditConfigurationVO {
}
