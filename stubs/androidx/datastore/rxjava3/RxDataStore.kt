/*
 * Stand-in for androidx.datastore:datastore-rxjava3, which no registry here serves: the members that
 * the app calls, handed on to the served androidx.datastore DataStore.
 */
package androidx.datastore.rxjava3

import androidx.datastore.core.DataStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.asSingle
import kotlinx.coroutines.rx3.await

class RxDataStore<T : Any> internal constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope
) {
    /** The scope's dispatcher; Rx subscriptions manage their own lifecycle, without the scope's job. */
    private val rxContext = scope.coroutineContext.minusKey(Job)

    /** The stored value, then each new one. */
    fun data(): Flowable<T> = delegate.data.asFlowable(rxContext)

    /** Starts the update at once; the Single gives the stored value when it is written. */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        scope.async { delegate.updateData { transform.apply(it).await() } }.asSingle(rxContext)
}
