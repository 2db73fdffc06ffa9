/*
 * Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: only the
 * members the app calls.
 */
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for events: an observer gets only the values set after it started observing, each
 * once.
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        var seen = version
        observe(fragment.viewLifecycleOwner) {
            if (version > seen) {
                seen = version
                observer.onChanged(it)
            }
        }
    }
}
