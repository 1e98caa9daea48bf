package cn.tornevia.admin.util;

import com.mongodb.AggregationOutput;
import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.MongoException;
import com.mongodb.WriteResult;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Uses the same shared connection as MongoDBManager. Adds $set, multi-document, paging, aggregate
 * and group helpers.
 */
public class MongoDBUtil {
	private final Logger logger = LoggerFactory.getLogger(MongoDBUtil.class);
	private static DB db = MongoConnection.getInstance().getDB();

	private static final MongoDBUtil instance = new MongoDBUtil();

	public static MongoDBUtil getInstance() {
		return instance;
	}

	/**
	 * 获得集合
	 *
	 * @param collection
	 *            String
	 **/
	public static DBCollection getCollection(String collection) {
		return db.getCollection(collection);
	}

	/**
	 * 新增数据
	 *
	 * @param collection
	 *            Collection
	 * @param map
	 *            数据
	 **/
	public void insert(String collection, DBObject map) {
		try {
			getCollection(collection).insert(map);
		} catch (MongoException e) {
			logger.error("insert data error:{}",e.getMessage(),e);
		}
	}

	/**
	 * 批量多数据插入
	 *
	 * @param collection
	 *            Collection
	 * @param list
	 *            数据
	 **/
	public void insertBatch(String collection, List<DBObject> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		try {
			// Unlike MongoDBManager.insertBatch, the caller's list is handed to the driver
			// directly.
			getCollection(collection).insert(list);
		} catch (MongoException e) {
			logger.error("batch insert data error:{}",e.getMessage(),e);
		}
	}


	public WriteResult update4(String name, DBObject setFields, DBObject whereFields) throws Exception {
		// upsert=false and multi=true: every match is changed and nothing is ever inserted. The
		// WriteResult reports how many documents were affected.
		WriteResult wr =getCollection(name).update(whereFields, setFields, false, true);
		return wr;
	}

	/**
	 * 聚合查询
	 * @param name
	 * 		DBcollection
	 * @param pipeline
	 * 		管道
	 * @return com.mongodb.AggregationOutput
	 **/
	public AggregationOutput aggregate(String name, List<DBObject> pipeline) {

		// Pipeline stages run in list order.
		return getCollection(name).aggregate( pipeline);
	}
	/**
	 * 删除
	 *
	 * @param collection
	 *            Collection
	 * @param map
	 *            数据
	 **/
	public void delete(String collection, DBObject map) {
		// Exceptions from remove reach the caller.
		getCollection(collection).remove(map);
	}

	/**
	 * 删除所有数据
	 */
	public void deleteAll(String collection) {
		// Removes documents one by one, each matched by its full content.
		List<DBObject> rs = findAll(collection);
		if ((rs != null) && (!rs.isEmpty())) {
			for (DBObject r : rs) {

				getCollection(collection).remove(r);
			}
		}
	}

	/**
	 * 删除批量个数据
	 *
	 * @param collection
	 *            Collection
	 * @param list
	 *            数据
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
	 *
	 * @param collection
	 *            Collection
	 * @param map
	 *            查询条件
	 * @return 数据个数
	 **/
	public long getCount(String collection, DBObject map) {
		return getCollection(collection).getCount(map);
	}

	/**
	 * 获得所有查询到的数据个数
	 *
	 * @param collection
	 *            Collection
	 * @return 数据个数
	 **/
	public long getCount(String collection) {
                try (DBCursor dbCursor = getCollection(collection).find()) {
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
		// Upsert on the first match only. setFields is used as the whole update document.
		getCollection(collection).update(whereFields, setFields, true, false);
	}

	/**
	 * 更新多条（$set 指定字段）
	 * @param name
	 * @param set 更新内容
	 * @param where 条件
	 * @throws Exception
	 */
	public void update2(String name, DBObject set,DBObject where) throws Exception {
		// Wrapping in $set changes only the listed fields. Every match is updated, and nothing is
		// inserted when none match.
		getCollection(name).update(where, new BasicDBObject("$set", set), false, true);

	}

	/**
	 * 更新单条（$set 指定字段），不存在则新增
	 * @param name
	 * @param set 更新内容
	 * @param where 条件
	 * @throws Exception
	 */
	public void update3(String name, DBObject set, DBObject where) throws Exception {

		// Upsert on the first match. A newly inserted document gets the equality fields from where
		// plus the set fields.
		getCollection(name).update(where, new BasicDBObject("$set", set), true, false);
	}


	/**
	 * 封装查询结果
	 *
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
	 *
	 * @param collection Collection
	 * @param map        数据
	 * @return DBObject
	 **/
	public DBObject findOne(String collection, DBObject map) {
		DBCollection coll = getCollection(collection);
		return coll.findOne(map);
	}


	/**
	 * 封装查询结果
	 *
	 * @param collection String
	 * @param map        数据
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

	/**
	 * 查询符合条件的数据总数
	 * @param collection String
	 * @param queryMap   查询条件
	 * @param orderbyMap 排序
	 * @return 数据总数
	 */
	public int countTotal(String collection, DBObject queryMap, DBObject orderbyMap) {
		DBCollection coll = getCollection(collection);
                try (DBCursor dbCursor = coll.find(queryMap)) {
                    // count() ignores sort, skip and limit, so this is the total number of
                    // matches.
                    return dbCursor.sort(orderbyMap).count();
                }
	}


	/**
	 * 分页查询
	 *
	 * @param collection String
	 * @param queryMap   查询条件
	 * @param orderbyMap 排序
	 * @return 分页数据
	 */
	public List<DBObject> findPageList(String collection, DBObject queryMap, DBObject orderbyMap, int pageIndex, int pageSize) {
		DBCollection coll = getCollection(collection);
                try (DBCursor dbCursor = coll.find(queryMap) ) {
                    // Sort applies before skip and limit, so pages follow orderbyMap order.
                    DBCursor c = dbCursor.sort(orderbyMap).skip(pageIndex).limit(pageSize);
                    if (c == null) {
                        return null;
                    }
                    return c.toArray();
                }
	}


    public List<DBObject> find(String collection, DBObject map, int limit) throws Exception {
        DBCollection coll = getCollection(collection);
        try (DBCursor c = coll.find(map).limit(limit) ){
            if (c != null) {
                return c.toArray();
            }
        }
        return null;
    }

    public List<DBObject> find(String collection, DBObject map, int limit, DBObject projection) throws Exception {
        DBCollection coll = getCollection(collection);
        // The projection limits the returned fields. _id is included unless the projection
        // excludes it.
        try (DBCursor c = coll.find(map, projection).limit(limit) ) {
            if (c != null) {
                return c.toArray();
            }
        }
        return null;
    }

    /**
     * reduce is a JavaScript function passed as a string. The grouped entries come back as one
     * DBObject.
     */
    public DBObject group(String collection, DBObject key, DBObject cond, DBObject initial, String reduce) {
        DBCollection coll = getCollection(collection);
        return coll.group(key, cond, initial, reduce);
    }
}
