/*
 * Shows a searchable device list in a fragment hosted by CheckInFaceIdActivity, and lets the user
 * delete a device or add one through a form dialog. The adapter owns the list view, the empty view
 * and the paging. loadDevice clears the adapter and gives it a loader that calls listBoxDevice
 * with the search text and feeds each response back through setItems. The host activity's
 * secret_key is shared state: a non-empty value reopens the add dialog prefilled whenever the
 * fragment resumes or is unhidden. The QR, cancel and successful-add paths reset it to empty, as
 * does onDestroy.
 */
package com.renvevan.appcloud.ui.checkin_faceid.box

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.ListDeviceFaceModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.execute
import com.renvevan.appcloud.databinding.FragmentDeviceBoxBinding
import com.renvevan.appcloud.ui.checkin_faceid.CheckInFaceIdActivity
import com.renvevan.appcloud.ui.checkin_faceid.CheckInListener
import com.renvevan.appcloud.ui.checkin_faceid.adapter.DeviceBoxAdapter
import com.renvevan.appcloud.util.ext.repository

class DeviceBoxFragment : Fragment() {
    /**
     * Filled in onCreate by casting the host activity, so hosting this fragment in any other
     * activity throws there.
     */
    lateinit var checkInFaceIdActivity: CheckInFaceIdActivity
    var adapter: DeviceBoxAdapter? = null
    /**
     * Stays null unless the attaching context implements CheckInListener; the detail and QR-scan
     * calls are then silently skipped.
     */
    var listener: CheckInListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CheckInListener) {
            listener = context
        }
    }

    lateinit var binding: FragmentDeviceBoxBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkInFaceIdActivity = activity as CheckInFaceIdActivity
        adapter = DeviceBoxAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeviceBoxBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Action 1 from the adapter means delete and any other value opens the detail by id;
            // item is force-unwrapped, so a null item crashes.
            adapter?.setRecyclerView(rvList = rvList, clEmpty = viewEmpty)
            adapter?.setOnAdapterListener { action, item, _ ->
                if (action == 1) {
                    dialogDelete(item!!)
                } else {
                    listener?.onDetailBox(item!!.id)
                }
            }

            btnBack.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            // Runs on every view creation, so returning from the back stack fetches the list
            // again.
            loadDevice()
            btnAddDevice.setOnClickListener {
                dialogAddDevice("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-empty key at resume time reopens the add dialog with that key as the device code.
        if (checkInFaceIdActivity.secret_key.isNotEmpty()) {
            dialogAddDevice(checkInFaceIdActivity.secret_key)
        }
    }

    fun loadDevice() {
        adapter?.clearItem()
        // The loader lambda's argument comes from the adapter and is passed on as listBoxDevice's
        // second parameter; item.index is handed back to setItems with the page data.
        adapter?.setLoadData(edtSearch = binding.edtSearch) {
            repository()
                .listBoxDevice(keyword = binding.edtSearch.text.toString(), it)
                .execute(
                    context = requireContext(),
                    onNext = { item ->
                        adapter?.setItems(item.data, item.index)
                    },
                    typeLoading = LoadingType.SHOW_SHADOW
                )
        }
    }

    private fun dialogDelete(item: ListDeviceFaceModel.Item) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle("Thông báo")
        dialogBuilder.setMessage("bạn có muốn xóa ${item.title}")
        dialogBuilder.setCancelable(true)
        // The confirm dialog closes as soon as the request is issued, not when it completes; only
        // a successful delete triggers the reload.
        dialogBuilder.setPositiveButton("Xóa") { dialog, _ ->
            repository()
                .deleteDevice(id = item.id)
                .execute(
                    context = requireContext(),
                    typeLoading = LoadingType.SHOW_SHADOW,
                    onNext = {
                        loadDevice()
                    },
                    typeDialog = DialogType.CHECK_SUCCESS
                )
            dialog.cancel()
        }
        dialogBuilder.setNegativeButton("Hủy") { dialog, _ ->
            dialog.cancel()
        }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Builds a fresh Dialog on each call; code prefills the device-code field, and the add button
     * passes "" so that field starts empty.
     */
    private fun dialogAddDevice(code: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_add_device_face)
        val edtTitleDeice = dialog.findViewById<EditText>(R.id.edtTitleDeice)
        val edtDeviceCode = dialog.findViewById<EditText>(R.id.edtDeviceCode)
        val edtPassDeice = dialog.findViewById<EditText>(R.id.edtPassDeice)
        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
        val btnAdd = dialog.findViewById<TextView>(R.id.btnAdd)
        val btnQrcode = dialog.findViewById<ImageView>(R.id.btnQrcode)
        edtDeviceCode.setText(code)
        btnQrcode.setOnClickListener {
            // The key is cleared before the scan starts, so a stale value cannot reopen the
            // dialog; only a later non-empty key does, through onResume or onHiddenChanged.
            checkInFaceIdActivity.secret_key = ""
            dialog.dismiss()
            listener?.onScanQrcode()
        }
        btnCancel.setOnClickListener {
            checkInFaceIdActivity.secret_key = ""
            dialog.dismiss()
        }
        btnAdd.setOnClickListener {
            val title = edtTitleDeice.text.toString()
            val deviceCode = edtDeviceCode?.text.toString()
            val password = edtPassDeice?.text.toString()
            // All three fields must be non-empty, and whitespace counts as filled: title "A", code
            // "", password "x" shows the toast and sends nothing.
            if (title.isNotEmpty() && deviceCode.isNotEmpty() && password.isNotEmpty()) {
                repository()
                    .addBoxDevice(
                        title = title,
                        secret_key = deviceCode,
                        pass = password
                    )
                    .execute(requireContext(), onNext = {
                        checkInFaceIdActivity.secret_key = ""
                        dialog.dismiss()
                        loadDevice()
                    }, typeLoading = LoadingType.SHOW_SHADOW)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Vui lòng nhập đủ thông tin !",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        // The layout is set before show so the dialog spans the full width and wraps its content
        // height.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Repeats the onResume check for show/hide transactions, which do not trigger onResume.
        if (!hidden) {
            if (checkInFaceIdActivity.secret_key.isNotEmpty()) {
                dialogAddDevice(checkInFaceIdActivity.secret_key)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared key so it cannot carry over into a later instance of this fragment.
        checkInFaceIdActivity.secret_key = ""
    }
}
