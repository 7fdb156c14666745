/*
 * Shows a list of FaceID devices for one box. newInstance stores the box id in the arguments, and
 * onCreate reads it back and creates the adapter. onViewCreated binds the adapter to the list and
 * empty-state views and gives it a loader. The adapter calls that loader with an index. The loader
 * fetches the devices for that index from the repository and hands the items and returned index
 * back to the adapter.
 */
package com.renvevan.appcloud.ui.checkin_faceid.box

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.renvevan.appcloud.data.model.checkin_face.ListDeviceFaceModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.databinding.FragmentListFaceInBoxBinding
import com.renvevan.appcloud.ui.checkin_faceid.adapter.DeviceFaceInBoxAdapter
import com.renvevan.appcloud.util.ext.repository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ListFaceInBoxFragment : Fragment() {
    companion object {
        /**
         * This is how the fragment receives its box id. The "box_id" key must match the one read
         * back in onCreate.
         */
        fun newInstance(box_id: String): ListFaceInBoxFragment {
            val fragment = ListFaceInBoxFragment()
            val args = Bundle().apply {
                putString("box_id", box_id)
            }
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentListFaceInBoxBinding
    var adapter: DeviceFaceInBoxAdapter? = null
    var box_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the id written by newInstance. If reading throws, the id becomes an empty string,
        // which is then passed unchanged to listFaceDevice.
        box_id = try {
            requireArguments().getSerializable("box_id") as? String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }!!

        // The adapter is built in onCreate rather than onCreateView, so the same instance is
        // reused if the view is recreated while the fragment lives.
        adapter = DeviceFaceInBoxAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListFaceInBoxBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.include.btnBack.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.include.tvCategory.text = "Danh sách thiết bị FaceID"
        binding.include.tvCategory.gravity = Gravity.LEFT
        adapter?.setRecyclerView(binding.rvList, binding.tvEmpty)

        adapter?.setLoadData { index ->
            val single: Single<ListDeviceFaceModel> = repository().listFaceDevice(box_id, "", index)
            val context: Context = requireContext()
            val type = LoadingType.SHOW_SHADOW
            // Shows the shadow loading UI before subscribing. Because type is SHOW_SHADOW, the
            // observer's third argument evaluates to true.
            checkDialogLoading(context, type)
            // The request is subscribed on the computation scheduler and results are delivered on
            // the main thread, so setItems runs on the main thread.
            val observable = single.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .compose(bindUntilEvent(context))
            val observer = KObserver<ListDeviceFaceModel>(context, DialogType.CHECK_ERROR, type != LoadingType.NOT)
            observer.onNext {
                // Passes back the index from the response rather than the requested one, so the
                // adapter keeps whatever index the server returned.
                adapter?.setItems(it.items, it.index)
            }
            observable.subscribe(observer)
        }
    }

}
