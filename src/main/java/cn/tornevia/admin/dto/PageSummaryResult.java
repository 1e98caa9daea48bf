/*
 * Like a paged result, but with a third slot, summary, for an aggregate carried alongside the page
 * contents and total.
 */
package cn.tornevia.admin.dto;

public class PageSummaryResult<T, M> {
    private T list;
    private Long total;
    private M summary;

    /**
     * This constructor leaves summary null, so callers of getSummary must allow for that.
     */
    public PageSummaryResult(T list, Long total) {
        this.list = list;
        this.total = total;
    }

    public PageSummaryResult(T list, Long total, M summary) {
        this.list = list;
        this.total = total;
        this.summary = summary;
    }

    /**
     * These setters return void, so unlike PageResult they cannot be chained.
     */
    public void setList(T list) {
        this.list = list;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setSummary(M summary) {
        this.summary = summary;
    }

    public T getList() {
        return list;
    }


    public Long getTotal() {
        return total;
    }


    public M getSummary() {
        return summary;
    }

}
