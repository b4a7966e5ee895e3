/*
 * Looks up one configuration string by its key through the index operator, as config[key].
 */
package com.renlavik.android.logbook.di.modules.config

/**
 * The configuration set the older dagger component reads its named strings from
 * (the keys of AwsProperties, DataSourceProperties and RepositoryProperties).
 */
interface ConfigMap {
    operator fun get(key: String): String
}
