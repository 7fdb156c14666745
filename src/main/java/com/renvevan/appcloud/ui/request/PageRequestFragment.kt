/*
 * Shows one status page of requests. onCreate reads the status enum and title from the arguments
 * and maps the enum to a status code. onViewCreated gives a RequestAdapter a loader that fetches
 * that status page by page. The fragment has to be built through newInstance, because onCreate
 * throws when the enum argument is missing. Fetched pages arrive on the main thread and are handed
 * to the adapter together with their index.
 */
package com.renvevan.appcloud.ui.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renvevan.appcloud.data.model.request.RequestListModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentPageRequestBinding
import com.renvevan.appcloud.ui.request.adapter.RequestAdapter
import com.renvevan.appcloud.util.ext.repository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A simple [Fragment] subclass.
 * Use the [PageRequestFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PageRequestFragment : Fragment() {

    lateinit var binding: FragmentPageRequestBinding
    var typeRequestEnum: PageRequestEnum = PageRequestEnum.APPROVED
    var title: String = ""
    /**
     * Status code passed to onListRequest, set from typeRequestEnum in onCreate: PENDING gives
     * "1", APPROVED gives "2" and UNBROWSE gives "3".
     */
    var status: String = "1"
    var adapter: RequestAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title") ?: ""
            // A missing argument, a value of another type and a caught exception all yield null
            // here, and the !! then makes onCreate throw.
            typeRequestEnum = try {
                it.getSerializable("TypeRequestEnum") as? PageRequestEnum
            }catch (e:Exception){
                e.printStackTrace()
                null
            }!!

            when(typeRequestEnum) {
                PageRequestEnum.PENDING -> status = "1"
                PageRequestEnum.APPROVED -> status = "2"
                PageRequestEnum.UNBROWSE -> status = "3"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPageRequestBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, the title "Chờ duyệt" gives the empty-list text "Danh sách chờ duyệt
        // trống".
        binding.tvEmpty.text = "Danh sách ${title.lowercase()} trống"
        adapter = RequestAdapter().apply {
            setRecyclerView(binding.rvList)
            setLoadData { it->
                val single = repository().onListRequest(status,it)
                val context = requireContext()
                val type = LoadingType.SHOW_SHADOW
                checkDialogLoading(context, type)
                val observer = KObserver<RequestListModel>(context, DialogType.CHECK_ERROR, type != LoadingType.NOT)
                observer.onNext {
                    adapter!!.setItems(it.data,it.index)
                }
                // The request is subscribed on the computation scheduler and observed on the main
                // thread, so setItems runs on the UI thread. The subscription is composed with
                // bindUntilEvent for this context.
                single.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .compose(bindUntilEvent(context))
                    .subscribe(observer)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(typeRequestEnum: PageRequestEnum,title:String) =
            PageRequestFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("TypeRequestEnum", typeRequestEnum)
                    // The title is stored with putSerializable but read back in onCreate with
                    // getString. This works because the stored value is a String.
                    putSerializable("title", title)
                }
            }
    }

    enum class PageRequestEnum {
        PENDING,
        APPROVED,
        UNBROWSE
    }
}
