/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package cn.tornevia.admin.dto;

public class HttpChannelTemplateDO {

}
