/*
 * Shows the department list and lets the user pick one department for the check-in host. The
 * adapter receives the list views and a loader that fetches departments from the repository and
 * fills the list. Picking an item with tag 1 passes it to the host's CheckInListener and pops this
 * screen off the back stack. The listener is set in onAttach, so picks go nowhere if the host does
 * not implement CheckInListener.
 */
package com.renvevan.appcloud.ui.checkin_faceid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.renvevan.appcloud.data.model.checkin_face.DepartmentModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentDepartmentBinding
import com.renvevan.appcloud.ui.checkin_faceid.adapter.DepartmentAdapter
import com.renvevan.appcloud.util.ext.repository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DepartmentFragment : Fragment() {
    lateinit var binding: FragmentDepartmentBinding
    /**
     * Set in onAttach only when the host implements CheckInListener; otherwise it is null and
     * every call through it does nothing.
     */
    var listener: CheckInListener? = null
    /**
     * Created in onCreate rather than with the view, so it lives as long as the fragment and is
     * wired to the new views each time onViewCreated runs.
     */
    var adapter: DepartmentAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CheckInListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = DepartmentAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDepartmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            adapter?.setRecyclerView(rvList, tvEmpty)
            // Only tag 1 acts. The item goes to the host before the back stack is popped, so the
            // host already holds it when the previous screen returns.
            adapter?.setOnAdapterListener { tag: Int, item: DepartmentModel.Item?, i: Int ->
                if (tag == 1) {
                    listener?.onGetDepartment(item!!)
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }

            // Loader lambda given to the adapter. It shows the shadow loading dialog, then builds
            // the department request and starts it.
            adapter?.setLoadData {
                val context = requireContext()
                val type = LoadingType.SHOW_SHADOW
                checkDialogLoading(context, type)
                // The request is subscribed on a computation thread, observed on the main thread
                // and composed with bindUntilEvent(context).
                val single = repository().listDepartment()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .compose(bindUntilEvent(context))
                // type is SHOW_SHADOW here, so the last argument is true.
                val observer = KObserver<DepartmentModel>(context, DialogType.CHECK_ERROR, type != LoadingType.NOT)
                observer.onNext {
                    adapter?.setItems(it.items, 0)
                }
                // Nothing is sent until this subscribe; the items in the response are then handed
                // to setItems.
                single.subscribe(observer)
            }



            // The header's back button pops this screen without choosing a department.
            include15.btnBack.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            include15.tvCategory.text = "Lọc theo phòng ban"
        }
    }

    /**
     * JSON text in the department-list shape: an error flag and items that each have an id, title,
     * code and nested children.
     */
    var data = "{\n" +
            "    \"error\": false,\n" +
            "    \"items\": [\n" +
            "        {\n" +
            "            \"id\": \"1\",\n" +
            "            \"title\": \"Phòng Kinh doanh Quảng cáo\",\n" +
            "            \"code\": null,\n" +
            "            \"children\": []\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"2\",\n" +
            "            \"title\": \"Phòng Kinh doanh Hợp tác Sản xuất Chương trình\",\n" +
            "            \"code\": null,\n" +
            "            \"children\": [\n" +
            "                {\n" +
            "                    \"id\": \"5\",\n" +
            "                    \"title\": \"Ban biên tập\",\n" +
            "                    \"code\": null,\n" +
            "                    \"children\": []\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"3\",\n" +
            "            \"title\": \"Phòng Kinh doanh Bản quyền\",\n" +
            "            \"code\": null,\n" +
            "            \"children\": []\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"4\",\n" +
            "            \"title\": \"Phòng Kinh doanh Dịch vụ tổng hợp và Sản xuất chương trình\",\n" +
            "            \"code\": null,\n" +
            "            \"children\": []\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"6\",\n" +
            "            \"title\": \"Phòng Kế hoạch và Nghiên cứu thị trường\",\n" +
            "            \"code\": null,\n" +
            "            \"children\": []\n" +
            "        }\n" +
            "    ]\n" +
            "}"
}
