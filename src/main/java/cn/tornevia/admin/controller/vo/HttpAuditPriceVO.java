/*
 * Wraps one int auditJson and can be built empty or from that value.
 */
package cn.tornevia.admin.controller.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class HttpAuditPriceVO {

	private int auditJson;
	
}
