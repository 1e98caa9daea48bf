/*
 * Holds an id, an spId, a column string and a newSpId, filled through setters that return the
 * object for chaining.
 */
package cn.tornevia.admin.entity;

public class CopySpInfo {

    /**
     * The numeric fields are boxed Integers, so each reads null until set rather than 0.
     */
    private Integer id;

    private Integer spId;

    private String column;

    private Integer newSpId;

    public Integer getId() {
        return id;
    }

    public Integer getSpId() {
        return spId;
    }

    public String getColumn() {
        return column;
    }

    public Integer getNewSpId() {
        return newSpId;
    }

    public CopySpInfo setId(Integer id) {
        this.id = id;
        return this;
    }

    public CopySpInfo setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public CopySpInfo setColumn(String column) {
        this.column = column;
        return this;
    }

    public CopySpInfo setNewSpId(Integer newSpId) {
        this.newSpId = newSpId;
        return this;
    }

    /**
     * No equals or hashCode is defined, so equality is object identity.
     */
    @Override
    public String toString() {
        return "CopySpInfo(id=" + this.getId() + ", spId=" + this.getSpId() + ", column=" + this.getColumn() + ", newSpId=" + this.getNewSpId() + ")";
    }
}
