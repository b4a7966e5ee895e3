/*
 * Generic over the row type, so each DAO inherits the one insert.
 */
package api.response

/**
 * The write shared by the DAOs of single entities (MyList, PelsaLin, DeviceInfo): a suspending
 * insert of one row in its own transaction.
 */
interface BaseDao<T> {

    suspend fun insert(entity: T)
}
