/*
 * Maps phone-number prefixes to province and city from CSV files, keeping the results in two
 * static maps. init loads a base file once and then starts a background thread. Every minute that
 * thread merges an update file into the same maps when its marker file changes. Lookups are
 * exact-key reads of those maps and return null for an unknown prefix.
 */
package cn.tornevia.admin.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MdnRegionUtil {
    private static final Logger log = LoggerFactory.getLogger(MdnRegionUtil.class);
    /**
     * Keyed by prefix: mdnRegionMap holds the province and mdnRegionMap1 the city. They are
     * concurrent maps because the refresh thread writes while callers read.
     */
    private static final Map<String,String> mdnRegionMap = new ConcurrentHashMap<>();
    private static final Map<String,String> mdnRegionMap1 = new ConcurrentHashMap<>();
    /**
     * Filled only by init, with both city and province names; the refresh thread does not add to
     * it.
     */
    public static Set<String> cityList = new HashSet<>();
    /**手机号归属地映射文件**/
    private static final String dir_path = SystemConfigPropertiesUtil.getString("dir_path","/opt/yxt/projects/channel-log-parser/conf/");
    /**
     * The update file names are appended by plain string concatenation, so this directory must end
     * with a separator, as the default does.
     */
    private static final String file_path_dy = SystemConfigPropertiesUtil.getString("mdn_region_file", "/data/public_send/sync_file/mdn_region/");

    /**
     * Does nothing if the base file is missing. Each call that reads the file through starts
     * another refresh thread.
     */
    public static void init() {
        String fileName = "mdn-region.csv";
        log.info("init file dir:{}", dir_path);
        File initFile = new File(dir_path, fileName);
        if (!initFile.exists()) {
            return;
        }
        // This reader uses UTF-8, as does the refresh reader.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Files.newInputStream(initFile.toPath()), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are split on every comma: index 1 is the prefix, 2 the province and 3 the
                // city. Column 0 and anything past 3 are ignored, and lines with fewer than four
                // fields are skipped. Example: "a,138,P,C" maps 138 to province P and city C.
                String[] mdn_p = line.split(",");
                if(mdn_p.length>=4){
                    String mdn_prefix = mdn_p[1];
                    String province = mdn_p[2];
                    mdnRegionMap.put(mdn_prefix, province);
                    String city = mdn_p[3];
                    mdnRegionMap1.put(mdn_prefix, city);
                    cityList.add(city);
                    cityList.add(province);
                }
            }
            // Reached only when the whole file was read without error; the constructor starts the
            // thread itself.
            new MdnRegionDy();
            log.info("init mdnRegionMap size:{}", mdnRegionMap.size());

        } catch (Exception e) {
            log.error("init mdnRegionMap error", e);
        }
    }
    public static String getMdnProvince(String mdn_prefix){
        return mdnRegionMap.get(mdn_prefix);
    }
    public static String getMdnCity(String mdn_prefix) {
        return mdnRegionMap1.get(mdn_prefix);
    }

    static class MdnRegionDy extends Thread {
        private final String mdn_number_file = file_path_dy + "mdnRegionDy";
        private final String mdn_number_file_done = file_path_dy + "mdnRegionDy.done";
        /**
         * Zero makes the first check read the update file whenever a marker exists.
         */
        private long lastModify = 0L;
        public MdnRegionDy(){
            start();
        }
        @Override
        public void run() {
            log.info("mdn_number_file start");
            // The loop has no exit; an interrupt is only logged and the loop goes on.
            while (true){
                process();
                try {
                    TimeUnit.MINUTES.sleep(1);
                } catch (InterruptedException e) {
                    log.error("mdn_number_file_done sleep error", e);
                }
            }
        }

        public void process() {
            try {
                File done_file = new File(mdn_number_file_done);
                // A marker newer than the last one seen triggers a reload; with no marker at all,
                // the update file is reread on every pass.
                if (done_file.exists()) {
                    long doneLastModify = done_file.lastModified();
                    if (doneLastModify > lastModify) {
                        log.info("mdn_number_file_done new modify time:" + new Date(doneLastModify)+",lastModify "+new Date(lastModify));
                        readTemplateFile();
                        // Stored after the read so the same marker is not processed twice;
                        // readTemplateFile catches its own errors, so a failed read still counts
                        // as done.
                        lastModify = doneLastModify;
                    }
                } else {
                    readTemplateFile();
                    log.info("mdn_number_file_done exists");
                }
            } catch (Exception e) {
                log.error("mdn_number_file_done read error", e);
            }
        }

        private void readTemplateFile() {
            String line;
            log.info("mdn_number_file:"+mdn_number_file);
            File file = new File(mdn_number_file);
            if (!file.exists()) {
                return;
            }
            try (LineNumberReader read = new LineNumberReader(new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8))) {
                if(file.exists()) {
                    while ((line = read.readLine()) != null) {
                        String[] mdn_p = line.split(",");
                        if(mdn_p.length>=4) {
                            String mdn_prefix = mdn_p[1];
                            String province = mdn_p[2];
                            String city = mdn_p[3];
                            // Updates add or overwrite entries but never remove a prefix that has
                            // disappeared from the file.
                            mdnRegionMap.put(mdn_prefix, province);
                            mdnRegionMap1.put(mdn_prefix, city);
                        }
                    }
                    log.info("mdn_number mdnRegionMap:"+mdnRegionMap.size());
                }else {
                    log.info("mdn_number mdnRegionMap:文件不存在");
                }
            } catch (Exception e) {
                log.error("mdn_number_file_done read error", e);
            }
        }
    }

}
