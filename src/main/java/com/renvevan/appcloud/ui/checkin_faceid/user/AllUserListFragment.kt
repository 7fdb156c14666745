/*
 * Shows a paged, searchable list of members, and when one is picked it closes the screen and hands
 * that member to the host activity. The host is stored as a CheckInListener in onAttach only when
 * it implements that interface, and it is cleared in onDestroy. onViewCreated binds an
 * AllUserAdapter to the recycler view, the refresh layout and the search box. The adapter asks for
 * a page number, and each request fetches that page filtered by the current search text, then
 * passes the data and index to setItems on the main thread.
 */
package com.renvevan.appcloud.ui.checkin_faceid.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renvevan.appcloud.data.model.ListMember
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentAllUserListBinding
import com.renvevan.appcloud.ui.checkin_faceid.CheckInListener
import com.renvevan.appcloud.ui.checkin_faceid.adapter.AllUserAdapter
import com.renvevan.appcloud.util.ext.repository
import com.trello.rxlifecycle4.components.support.RxFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AllUserListFragment : RxFragment() {
    lateinit var binding: FragmentAllUserListBinding
    /**
     * Stays null when the host does not implement CheckInListener, so a pick then only closes the
     * screen.
     */
    var listener : CheckInListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CheckInListener){
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the layout's root params are not resolved against the
        // container.
        binding = FragmentAllUserListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            include.btnBack.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            include.tvCategory.text = "Chọn thành viên"
            AllUserAdapter().apply {
                setRecyclerView(rvMember, tvNotification)
                // The second argument is the chosen member and is force-unwrapped, so a null entry
                // throws. The screen is popped first and the listener is told afterwards.
                setOnAdapterListener { it, v, i ->
                    requireActivity().supportFragmentManager.popBackStack()
                    // Only the id, title and avatar of the member's user are copied into the item
                    // handed to the listener.
                    val item = ListEmployeeModel.Item().apply {
                        id = v!!.user.user_id
                        title = v.user.title
                        avatarURL = v.user.avatarURL
                    }
                    listener?.onGetUser(item)
                }
                // The search text is read each time a page is requested, so every page matches
                // whatever query is typed at that moment.
                setLoadData(
                    swRefresh,
                    edtSearch
                ) { page ->
                    val single = repository().getListMember(edtSearch.text.toString(), page)
                    val context = requireContext()
                    val type = LoadingType.SHOW_SHADOW
                    checkDialogLoading(context, type)
                    // The request runs on a computation thread and results come back on the main
                    // thread, so setItems touches the views safely.
                    single
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .compose(bindUntilEvent(context))
                        .subscribe(
                            KObserver<ListMember>(
                                context,
                                DialogType.CHECK_ERROR,
                                type != LoadingType.NOT
                            ).onNext {
                                setItems(it.data, it.index)
                            }
                        )
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the host reference once the fragment is destroyed.
        listener = null
    }

}
