package cn.taltelor.mch.customer.modules.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the native screens: the view model and the view binding come from the type arguments,
 * then initView sets the screen up and createObserver registers its observers.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    private lateinit var mViewBind: VB

    fun getMViewBind(): VB = mViewBind

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        mViewModel = ViewModelProvider(this)[types[0] as Class<VM>]
        mViewBind = (types[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(mViewBind.root)
        initView(savedInstanceState)
        createObserver()
    }
}
