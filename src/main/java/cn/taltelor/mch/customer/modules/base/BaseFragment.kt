/*
 * Base for fragments whose view model and view binding are built from the subclass's type
 * arguments. onCreateView reads them by reflection, inflates the binding through its static
 * inflate method and gets a view model scoped to the fragment. onViewCreated then runs initView
 * and createObserver, in that order, once the view exists.
 */
package cn.taltelor.mch.customer.modules.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the native fragments: the view model and the view binding come from the type arguments,
 * then initView sets the view up and createObserver registers its observers.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This works only when the concrete class extends BaseFragment directly with both type
        // arguments given; otherwise the casts to ParameterizedType or Class fail.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        mViewBind = (types[1] as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        mViewModel = ViewModelProvider(this)[types[0] as Class<VM>]
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        createObserver()
    }
}
