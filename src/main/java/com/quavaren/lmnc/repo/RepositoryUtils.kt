package com.quavaren.lmnc.repo

import android.util.Log
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.manager.ConnectivityManager
import com.quavaren.lmnc.network.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Returns the worst result, i.e. the one with the highest ordinal; SUCCESS for an empty list.
fun List<TryLoadResult>.minimum(): TryLoadResult {
    var min = TryLoadResult.SUCCESS
    for (result in this) {
        // Strict comparison keeps the first of several equally bad results.
        if (result.ordinal > min.ordinal) min = result
    }
    return min
}

/**
 * Some shared logic for repositories that get data from the database and try to update it from the
 * network source.
 */
internal object RepositoryUtils {
    /**
     * A flow of data from the database. The first entry emitted will be a [Resource.Loading] object,
     * followed by a [Resource.Success] object as needed to pass through the latest data from the
     * database each time it changes.
     *
     * If the network load is successful, the database will have already been updated with the latest
     * results from the network. Otherwise, the last local cached result will be emitted instead.
     *
     * If there is an error loading remote or local data, a [Resource.Error] will be emitted and
     * the flow will not emit any further results.
     *
     * @param tryLoadNetworkToDatabase An suspend function that attempts to load data from the
     * network and updates the database.
     * @param databaseQuery Any observable query for the local database that returns some kind of
     * [Flow].
     * @return A flow of [Resource] objects wrapping local data from the database.
     */
    fun <T> resourceFlow(
            tryLoadNetworkToDatabase: suspend () -> TryLoadResult,
            databaseQuery: () -> Flow<T>
    ): Flow<Resource<T>> = flow {
        emit(Resource.Loading())
        val result = tryLoadNetworkToDatabase()

        // Same rule as the overload below: only ERROR_NO_DATA ends the flow with Error.
        if (result == TryLoadResult.ERROR_NO_DATA) {
            emit(Resource.Error())
        } else {
            // This collection does not complete while the database flow stays open, so collectors
            // keep receiving a new Success on each change. Cached data after an offline or failed
            // load arrives as a plain Success, the same as fresh data.
            emitAll(databaseQuery().map { Resource.Success(it) })
        }
    }

    /**
     * A flow of data from the database. The first entry emitted will be a [Resource.Loading] object,
     * followed by a [Resource.Success] object as needed to pass through the latest data from the
     * database each time it changes.
     *
     * If the network load is successful, the database will have already been updated with the latest
     * results from the network. Otherwise, the last local cached result will be emitted instead.
     *
     * If there is an error loading remote or local data, a [Resource.Error] will be emitted and
     * the flow will not emit any further results.
     *
     * @param connectivityManager An implementation of [ConnectivityManager] to determine if
     * network data is possible to access at the moment.
     * @param loadFromNetwork An suspend function that attempts to load data from the network and
     * returns a [NetworkResponse].
     * @param saveToDatabase An suspend function that takes data returned by [loadFromNetwork] and
     * saves it to the database.
     * @param isLocalSaved An suspend function that returns whether there is any data currently
     * saved in the database.
     * @param databaseQuery Any observable query for the local database that returns some kind of
     * [Flow].
     * @param tag An optional tag to use for any logging done in the implementation of this function.
     * @return A flow of [Resource] objects wrapping local data from the database.
     */
    fun <T> resourceFlow(
            connectivityManager: ConnectivityManager,
            loadFromNetwork: suspend () -> NetworkResponse<T>,
            saveToDatabase: suspend (T) -> Unit,
            isLocalSaved: suspend () -> Boolean,
            databaseQuery: () -> Flow<T>,
            tag: String? = null
    ): Flow<Resource<T>> = flow {
        // Loading is emitted before the suspending load so collectors see it at once. The flow is
        // cold, so every new collector repeats the network load.
        emit(Resource.Loading())
        // The load and save finish before the query is subscribed, so after a successful load the
        // first Success already holds the saved network data.
        val result = tryLoadFromNetwork(connectivityManager, loadFromNetwork, saveToDatabase, isLocalSaved, tag)

        // Only ERROR_NO_DATA ends the flow with Error. OFFLINE_LOCAL_ONLY and ERROR_LOCAL_ONLY
        // still go on to emit the cached rows.
        if (result == TryLoadResult.ERROR_NO_DATA) {
            emit(Resource.Error())
        } else {
            emitAll(databaseQuery().map { Resource.Success(it) })
        }
    }

    /**
     * Checks if there is a connected network. If so, then loads data from the [loadFromNetwork]
     * suspension function, and saves it to the database with [saveToDatabase] if needed.
     *
     * This function uses the [connectivityManager] to determine if network connectivity exists
     * at the moment. If not, it will check [isLocalSaved] to see if any data exists locally.
     * If data exists, it will return [TryLoadResult.OFFLINE_LOCAL_ONLY] indicating that there
     * is no error, but the data could be out of date.
     *
     * If the network is connected, then [loadFromNetwork] will be called. If the network connection
     * was successful, then [saveToDatabase] will be called and [TryLoadResult.SUCCESS] will be
     * returned. If the network connection fails, then [isLocalSaved] will be checked and the result
     * will return an appropriate error depending on the existence or non-existence of local data.
     *
     * @param connectivityManager An implementation of [ConnectivityManager] to determine if
     * network data is possible to access at the moment.
     * @param loadFromNetwork An suspend function that attempts to load data from the network and
     * returns a [NetworkResponse].
     * @param saveToDatabase An suspend function that takes data returned by [loadFromNetwork] and
     * saves it to the database.
     * @param isLocalSaved An suspend function that returns whether there is any data currently
     * saved in the database.
     * @param tag An optional tag to use for any logging done in the implementation of this function.
     * @return A [TryLoadResult] indicating if the data was loaded from the network, local database,
     * or an appropriate error was returned indicating that neither data source could be loaded.
     */
    suspend fun <T> tryLoadFromNetwork(
            connectivityManager: ConnectivityManager,
            loadFromNetwork: suspend () -> NetworkResponse<T>,
            saveToDatabase: suspend (T) -> Unit,
            isLocalSaved: suspend () -> Boolean,
            tag: String? = null
    ): TryLoadResult {
        // When offline, loadFromNetwork is never called. The only remaining question is whether
        // cached data exists.
        if (!connectivityManager.isNetworkConnected()) {
            return if (isLocalSaved()) {
                TryLoadResult.OFFLINE_LOCAL_ONLY
            } else {
                TryLoadResult.ERROR_NO_DATA
            }
        }

        // Logging happens only when a tag is given.
        tag?.let { Log.d(it, "tryLoadFromNetwork network connected") }
        val response = loadFromNetwork()

        if (response is NetworkResponse.Success) {
            // The save happens only for a Success response. Nothing here catches an exception from
            // loadFromNetwork or saveToDatabase, so it passes to the caller or collector.
            saveToDatabase(response.data)
            return TryLoadResult.SUCCESS
        } else {
            // This branch covers every non-Success response and logs it through its string form.
            tag?.let { Log.d(it, "tryLoadFromNetwork failed: $response") }

            // Unlike OFFLINE_LOCAL_ONLY, this result means a network attempt was made and failed.
            return if (isLocalSaved()) {
                TryLoadResult.ERROR_LOCAL_ONLY
            } else {
                TryLoadResult.ERROR_NO_DATA
            }
        }
    }
}
