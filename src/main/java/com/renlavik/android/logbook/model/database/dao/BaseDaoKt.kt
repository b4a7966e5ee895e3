@file:JvmName("BaseDaoKt")

package com.renlavik.android.logbook.model.database.dao

// Inserts the row, or updates it when the insert was ignored because it already exists
suspend inline fun <T> BaseDao<in T>.upsert(obj: T) {
    // A return of -1 means the row already existed, so it is updated instead. The two steps run as
    // separate statements, not as one transaction.
    if (suspendInsertIgnore(obj) == -1L) {
        suspendUpdate(obj)
    }
}
