/*
 * Imports SMS signatures from an uploaded file on a background thread that starts as soon as it is
 * constructed. Spreadsheet files ("xls" or "xlsx") are read into rows, and each row goes to the
 * service one at a time. Any other suffix is read as text lines in the given encoding and sent in
 * batches of 1000, with any remainder sent after the loop. Every signature is trimmed, stripped of
 * double quotes and wrapped in 【】, while group, sp and extend-mode values come from the template
 * VO passed in. Blank signatures are counted as failures, and any exception ends the import with
 * an error log.
 */
package cn.tornevia.admin.task;

import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.SmsSpSigntureSaveVO;
import cn.tornevia.admin.controller.vo.SpSignImportExcelVO;
import cn.tornevia.admin.service.SmsSignService;
import cn.tornevia.admin.util.Tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance handles one file; the thread cannot be reused because start() is already called by
 * the constructor.
 */
public class SpSigntureImportThread extends Thread {
    private final SmsSignService smsSignService;
    private final File file;
    /**
     * Template for every saved record: only its group id, sp id, extend number and extend mode are
     * read.
     */
    private final SmsSpSigntureSaveVO smsSpSigntureSaveVO;
    private final Logger log = LoggerFactory.getLogger(SpSigntureImportThread.class);
    /**
     * Charset name used only by the text branch; an unknown name throws inside run and is logged
     * there.
     */
    private final String fileEncode;

    /**
     * Compared case-sensitively, so "XLSX" or "csv" both take the text branch.
     */
    private final String suffixName;


