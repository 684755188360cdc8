// Stand-in for paging-rxjava2 (not served here): toObservable built on the served paging LiveData builder; a new
// PagedList is emitted each time the data source is invalidated.
package androidx.paging

import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@Suppress("DEPRECATION")
fun <K : Any, V : Any> DataSource.Factory<K, V>.toObservable(config: PagedList.Config): Observable<PagedList<V>> =
    Observable.create<PagedList<V>> { emitter ->
        val pagedLists = LivePagedListBuilder(this, config).build()
        val observer = Observer<PagedList<V>> { emitter.onNext(it) }
        pagedLists.observeForever(observer)
        emitter.setCancellable { AndroidSchedulers.mainThread().scheduleDirect { pagedLists.removeObserver(observer) } }
    }.subscribeOn(AndroidSchedulers.mainThread())
