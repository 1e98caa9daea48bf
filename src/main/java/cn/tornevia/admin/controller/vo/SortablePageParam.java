package cn.tornevia.admin.controller.vo;

/**
 * Paging base of the sortable summary queries; the sort field and direction are PageParams' field and order.
 */
public class SortablePageParam extends PageParams {
}
