package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * Base of requests that get a serial number (batch id) from AutoSetSerialNumberProxy.
 */
@Data
public class SerialNumberBaseVO {

    @Schema(description = "流水号", hidden = true)
    private String serialNumber;
}
