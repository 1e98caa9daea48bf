package cn.tornevia.admin.dto;

import lombok.Data;

/**
 * http渠道编辑时使用的数据传输对象
 */
@Data
public class HttpChannelEditConfigurationDTO {

}
