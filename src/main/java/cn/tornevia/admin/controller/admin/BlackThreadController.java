/*
 * Imports blacklist phone numbers from an uploaded file on its own thread, which the constructor
 * starts. Each line's first comma-separated column is cleaned and validated. Valid numbers inherit
 * the account, description and grade from the template object, are pushed to a Redis list as
 * insert messages, and are written through StrategyService in batches of up to 1000. Invalid lines
 * are only counted, and the count is logged at the end.
 */
package cn.tornevia.admin.controller.admin;

import cn.tornevia.admin.controller.vo.BlackObjectSaveReqVO;
import cn.tornevia.admin.service.StrategyService;
import cn.tornevia.admin.util.Tools;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

public class BlackThreadController extends Thread {

    private final StrategyService strategyService;
    private final File file;
    private final BlackObjectSaveReqVO blackObject;
    private final Logger log = LoggerFactory.getLogger(BlackThreadController.class);
    private final RedisTemplate<String, String> redisTemplate;

    public BlackThreadController(StrategyService strategyService, File file, BlackObjectSaveReqVO blackObject, RedisTemplate<String, String> redisTemplate) {
        this.strategyService = strategyService;
        this.file = file;
        this.blackObject = blackObject;
        this.redisTemplate = redisTemplate;
        // start() is the constructor's last step, after every field is set, so creating the object
        // is enough to begin the import and run() never sees unassigned fields.
        this.start();
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        int failNum = 0;
        BufferedReader br = null;
        try {
            // The file is decoded as GBK; bytes in another encoding would be misread before the
            // number check.
            br = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()), "GBK"));
            List<BlackObjectSaveReqVO> list = new ArrayList<>();
            // 设置读取行
            String line;
            while ((line = br.readLine()) != null) {
                log.info("line:"+line);
                // 解析文件
                String[] str = line.split(",", -1);
                // Splitting with limit -1 keeps trailing empty fields, and even a blank line
                // yields one element, so index 0 always exists. A blank or empty first column
                // fails the check below and is counted in failNum.
                String mobile = str[0].trim();
                if(mobile.contains("\"")){
                    mobile = mobile.replace("\"","");
                }
                // 验证手机号码格式
                if (!Tools.isEmpty(mobile) && Tools.valiadMdn(mobile)) {
                    BlackObjectSaveReqVO ob = new BlackObjectSaveReqVO();
                    ob.setMdn(mobile);
                    ob.setSpId(blackObject.getSpId());
                    ob.setDescption(blackObject.getDescption());
                    String grade= blackObject.getGrade();
                    ob.setGrade(blackObject.getGrade());
                    list.add(ob);
                    // One Redis message per valid number is left-pushed to updateBlackPhone as
                    // soon as the line is read, before the batched database write that contains
                    // it.
                    JSONObject jdo= new JSONObject();
                    jdo.put("opt","insert");
                    jdo.put("spid",String.valueOf(ob.getSpId()));
                    jdo.put("mdn",ob.getMdn());
                    jdo.put("type",grade);
                    redisTemplate.opsForList().leftPush("updateBlackPhone", jdo.toJSONString());
                } else {
                    // 手机号码格式错误
                    failNum ++;
                }
                // 每1000条需要批量写入
                if (list.size() == 1000) {
                    // Clearing after each flush keeps the list at most 1000 entries; for 2500
                    // valid lines this writes two full batches here and the last 500 after the
                    // loop.
                    log.info("list size is 1000, start add black mdn batch");
                    strategyService.addBlackMdnBatch(list);
                    list.clear();
                }
            }
            if (!list.isEmpty()) {
                log.info("list size is not 1000, start add black mdn batch");
                strategyService.addBlackMdnBatch(list);
            }
            log.info("import black mdn success,file name:" + file.getName() + ",failNum:" + failNum + ",cost:" + (System.currentTimeMillis() - start) + "ms");
        } catch (Exception e) {
            log.error("async import black mdn exception,file name:" + file.getName(), e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    log.error("close file reader exception,file name:" + file.getName(), e);
                }
            }
        }
    }

    private static <T> List<List<T>> splitList(List<T> list, int pageSize) {
        int listSize = list.size(); //list大小
        // Ceiling division: 2500 items with pageSize 1000 gives (2500 + 999) / 1000 = 3 pages.
        int page = (listSize + (pageSize - 1)) / pageSize; // 页数
        List<List<T>> listArray = new ArrayList<>();
        for (int i = 0; i < page; i++) { //按照数组大小遍历
            List<T> subList = new ArrayList<T>();
            for (int j = 0; j < listSize; j++) { //遍历待分割的list
                // Maps position j to a 1-based page the same way, so j from 0 to 999 lands on page
                // 1 and j = 1000 on page 2.
                int pageIndex = ((j + 1) + (pageSize - 1)) / pageSize;
                if (pageIndex == (i + 1)) { //数据分配到指定数组下
                    subList.add(list.get(j)); //将对应的数据添加到子数组
                }
                if ((j + 1) == ((j + 1) * pageSize))//满足条件即可跳出循环
                {
                    break;
                }
            }
            listArray.add(subList);
        }
        return listArray;
    }
}
