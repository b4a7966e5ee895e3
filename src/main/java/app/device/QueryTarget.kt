/*
 * Fetches the dive computer record stored under the target key.
 */
package app.device

class QueryTarget(
    private val repository: DeviceRepository,
    private val target: String
) {

    suspend fun query() = repository.diveComputerDao.findByKey(target)
}