    public SpSigntureImportThread(SmsSignService smsSignService, File file,
                                     SmsSpSigntureSaveVO smsSpSigntureSaveVO, String fileEncode,String suffixName) {
        this.smsSignService = smsSignService;
        this.file = file;
        this.smsSpSigntureSaveVO = smsSpSigntureSaveVO;
        this.fileEncode = fileEncode;
        this.suffixName = suffixName;
        // Started last so that run, which reads every field above, sees them already assigned.
        start();
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        int failNum=0;
        BufferedReader br = null;
        try {
            // A null suffix throws here, and the catch below turns it into a logged failure.
            if (suffixName.equals("xls") || suffixName.equals("xlsx")) {
                List<SpSignImportExcelVO> elist = ExcelUtils.read(file,SpSignImportExcelVO.class);
                for (SpSignImportExcelVO vo : elist) {
                    String sign = vo.getSign();
                    // A missing or blank signature is skipped and counted in failNum, which is
                    // logged at the end.
                    if (sign == null || Tools.isEmpty(sign.trim())) {
                        failNum++;
                        continue;
                    }
                    // 过滤空格
                    sign = sign.trim();
                    // Quotes are removed after trimming, so a cell of "abc" with its quotes
                    // becomes abc.
                    if(sign.contains("\"")) {
                        sign = sign.replace("\"", "");
                    }
                    // Adds only the missing bracket: abc becomes 【abc】, 【abc becomes 【abc】, and
                    // 【abc】 is unchanged.
                    if (!sign.startsWith("【")) {
                        sign = "【" + sign;
                    }
                    if (!sign.endsWith("】")) {
                        sign = sign + "】";
                    }
                    SmsSpSigntureSaveVO ob = new SmsSpSigntureSaveVO();
                    ob.setStatus(1);
                    //正确签名信息，组装后保存
                    Integer gId = smsSpSigntureSaveVO.getGroupId();
                    Integer spId = smsSpSigntureSaveVO.getSpId();
                    // The sp id is kept only when the group id is 0; any other group id stores sp
                    // id 0. A null group id fails on this unboxing and ends the whole import
                    // through the catch.
                    if (spId != null && gId == 0) {
                        ob.setSpId(spId);
                    } else {
                        ob.setSpId(0);
                    }
                    ob.setSign(sign);
                    ob.setGroupId(gId);
                    // sign holds at least the two bracket characters here, so the extension number
                    // from the row is the one normally stored.
                    if (Tools.isEmpty(sign)) {
                        ob.setExtendNo(smsSpSigntureSaveVO.getExtendNo());
                    } else {
                        ob.setExtendNo(vo.getExtendNo());
                    }
                    ob.setExtendMode(smsSpSigntureSaveVO.getExtendMode());
                    // 保存这条签名记录
                    smsSignService.insertSpSignture(ob);
                }
            }else {
                // br is closed in the finally block, which is why it is declared outside the try.
                br = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()), fileEncode));
                String line;
                List<SmsSpSigntureSaveVO> list = new ArrayList<>();
                while ((line = br.readLine()) != null) {
                    log.info("line:" + line);
                    // Limit -1 keeps trailing empty fields: "abc," gives ["abc", ""], and an empty
                    // line gives [""], which counts as a failure below.
                    String[] str = line.split(",", -1);
                    String sign = str[0];
                    if (sign == null || Tools.isEmpty(sign.trim())) {
                        failNum++;
                        continue;
                    }
                    // 过滤空格
                    sign = str[0].trim();
                    if(sign.contains("\"")) {
                        sign = sign.replace("\"", "");
                    }
                        // The second field is stored untrimmed; a line with no comma gets an empty
                        // extension number.
                        String extendNum = str.length > 1 ? str[1] : "";
                        if (!sign.startsWith("【")) {
                            sign = "【" + sign;
                        }
                        if (!sign.endsWith("】")) {
                            sign = sign + "】";
                        }
                        SmsSpSigntureSaveVO ob = new SmsSpSigntureSaveVO();
                        ob.setStatus(1);
                        //正确签名信息，组装后保存
                        Integer gId = smsSpSigntureSaveVO.getGroupId();
                        Integer spId = smsSpSigntureSaveVO.getSpId();
                        if (spId != null && gId == 0) {
                            ob.setSpId(spId);
                        } else {
                            ob.setSpId(0);
                        }
                        ob.setSign(sign);
                        ob.setGroupId(gId);
                        if (Tools.isEmpty(sign)) {
                            ob.setExtendNo(smsSpSigntureSaveVO.getExtendNo());
                        } else {
                            ob.setExtendNo(extendNum);
                        }
                        ob.setExtendMode(smsSpSigntureSaveVO.getExtendMode());
                        // 每满1000条批量保存签名记录
                        list.add(ob);
                        // Example: 2500 valid lines send two full batches of 1000 here, and the
                        // last 500 go out after the loop. Clearing lets the same list collect the
                        // next batch.
                        if (list.size() == 1000) {
                            log.info("list size is 1000, start add black mdn batch");
                            smsSignService.addSpSigntureBatch(list);
                            list.clear();
                        }
                }
                // Sends the final partial batch. Skipped when the line count is an exact multiple
                // of 1000 or when no line was valid.
                if (!list.isEmpty()) {
                    log.info("list size is not 1000, start add black mdn batch");
                    smsSignService.addSpSigntureBatch(list);
                }
            }
            // failNum counts only blank signatures; records already sent are not counted or
            // checked again here.
            log.info("import black mdn success,file name:" + file.getName()+",failNum:"+failNum+",cost:"+(System.currentTimeMillis()-start)+"ms");
        } catch (Exception e) {
            // Records passed to the service before the exception are not undone.
            log.error("async import black mdn exception,file name:" + file.getName(), e);
        } finally {
            // br stays null in the spreadsheet branch or when opening the file failed.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    log.error("close file reader exception,file name:" + file.getName(), e);
                }
            }
        }
    }

    /**
     * Splits list into pages of pageSize using ceiling division: 2500 items at 1000 give (2500 +
     * 999) / 1000 = 3 pages. An empty list gives no pages, and a pageSize of 0 throws
     * ArithmeticException.
     */
    private static <T> List<List<T>> splitList(List<T> list, int pageSize) {
        //数组长度
        int listSize = list.size();
        //页数
        int page = (listSize + (pageSize - 1)) / pageSize;
        //创建集合
        List<List<T>> listArray = new ArrayList<List<T>>();
        // Each page rescans the whole list and keeps the elements whose page number matches.
        for (int i = 0; i < page; i++) {
            List<T> subList = new ArrayList<T>();
            for (int j = 0; j < listSize; j++) {
                // 1-based page of element j: with pageSize 1000, j = 999 gives page 1 and j = 1000
                // gives page 2.
                int pageIndex = ((j + 1) + (pageSize - 1)) / pageSize;
                if (pageIndex == (i + 1)) {
                    subList.add(list.get(j));
                }
                // (j + 1) equals (j + 1) * pageSize only when pageSize is 1, so then the scan
                // stops after the first element.
                if ((j + 1) == ((j + 1) * pageSize)) {
                    break;
                }
            }
            listArray.add(subList);
        }
        return listArray;
    }
}
