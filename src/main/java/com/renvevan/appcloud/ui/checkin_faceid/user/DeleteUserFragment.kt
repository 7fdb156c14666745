/*
 * Deletes face data for a set of employees that the user ticks. The adapter and the id list are
 * created in onCreate, so they survive when the view is rebuilt; onViewCreated attaches them to
 * the new views each time. The adapter pulls pages through listEmployeeFace. Pressing delete
 * rebuilds ids from the ticked items and opens a confirm dialog, and confirming sends them all in
 * one deleteUsers call. On success the screen pops itself, so ids has to be rebuilt before the
 * dialog reads it.
 */
package com.renvevan.appcloud.ui.checkin_faceid.user

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.renvevan.appcloud.data.model.ResponeBase
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentDeleteUserBinding
import com.renvevan.appcloud.ui.checkin_faceid.adapter.UserCheckInFaceAdapter
import com.renvevan.appcloud.util.ext.repository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Lists employees with face data and sends the ids of the ticked ones for deletion in one request.
 */
class DeleteUserFragment : Fragment() {
    lateinit var binding: FragmentDeleteUserBinding
    /**
     * Nullable but always set in onCreate, so later code dereferences it with !! and relies on
     * onCreate running first.
     */
    var adapter: UserCheckInFaceAdapter? = null
    /**
     * Written by the delete button and read by the confirm dialog.
     */
    var ids: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ids = arrayListOf()
        adapter = UserCheckInFaceAdapter()
        // The delete mode is set before the adapter is bound to any views.
        adapter!!.type = UserCheckInFaceAdapter.UserCheckInFaceEnum.DELETE_USER
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDeleteUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            include14.btnBack.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
            include14.tvCategory.text = "Xóa nhận diện thành viên"
            adapter!!.apply {
                setRecyclerView(rvList, tvEmpty)
                setLoadData {
                    // The page number comes from the adapter, and both string filters are left
                    // empty.
                    val single = repository().listEmployeeFace(
                        "", "", it
                    )
                    val context = requireContext()
                    val type = LoadingType.SHOW_SHADOW
                    // The shadow loader is shown before subscribing, and the same loading choice
                    // goes to KObserver as a flag (true here).
                    checkDialogLoading(context, type)
                    single
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .compose(bindUntilEvent(context))
                        .subscribe(KObserver<ListEmployeeModel>(
                            context,
                            DialogType.CHECK_ERROR,
                            type != LoadingType.NOT
                        ).onNext {
                            // Names the fragment's adapter field explicitly from inside the
                            // adapter's apply block.
                            this@DeleteUserFragment.adapter!!.setItems(it.items, it.index)
                        })

                }
            }

            btnDelete.setOnClickListener {
                // This takes the ids of the items ticked now. Any null item throws.
                ids!!.clear()
                // The list is cleared first, so repeated presses never pile up duplicates. The
                // order follows the adapter list, so ticked items with ids 4 and 9 give [4, 9].
                adapter!!.items!!.filter { it!!.checked }.forEach { ids!!.add(it!!.id) }
                Log.e("ids", ids.toString())
                // The dialog opens even when nothing is ticked, in which case an empty list would
                // be sent.
                dialogConfirmDelete()
            }
        }
    }

    private fun dialogConfirmDelete() {
        AlertDialog.Builder(requireContext())
            .setTitle("Thông báo")
            .setMessage("Xác nhận xóa nhận diện")
            .setPositiveButton("Có") { _, _ ->
                val single = repository().deleteUsers(ids.toString())
                val context = requireContext()
                val type = LoadingType.SHOW_SHADOW
                checkDialogLoading(context, type)
                single
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .compose(bindUntilEvent(context))
                    .subscribe(
                        KObserver<ResponeBase>(
                            context,
                            DialogType.CHECK_SUCCESS,
                            type != LoadingType.NOT
                        ).onNext {
                            // The screen is popped only when a response arrives, so a failed
                            // request leaves it open with the ticks still set.
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    )
            }
            .setNegativeButton("Không") { _, _ -> }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }


}
