/*
 * Holds the option lists and settings shown when editing an HTTP channel configuration. Lombok's
 * chained setters return the same object.
 */
package cn.tornevia.admin.controller.vo;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class EditChannelHttpConfigPropertiesVO {

	private String systemIp;
	/** 渠道列表集合 */
	private List<PageSelectOptionsVO> channelSupplierListOptions;
	/** 通道网价分组 */
	private List<PageSelectOptionsVO> channelNetPriceGroupOptions;

	/**
	 * A primitive int, so it reads 0 when never set rather than null.
	 */
	private int auditJson;
	/** 通道--价格分组 */
	private List<PageSelectOptionsVO> interPriceGroupOptions;
	/** 通道--伙伴 */
	private List<PageSelectOptionsStringVO> partnerOptions;
	
}
