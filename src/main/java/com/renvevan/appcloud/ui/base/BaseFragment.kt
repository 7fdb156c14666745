/*
 * Base class for fragments that use view binding, built on an Rx lifecycle fragment. Subclasses
 * supply the binding through getViewBinding. onCreate() runs after the saved state and host
 * activity are stored. onViewCreated() runs after the keyboard is hidden and hiding on outside
 * touch is set up.
 */
package com.renvevan.appcloud.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.renvevan.nscustom.ext.context.checkHideKeyboardOnTouchScreen
import com.renvevan.nscustom.ext.context.hideSoftKeyboard
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.trello.rxlifecycle4.components.support.RxFragment

abstract class BaseFragment<VB : ViewBinding> : RxFragment() {

    var activity: RxAppCompatActivity? = null

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    protected open lateinit var binding: VB

    protected var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        // The host must be an RxAppCompatActivity, or this cast throws ClassCastException.
        activity = requireActivity() as RxAppCompatActivity
        onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().hideSoftKeyboard()
        requireActivity().checkHideKeyboardOnTouchScreen(view)
        onViewCreated()
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun onCreate()

    abstract fun onViewCreated()
}
