/*
 * Lets the user link a chosen employee to a face photo and register it. The host activity supplies
 * both inputs: the choose-user and camera buttons call back into it through CheckInListener, and
 * it then returns results through getUser and getImage. getImage compresses the picked file and
 * stores its path in imageUrl. onResume shows the chosen name and preview. The create button
 * uploads the stored file, registers its returned store URL for the chosen user, and then pops
 * back to the previous screen.
 */
package com.renvevan.appcloud.ui.checkin_faceid.user

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentAddUserCheckInFaceBinding
import com.renvevan.appcloud.ui.checkin_faceid.CheckInFaceIdActivity
import com.renvevan.appcloud.ui.checkin_faceid.CheckInListener
import com.renvevan.appcloud.util.ext.onDialogLoadingShadow
import com.renvevan.appcloud.util.ext.onDismissDialogLoading
import com.renvevan.appcloud.util.ext.onGetFile
import com.renvevan.appcloud.util.ext.repository
import com.renvevan.nscustom.ext.context.handleWriteStoragePermission
import com.ntr.ecom.utils.ext.value.toJson
import com.ntr.ecom.utils.ext.view.setImage
import com.socks.library.KLog
import com.trello.rxlifecycle4.components.support.RxFragment
import com.zhihu.matisse.MimeType

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddUserCheckInFaceFragment : RxFragment() {
    lateinit var binding: FragmentAddUserCheckInFaceBinding
    var item: ListEmployeeModel.Item? = null
    var uri: Uri? = null
    var imageUrl: String = ""
    lateinit var checkInFaceIdActivity: CheckInFaceIdActivity
    var listener: CheckInListener? = null
    /**
     * listener stays null when the host does not implement CheckInListener, so the choose-user and
     * camera buttons then do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CheckInListener) {
            listener = context
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must be a CheckInFaceIdActivity, otherwise this cast throws; the
        // gallery picker and loading dialogs rely on that activity.
        checkInFaceIdActivity = activity as CheckInFaceIdActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAddUserCheckInFaceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.include13.apply {
            imageView19.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_back_black))
            tvCategory.text = "Thiết đặt FaceID thành viên mới"
            tvCategory.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.black2))
            tvCategory.gravity = Gravity.LEFT
            btnBack.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        binding.apply {
            btnChooseUser.setOnClickListener {
                listener?.onListUser()
            }
            btnCreateNew.setOnClickListener {
                creatUser()
            }
            btnChooseImage.setOnClickListener {
                // The gallery picker opens only after the write-storage permission check succeeds,
                // and accepts image types only.
                handleWriteStoragePermission() {
                    onGetFile(requireContext(),
                        checkInFaceIdActivity,
                        false,
                        MimeType.ofImage())
                }
            }
            btnOpenCamera.setOnClickListener {
                listener?.onImage()
            }

            val requiredPermissions =
                arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            // Permissions are asked for once per view creation if any of the three is missing;
            // request code 1 identifies this request in the activity's result callback.
            if (!arePermissionsGranted(requiredPermissions)) {
                requestPermissionsCompat(requiredPermissions, 1)
            }
        }
    }

    private fun arePermissionsGranted(permissions: Array<String>): Boolean {
        // all returns true for an empty array, so an empty permission list counts as granted.
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED
        }
    }
    private fun requestPermissionsCompat(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(requireActivity(), permissions, requestCode)
    }
    /**
     * Upload the file first, then register the user with the returned store URL. Nothing happens if
     * no user was chosen through getUser.
     */
    private fun creatUser() {
        val userId = item?.id ?: return
        // The upload and the registration run in sequence: addUser runs only in the upload
        // callback, because it needs the fileStoreURL that the upload returns.
        repository().onUploadFile(requireContext(), imageUrl) {
            val fileStoreURL = it.fileStoreURL
            repository().addUser(fileStoreURL, userId)
                .checkDialogLoading (requireContext(), DialogType.CHECK_SUCCESS) {
                    // The pop happens only through checkDialogLoading's success callback.
                    requireActivity().supportFragmentManager.popBackStack()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // item is set by getUser while this fragment is in the back stack; it is shown here
        // because the fragment resumes when the user returns.
        item?.let {
            KLog.json(it.toJson(it))
            binding.btnChooseUser.text = it.title
        }
        // The length check skips the preview while no image has been chosen.
        if (imageUrl.length>0){
            setImage(requireContext(),binding.ivAvata,imageUrl)
        }
    }

    fun getUser(item: ListEmployeeModel.Item) {
        this.item = item
    }
    /**
     * Called by the host with the path of a picked or captured image. The compression runs in a
     * coroutine, so this method returns before imageUrl is updated.
     */
    fun getImage(imageUrl:String) {
        onDialogLoadingShadow(checkInFaceIdActivity)
        GlobalScope.launch {
            val compressedImageFile = Compressor.compress(requireContext(), File(imageUrl),Dispatchers.IO){
                resolution(1280, 720) // Đặt kích thước mới cho hình ảnh
                quality(100) // Đặt chất lượng nén
                format(Bitmap.CompressFormat.JPEG) // Đặt định dạng ảnh
                size(2_097_152) // Đặt kích thước tệp tối đa (2MB)
            }
            // The field is qualified explicitly because the parameter with the same name shadows
            // it. Later uploads and onResume use this compressed path.
            this@AddUserCheckInFaceFragment.imageUrl = compressedImageFile.absolutePath
            onDismissDialogLoading(checkInFaceIdActivity)
        }

        // This block runs right away, without waiting for compression. Here imageUrl is the
        // parameter, so the preview shows the original file; onResume later shows the compressed
        // one.
        requireActivity().runOnUiThread {
            if (imageUrl.length>0){
                setImage(requireContext(),binding.ivAvata,imageUrl)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once item is cleared, creatUser returns without doing anything and onResume leaves the
        // user button label unchanged.
        item = null
    }
}
