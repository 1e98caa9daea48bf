/*
 * Provides one process-wide MongoDB client built lazily from config. getInstance returns a
 * double-checked-locking singleton. getDB creates the static client on its first call and then
 * returns the configured database from it.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;

import com.mongodb.DB;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientOptions;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MongoConnection {
    private static MongoClient mongo = null;
    private final Logger logger = LoggerFactory.getLogger(MongoConnection.class);
    /**
     * Read when the singleton is constructed; every getDB call uses this name.
     */
    private final String dbName = SystemConfigPropertiesUtil.getString("dbName");

    private static volatile MongoConnection instance = null;

    private MongoConnection() {
    }

    public static MongoConnection getInstance() {
        if (instance == null) {
            synchronized (MongoConnection.class) {
                if (instance == null) {
                    instance = new MongoConnection();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that only one thread builds the client. If init failed, mongo is still null
     * and the call ends in a NullPointerException; the next call tries init again.
     */
    public synchronized DB getDB() {
        if (mongo == null) {
            init();
        }
        return mongo.getDB(dbName);
    }

    /**
     * 初始化
     */
    private void init(){
        String host = SystemConfigPropertiesUtil.getString("mongdb_host");
        // The port is parsed outside the try, so a missing or non-numeric value throws
        // NumberFormatException out of getDB.
        int port = new Integer(SystemConfigPropertiesUtil.getString("mongdb_port"));
        String mongoUsername = SystemConfigPropertiesUtil.getString("mongdb_username","");
        String mongoPassword = SystemConfigPropertiesUtil.getString("mongdb_password","");
        int mongoMaxTotal = Integer.parseInt(SystemConfigPropertiesUtil.getString("mongdb_maxTotal","20"));
        int mongoMinTotal = Integer.parseInt(SystemConfigPropertiesUtil.getString("mongdb_minTotal","10"));
        // 建立连接池设置
        try {
            MongoClientOptions.Builder build = new MongoClientOptions.Builder();
            build.maxWaitTime(30000);
            build.connectionsPerHost(mongoMaxTotal);//每个主机的最大连接数
            build.minConnectionsPerHost(mongoMinTotal);//每个主机的最小连接数
            // With the default of 20 connections per host, up to 20 × 5 = 100 threads may wait,
            // each for at most 30000 ms.
            build.threadsAllowedToBlockForConnectionMultiplier(5);//每个连接允许阻塞等待的线程倍数
            build.socketKeepAlive(false);//不启用 socket keepAlive
            ServerAddress serverAddress = new ServerAddress(host,port);
            // Credentials are used only when both user name and password are non-blank, and are
            // checked with SCRAM-SHA-1 against the "admin" database.
            if (StrUtil.isNotBlank(mongoUsername) && StrUtil.isNotBlank(mongoPassword)){
                List<ServerAddress> seeds = new ArrayList<>();
                seeds.add(serverAddress);
                MongoCredential credentials = MongoCredential.createScramSha1Credential(mongoUsername, "admin", mongoPassword.toCharArray());
                List<MongoCredential> credentialsList = new ArrayList<>();
                credentialsList.add(credentials);
                mongo = new MongoClient(seeds, credentialsList, build.build());
            }else {
                mongo = new MongoClient(serverAddress, build.build());
            }
        } catch (Exception e) {
            logger.error("init mongodb error:{}", e.getMessage(), e);
        }
    }
}
