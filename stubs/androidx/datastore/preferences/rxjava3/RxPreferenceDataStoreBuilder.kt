/*
 * Stand-in for androidx.datastore:datastore-preferences-rxjava3, which no registry here serves: builds
 * the served preferences DataStore in the app's files and wraps it in the RxDataStore stand-in.
 */
package androidx.datastore.preferences.rxjava3

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.rxjava3.RxDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.asCoroutineDispatcher
import io.reactivex.rxjava3.schedulers.Schedulers

class RxPreferenceDataStoreBuilder(private val context: Context, private val name: String) {

    fun build(): RxDataStore<Preferences> {
        val scope = CoroutineScope(Schedulers.io().asCoroutineDispatcher() + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile(name) }
        return RxDataStore(dataStore, scope)
    }
}
