/*
 * Hosts the face check-in screens in one container and acts as their CheckInListener. Fragments
 * call its methods to switch screens, and it keeps what they pick (a department, a QR code, the
 * add-user screen) so that later callbacks can reach it. Photos come back through onActivityResult
 * from three sources: the photo screen, the Matisse picker and the EasyImage camera. Every one of
 * these paths ends at the add-user screen's getImage. That screen must be opened through onAddUser
 * first, because until then the reference is null and results are dropped.
 */
package com.renvevan.appcloud.ui.checkin_faceid

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log

import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.DepartmentModel
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel
import com.renvevan.appcloud.ui.base.BaseActivity
import com.renvevan.appcloud.ui.checkin_faceid.box.DeviceBoxFragment
import com.renvevan.appcloud.ui.checkin_faceid.box.ListFaceInBoxFragment
import com.renvevan.appcloud.ui.checkin_faceid.box.QrCodeBoxFragment
import com.renvevan.appcloud.ui.checkin_faceid.user.AddUserCheckInFaceFragment
import com.renvevan.appcloud.ui.checkin_faceid.user.AllUserListFragment
import com.renvevan.appcloud.ui.checkin_faceid.user.DeleteUserFragment
import com.renvevan.appcloud.ui.checkin_faceid.user.HistoryCheckInFaceFragment
import com.renvevan.appcloud.util.camera_face.PhotoActivity
import com.renvevan.appcloud.util.ext.REQUEST_CODE_CHOOSE
import com.renvevan.nscustom.ext.context.switchFragmentBackStack
import com.renvevan.nscustom.ext.context.switchFragmentNotBackStack
import com.zhihu.matisse.Matisse

import java.io.File

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

@Suppress("DEPRECATION")
class CheckInFaceIdActivity : BaseActivity(R.layout.activity_check_in_face_id), CheckInListener {

    /**
     * Last department chosen in DepartmentFragment, set through onGetDepartment; it stays null
     * until a choice is made.
     */
    var departmentModel: DepartmentModel.Item? = null

    /**
     * Kept so that user and image results can be forwarded to the add-user screen; each onAddUser
     * call replaces it with a new instance.
     */
    var addUserCheckInFaceFragment: AddUserCheckInFaceFragment? = null

    //Image
    var mediaStorageDir: File? = null
    var APP_TAG: String = "CheckInFaceIdActivity"


    override fun onCreate() {
        // The root screen is added with the no-back-stack switch, while every other screen in this
        // activity is opened with switchFragmentBackStack.
        switchFragmentNotBackStack(R.id.container, CheckInFaceFragment.newInstance(false))

        // Create the storage directory if it does not exist
        mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            APP_TAG
        )
        // Creation is tried only when the directory is missing; a failed mkdirs only logs the
        // storage state, and the path stays set.
        if (mediaStorageDir?.exists() == false) {
            if (mediaStorageDir?.mkdirs() == false) {
                Log.d(APP_TAG, "Directory exists: " + mediaStorageDir?.isDirectory)
                Log.d(APP_TAG, "Directory exists: " + mediaStorageDir?.path)
                Log.d(APP_TAG, "Directory exists: " + Environment.getExternalStorageState())
                Log.d(APP_TAG, "failed to create directory")
            }
        }


    }

    override fun onAddUser() {
        addUserCheckInFaceFragment = AddUserCheckInFaceFragment()
        switchFragmentBackStack(R.id.container, addUserCheckInFaceFragment!!)
    }

    override fun onDepartment() {
        switchFragmentBackStack(R.id.container, DepartmentFragment())

    }

    override fun onDeleteUser() {
        switchFragmentBackStack(R.id.container, DeleteUserFragment())

    }

    override fun onAddDevice() {
        switchFragmentBackStack(R.id.container, DeviceBoxFragment())

    }

    override fun onHistoryCheckIn() {
        switchFragmentBackStack(R.id.container, HistoryCheckInFaceFragment())

    }

    override fun onListUser() {
        switchFragmentBackStack(R.id.container, AllUserListFragment())
    }

    override fun onImage() {
        // The 1 passed here is the type that the EasyImage callback in onActivityResult checks
        // before it forwards the photo.
        EasyImage.openCamera(this, 1)
    }

    override fun onGetDepartment(item: DepartmentModel.Item) {
        departmentModel = item
    }

    override fun onScanQrcode() {
        switchFragmentBackStack(R.id.container, QrCodeBoxFragment())
    }

    /**
     * Holds the code from the last scanned box QR code; it is empty until onGetQrCodeBox runs.
     */
    var secret_key: String = ""

    override fun onDetailBox(idBox: String) {
        switchFragmentBackStack(R.id.container, ListFaceInBoxFragment.newInstance(idBox))
    }

    override fun onGetUser(item: ListEmployeeModel.Item) {
        // Nothing happens if the add-user screen has not been opened yet.
        addUserCheckInFaceFragment?.getUser(item)
    }

    override fun onGetQrCodeBox(code: String) {
        secret_key = code
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("onActivityResult", " $resultCode $requestCode")

        // The three checks are separate ifs, so every result passes through all of them. This one
        // matches on the result code the photo screen sets and reads the file path from its
        // fileImage extra.
        if (resultCode == PhotoActivity.CHOOSER_PERMISSIONS_REQUEST_CODE_IMAGE_FILE) {
            val fileImage = data!!.getStringExtra("fileImage")
            Log.e("fileImage", " $fileImage")
            // The file goes to the media scanner first, and the path reaches the add-user screen
            // only in the scan-complete callback.
            MediaScannerConnection.scanFile(
                this, arrayOf(fileImage.toString()), null
            ) { path, uri ->
                addUserCheckInFaceFragment?.getImage(path!!)
            }
        }

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val paths: List<String> = Matisse.obtainPathResult(data)
            val uris: List<Uri> = Matisse.obtainResult(data)
            // Only the first picked path is used.
            addUserCheckInFaceFragment?.getImage(paths[0])
        }

        // Called for every result, not only camera results.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {

            override fun onImagesPicked(imageFiles: MutableList<File>, source: EasyImage.ImageSource, type: Int) {
                // Type 1 is the value onImage passes to openCamera, so only photos from that call
                // reach the add-user screen.
                if (type == 1) {
                    addUserCheckInFaceFragment?.getImage(imageFiles[0].path)
                }
            }
        })
    }


}
