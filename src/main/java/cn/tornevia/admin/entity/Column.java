/*
 * Carries a column value, an excluded-column value and a table name as three plain strings, set
 * through chained setters.
 */
package cn.tornevia.admin.entity;

public class Column {
    private String column;
    private String excludeColumn;
    private String tableName;

    public String getColumn() {
        return column;
    }

    public String getExcludeColumn() {
        return excludeColumn;
    }

    public String getTableName() {
        return tableName;
    }

    public Column setColumn(String column) {
        this.column = column;
        return this;
    }

    public Column setExcludeColumn(String excludeColumn) {
        this.excludeColumn = excludeColumn;
        return this;
    }

    public Column setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    /**
     * Unset fields print as null. With no equals or hashCode override, two Column objects are
     * equal only when they are the same instance.
     */
    @Override
    public String toString() {
        return "Column(column=" + this.getColumn() + ", excludeColumn=" + this.getExcludeColumn() + ", tableName=" + this.getTableName() + ")";
    }
}
