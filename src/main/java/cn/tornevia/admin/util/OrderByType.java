/*
 * Two sort directions: ascending and descending.
 */
package cn.tornevia.admin.util;

/***
 * 排序方式
 * 
 * **/

public enum OrderByType {

	ASC,DESC;
	
}
