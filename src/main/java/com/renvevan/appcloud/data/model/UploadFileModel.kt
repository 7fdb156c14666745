/*
 * Response model that extends ResponeBase with five upload-result string fields, each starting
 * empty rather than null.
 */
package com.renvevan.appcloud.data.model

class UploadFileModel : ResponeBase() {
    var upload: String = ""
    var preview: String = ""
    var type: String = ""
    var file_db: String = ""
    var fileStoreURL: String = ""
}
