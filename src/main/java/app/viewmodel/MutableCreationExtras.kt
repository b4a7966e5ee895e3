package app.viewmodel

/**
 * Mutable creation extras, seeded with the entries of [initialExtras].
 *
 * @param initialExtras Optional pre-seeded extras to populate internal map
 * with. Empty by default.
 *
 * @see CreationExtras
 */
class MutableCreationExtras(
  initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
  init {
    map.putAll(initialExtras.map)
  }

  fun <T : Any> get(key: Key<T>): T? {
    // Absent keys yield null; the unchecked cast relies on set having stored a T under this key.
    val t = map[key] as T?
    return t
  }

  operator fun <T : Any> set(key: Key<T>, value: T) {
    map[key] = value
  }
}
