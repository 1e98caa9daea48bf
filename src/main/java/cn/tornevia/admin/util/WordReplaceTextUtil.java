/*
 * Fills placeholders in a Word .docx template with Apache POI, either in body paragraphs or in
 * table cells, and writes the result to a file path or to a caller's stream. Each public method
 * opens the template package and runs one replacement pass. That pass logs an I/O failure and
 * returns null, otherwise the document goes to a writer. Both writers revert the package in
 * finally, so the edited content goes only to the destination and the template on disk is not
 * saved over. A placeholder must equal a whole run or a whole cell text exactly, or it is left as
 * is.
 */
package cn.tornevia.admin.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ooxml.POIXMLDocument;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WordReplaceTextUtil {

    private static final Logger log = LoggerFactory.getLogger(WordReplaceTextUtil.class);

    /**
     * Created eagerly and shared by all callers; the class holds no per-call fields, so the one
     * instance serves every call.
     */
    private static final WordReplaceTextUtil instance = new WordReplaceTextUtil();

    private WordReplaceTextUtil() {

    }

    public static WordReplaceTextUtil getInstance() {
        return instance;
    }

    /**
     * If the template cannot be opened, nothing is written and the call returns quietly; a failure
     * while writing destPath surfaces as UncheckedIOException.
     */
    public void replaceContentText(String srcFilePath, Map<String, String> params, String destPath) {
        XWPFDocument document = replaceParagraphText(srcFilePath, params);
        if (document == null) {
            return;
        }
        wordResultToFile(srcFilePath, document, destPath);
    }

    /**
     * Stream variant: write failures are logged and rethrown as the original IOException, while a
     * template that fails to open leaves the stream untouched.
     */
    public void replaceContentText(String srcFilePath, Map<String, String> params, OutputStream outputStream) throws IOException {
        XWPFDocument document = replaceParagraphText(srcFilePath, params);
        if (document == null) {
            return;
        }
        wordResultToStream(srcFilePath, document, outputStream);
    }

    /**
     * Same flow as replaceContentText, but only the cells of top-level body tables are searched,
     * not body paragraphs.
     */
    public void replaceTableText(String srcFilePath, Map<String, String> params, String destPath) {
        XWPFDocument document = replaceTableText(srcFilePath, params);
        if (document == null) {
            return;
        }
        wordResultToFile(srcFilePath, document, destPath);
    }

    public void replaceTableText(String srcFilePath, Map<String, String> params, OutputStream outputStream) throws IOException {
        XWPFDocument document = replaceTableText(srcFilePath, params);
        if (document == null) {
            return;
        }
        wordResultToStream(srcFilePath, document, outputStream);
    }

    /**
     * getParagraphsIterator yields body paragraphs only, so text inside tables, headers and
     * footers is not visited by this pass.
     */
    private XWPFDocument replaceParagraphText(String srcFilePath, Map<String, String> params) {
        OPCPackage pkg = null;
        try {
            pkg = POIXMLDocument.openPackage(srcFilePath);
            XWPFDocument document = new XWPFDocument(pkg);
            //  新建一个 集合（其存放的是：段落对象），该对象是由 XWPFDocument.getParagraphsIterator()方法获得段落集合返回的结果。
            Iterator<XWPFParagraph> itPara = document.getParagraphsIterator();
            while (itPara.hasNext()) { // 该循环遍历的是所有的段落
                XWPFParagraph paragraph = itPara.next();
                /**
                 * 该for循环中调用的 XWPFRun 可以理解为一个段落的一个片段，与段落一样，也是在下面这位置
                 * <w:p>段落标签开始处
                 *    <w:r> 表<span> 里面是分节的标签   即：run
                 */
                // 在这里，我们可以把 params 理解为 需要替换的模版语言数据，由于 poi 的限制，
                // 需要替换的数据必须放在一个标签里面。
                Set<String> set = params.keySet();
                // For each key the runs are scanned again, so a value written for one key is
                // compared with later keys; with params {"${a}"->"${b}", "${b}"->"x"} the result
                // depends on the map's iteration order.
                for (String key : set) {
                    List<XWPFRun> run = paragraph.getRuns(); // 得到当前段落的所有片段。比如其中的一个片段 ${data} 在没有被替换值之前
                    //遍历span标签 下的内容（标签的内容是按照标签的写顺序排列的）
                    for (XWPFRun xwpfRun : run) {
                        // 当前片段当前位置的文本内容。比如其中的一个片段 ${data} 在被替换值之前的内容
                        if (xwpfRun.getText(0) != null && xwpfRun.getText(0).equals(key)) {//判断其内容是否等于当前要替换的变量名
                            // The match is checked and the value is written at position 0 of the
                            // run.
                            xwpfRun.setText(params.get(key), 0); //设置片段的新内容
                        }
                    }
                }
            }
            return document;
        } catch (IOException e) {
            // pkg is still null when openPackage itself failed, so there is nothing to revert.
            if (pkg != null) {
                pkg.revert();
            }
            log.error("word文件:{},替换变量失败:{}", srcFilePath, e.getMessage(), e);
        }
        // Null tells the public methods to skip writing.
        return null;
    }

    private XWPFDocument replaceTableText(String srcFilePath, Map<String, String> params) {
        OPCPackage pkg = null;
        try {
            pkg = POIXMLDocument.openPackage(srcFilePath);
            XWPFDocument document = new XWPFDocument(pkg);
            //解析模板的表格
            Iterator<XWPFTable> itTable = document.getTablesIterator();
            while (itTable.hasNext()) {
                XWPFTable table = itTable.next();
                // The row count is read once; the loop only edits cells and never adds or removes
                // rows.
                int count = table.getNumberOfRows();
                for (int i = 0; i < count; i++) {
                    XWPFTableRow row = table.getRow(i);
                    List<XWPFTableCell> cells = row.getTableCells();
                    for (XWPFTableCell cell : cells) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            // The key must equal the cell's whole text, e.g. a cell reading
                            // "${amount}" matches but "Total ${amount}" does not.
                            if (cell.getText().equals(entry.getKey())) {
                                // Dropping the first paragraph removes the placeholder text, so
                                // setText does not add the value next to it; that paragraph's
                                // formatting is lost with it.
                                cell.removeParagraph(0);
                                cell.setText(entry.getValue());
                            }
                        }
                    }
                }
            }
            return document;
        } catch (IOException e) {
            if (pkg != null) {
                pkg.revert();
            }
            log.error("word文件:{},替换变量失败:{}", srcFilePath, e.getMessage(), e);
        }
        return null;
    }

    /**
     * The package is reverted in finally whether or not the write succeeds, so the template is
     * released without being saved.
     */
    private void wordResultToStream(String srcFile, XWPFDocument document, OutputStream outputStream) throws IOException {
        try {
            document.write(outputStream);
        } catch (IOException e) {
            log.error("word文件:{},写出到输出流异常:{}", srcFile, e.getMessage(), e);
            throw e;
        } finally {
            document.getPackage().revert();
        }
    }

    /**
     * try-with-resources closes the destination file before finally reverts the package, and the
     * checked IOException is wrapped so the String-path public methods need no throws clause.
     */
    private void wordResultToFile(String srcFile, XWPFDocument document, String destPath) {
        try (FileOutputStream outStream = new FileOutputStream(destPath)) {
            document.write(outStream);
        } catch (IOException e) {
            log.error("word文件:{},写出新文件:{},异常:{}", srcFile, destPath, e.getMessage(), e);
            throw new UncheckedIOException(e);
        } finally {
            document.getPackage().revert();
        }
    }

}
