/*
 * A static LRU of 16 entries: adding a seventeenth name drops the least recently used one.
 */
package cache;

import androidx.collection.LruCache;

import permission.Permission;

/**
 * Permission objects by permission name, shared between the status rows and the requests.
 */
public final class PermissionCache {
    public static final LruCache<String, Permission> cache = new LruCache<>(16);
}
