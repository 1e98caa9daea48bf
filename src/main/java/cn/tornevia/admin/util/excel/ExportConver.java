/*
 * Maps one value of type T to its export form R.
 */
package cn.tornevia.admin.util.excel;

public interface ExportConver<T,R> {

    R convert(T value);

}
