/*
 * Contract the check-in fragments call on their host: methods without arguments open a screen or
 * the camera, and the others pass a chosen department, employee, box id or QR code back to the
 * host.
 */
package com.renvevan.appcloud.ui.checkin_faceid

import com.renvevan.appcloud.data.model.checkin_face.DepartmentModel
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel

interface CheckInListener {
    fun onAddUser()
    fun onDepartment()
    fun onDeleteUser()
    fun onAddDevice()
    fun onHistoryCheckIn()
    fun onListUser()

    fun onImage()

    fun onGetDepartment(item: DepartmentModel.Item)

    fun onScanQrcode()

    fun onDetailBox(idBox: String)

    fun onGetUser(item: ListEmployeeModel.Item)

    fun onGetQrCodeBox(code: String)

}
