/*
 * Wraps one MongoDB database handle with insert, delete, count, update and query calls on
 * collections named by string. It also has helpers for SMS task sequence numbers and delivery
 * reports. Every method resolves its collection through getCollection on the static db handle,
 * which is fetched when the class loads. getInstance returns a single eagerly built instance,
 * whose only mutable shared state is the date formatter that sendReport locks. Driver exceptions
 * reach the caller everywhere except insertBatch, which logs and drops them.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.MongoException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bson.types.ObjectId;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MongoDBManager {

	private final Logger logger = LoggerFactory.getLogger(MongoDBManager.class);
	/**
	 * SimpleDateFormat is not thread-safe, so this shared formatter is used only inside the
	 * synchronized block in sendReport; it renders fourteen digits, year through second.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * Fetched once when the class loads and shared by every getCollection call.
	 */
	private static DB db = MongoConnection.getInstance().getDB();

	private static final MongoDBManager instance = new MongoDBManager();

	public static MongoDBManager getInstance() {
		return instance;
	}

	public static DBCollection getCollection(String collection) {
		return db.getCollection(collection);
	}

	/**
	 * 新增数据
	 * @param collection Collection
	 * @param map 数据
	 **/
	public void insert(String collection, DBObject map) {
		// Insert failures are logged and passed on to the caller.
		try {
			getCollection(collection).insert(map);
		} catch (MongoException e) {
			logger.error("insert data error:{}", e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * 批量多数据插入
	 * @param collection Collection
	 * @param list 数据
	 **/
	public void insertBatch(String collection, List<DBObject> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		// Unlike insert, a failed batch is only logged, so callers cannot tell whether any
		// document was written.
		try {
			List<DBObject> listDB = new ArrayList<>(list);
			getCollection(collection).insert(listDB);
		} catch (MongoException e) {
			logger.error("batch insert data error:{}", e.getMessage(), e);
		}
	}

	/**
	 * 删除
	 * @param collection Collection
	 * @param map 数据
	 **/
	public void delete(String collection, DBObject map) {
		// The map is a filter: every matching document is removed, and an empty filter removes all
		// of them.
		getCollection(collection).remove(map);
	}

	/**
	 * 删除所有数据
	 */
	public void deleteAll(String collection) {
		// Loads the whole collection, then issues one remove per document, using that document as
		// the filter; 3 documents cost 1 find plus 3 removes.
		List<DBObject> rs = findAll(collection);
	if ((rs != null) && (!rs.isEmpty())) {
			for (DBObject r : rs){
				getCollection(collection).remove(r);
			}
		}
	}

	/**
	 * 删除批量个数据
	 * @param collection Collection
	 * @param list 数据
	 **/
	public void deleteBatch(String collection, List<DBObject> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		for (DBObject dbObject : list) {
			getCollection(collection).remove(dbObject);
		}
	}

	/**
	 * 获得条件查询到的数据个数
	 * @param collection Collection
	 * @param map 查询条件
	 * @return 数据个数
	 **/
	public long getCount(String collection, DBObject map) {
		return getCollection(collection).getCount(map);
	}

	/**
	 * 获得所有查询到的数据个数
	 * @param collection Collection
	 * @return 数据个数
	 **/
	public long getCount(String collection) {
            try (DBCursor dbCursor = getCollection(collection).find() ) {
                return dbCursor.count();
            }
	}

	/**
	 * 更新数据
	 *
	 * @param collection Collection
	 * @param setFields  需更新的内容
	 * @param whereFields   查询条件
	 */
	public void update(String collection, DBObject setFields, DBObject whereFields) {
		// The driver takes the query first, so whereFields selects and setFields is the update.
		// Upsert is on and multi is off, so only the first match changes and no match inserts a
		// new document. A setFields without operators such as $set replaces the whole document.
		getCollection(collection).update(whereFields, setFields, true, false);
	}

	/**
	 * 根据id获取信息
	 *
	 * @param collection Collection
	 */
	public DBObject findById(String collection, String _id) {
		// new ObjectId throws IllegalArgumentException for anything but a 24-character hex string;
		// no match returns null.
		DBObject obj=new BasicDBObject();
		obj.put("_id", new ObjectId(_id));
		return getCollection(collection).findOne(obj);
	}
	/**
	 * 封装查询结果
	 * @param collection Collection
	 * @return List<DBObject>
	 **/
	public List<DBObject> findAll(String collection) {

            try (DBCursor dbCursor = getCollection(collection).find()) {
                return dbCursor.toArray();
            }
	}



	/**
	 * 封装查询结果
	 * @param collection Collection
	 * @param map 数据
	 * @return DBObject
	 **/
	public DBObject findOne(String collection, DBObject map) {
		DBCollection coll = getCollection(collection);
		return coll.findOne(map);
	}

	/**
	 * 封装查询结果
	 * @param collection String
	 * @param map 数据
	 **/
	public List<DBObject> find(String collection, DBObject map) {
		DBCollection coll = getCollection(collection);
                try (DBCursor c = coll.find(map)) {
                    if (c != null) {
                       return c.toArray();
                    }
                }
		return null;
	}

    public List<DBObject> find(String collection, DBObject map, int limit) throws Exception {
        DBCollection coll = getCollection(collection);
        // MongoDB treats a limit of 0 as no limit; a limit of 5 returns at most five documents.
        try (DBCursor c = coll.find(map).limit(limit) ) {
            if (c != null) {
                return c.toArray();
            }
        }
        return null;
    }

    public DBObject getTaskSn(String taskId) {
        DBObject report_json = new BasicDBObject();
        report_json.put("taskid", taskId);
        return findOne("sms_socket_task_sn", report_json);
    }

    /**
     * Wraps num in $set and relies on the upsert in update: the first call creates a document
     * holding taskid and num, and later calls overwrite num only.
     */
    public void updateTaskSn(String taskId, int num) {
        DBObject whereFields = new BasicDBObject();
        whereFields.put("taskid",taskId);
        DBObject setFields = new BasicDBObject();
        DBObject object = new BasicDBObject();
        object.put("num",num);
        setFields.put("$set",object);
        update("sms_socket_task_sn", setFields, whereFields);
    }

    /**
     * Writes one record to sms_socket_arrive per comma-separated piece of sn, with all other
     * fields shared; a null sn writes nothing. Example: sn "a,b" with result "0" gives two DELIVRD
     * records.
     */
    public void sendReport(JSONObject json) {
        String callmdn = json.getString("extendNo");
        String mdn = json.getString("mdn");
        String sn = json.getString("sn");
        String spId = json.getString("spId");
        String type = json.getString("type");
        String result = json.getString("result");
        if (sn != null) {
            // split drops trailing empty pieces but keeps inner ones, so "a,,b" writes three
            // records, one with an empty sn, while "a,b," writes two.
            String[] sns = sn.split(",");
            for (String s : sns) {
                DBObject report_json = new BasicDBObject();
                String sub_sn = s;
                if ("0".equals(result)) {
                    report_json.put("stat", "DELIVRD");
                } else {
                    String desc = json.getString("desc");
                    // A non-zero result uses desc as stat only when desc is non-blank and at most
                    // 7 characters; an 8-character or null desc becomes REJECTD.
                    if (StrUtil.isBlank(desc) || desc.length() > 7) {
                        report_json.put("stat", "REJECTD");
                    } else {
                        report_json.put("stat", desc);
                    }
                }
                report_json.put("sn", sub_sn);
                report_json.put("result", result);
                report_json.put("callmdn", callmdn);
                report_json.put("mdn", mdn);
                report_json.put("spId", spId);
                report_json.put("type", type);
                synchronized (sdf) {
                    report_json.put("arrive_time", sdf.format(new Date()));
                }
                // insert rethrows driver errors, so one failure ends the loop while earlier pieces
                // stay written.
                insert("sms_socket_arrive", report_json);
            }
        }
    }

        /**
         * Looks up sms_arrive_timeout by upper-case MDN, TASKID and NUM fields; NUM is matched as
         * a string, so numerically stored values do not match.
         */
        public static DBObject getReport(String mdn,String taskid,String num) throws Exception {
		MongoDBManager manager = MongoDBManager.getInstance();
		DBObject map = new BasicDBObject();
		map.put("MDN", mdn);
		map.put("TASKID", taskid);
		map.put("NUM", num);
		return manager.findOne("sms_arrive_timeout", map);
	}

	/**
	 * Runs the same query on the same collection as getReport and returns the first match or null.
	 */
	public static DBObject getblackList(String mdn,String taskid,String num) throws Exception {
		MongoDBManager manager = MongoDBManager.getInstance();
		DBObject map = new BasicDBObject();
		map.put("MDN", mdn);
		map.put("TASKID", taskid);
		map.put("NUM", num);
		return manager.findOne("sms_arrive_timeout", map);
	}

}
