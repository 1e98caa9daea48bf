/*
 * Carries one page of query results with the overall match count; total is set separately, not
 * derived from list, and the setters return this for chaining.
 */
package cn.tornevia.admin.dto;

public class PageResult<T> {

    private T list;
    private Long total;

    public PageResult(T list, Long total) {
        this.list = list;
        this.total = total;
    }

    public PageResult<T> setList(T list) {
        this.list = list;
        return this;
    }

    public PageResult<T> setTotal(Long total) {
        this.total = total;
        return this;
    }

    public T getList() {
        return this.list;
    }

    public Long getTotal() {
        return this.total;
    }

    public String toString() {
        return "PageResult(list=" + this.getList() + ", total=" + this.getTotal() + ")";
    }
}
