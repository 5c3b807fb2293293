/*
 * Plain record of one stored path and its insertTime, with no logic.
 */
package model;

/**
 * One row of the duplicatelog table (schema in duplicatelog.sql).
 */
public class DuplicateLogBean {
    public String path;
    public long insertTime;
}
