// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.excel.core.handler;

import com.alibaba.excel.write.handler.SheetWriteHandler;

/**
 * Sheet handler for drop-down columns of the head class. The project's head classes declare no
 * drop-down columns, so it adds nothing to the sheet.
 */
public class SelectSheetWriteHandler implements SheetWriteHandler {

    private final Class<?> head;

    public SelectSheetWriteHandler(Class<?> head) {
        this.head = head;
    }
}
