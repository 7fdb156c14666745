/*
 * Scans a QR code with the camera and hands the decoded text to the host activity. onAttach keeps
 * the host as the listener if it implements CheckInListener. Once the view exists, the camera
 * permission is checked. If it is already granted, or once the request grants it, checkQr builds
 * the scanner on the scanner view. Decoded text goes to the listener and the fragment pops itself
 * off the back stack, while onResume and onPause start and release the preview.
 */
package com.renvevan.appcloud.ui.checkin_faceid.box

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.renvevan.appcloud.databinding.FragmentQrCodeBoxBinding
import com.renvevan.appcloud.ui.checkin_faceid.CheckInListener

class QrCodeBoxFragment : Fragment() {
    lateinit var binding: FragmentQrCodeBoxBinding

    private var mCodeScanner: CodeScanner? = null

    var listener: CheckInListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the listener stays null and decoded text
        // is dropped, though the fragment still closes.
        if (context is CheckInListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQrCodeBoxBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.include.btnBack.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.include.tvCategory.text = "Quét QR code"

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives in onRequestPermissionsResult under PERMISSION_CAMERA. A denial
            // leaves the scanner uncreated, so nothing is scanned.
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_CAMERA
            )
        } else {
            checkQr()
        }

    }

    private fun checkQr() {
        mCodeScanner = CodeScanner(requireContext(), binding.scannerView)
        // The callback switches to the UI thread before calling the listener and the fragment
        // manager.
        mCodeScanner!!.decodeCallback = DecodeCallback { result ->
            requireActivity().runOnUiThread {
                Log.e("Qrcode", "" + result.text)
                // A null result is ignored and the scanner screen stays open.
                if (result.text == null) return@runOnUiThread
                val text = result.text
                listener?.onGetQrCodeBox(text)
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // Lets the user start the preview again by tapping the scanner view.
        binding.scannerView.setOnClickListener { mCodeScanner!!.startPreview() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("onRequestPermission", "PERMISSION_GRANTED")
                checkQr()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check is needed because the scanner exists only after permission is granted.
        // Until then, resuming does nothing here.
        if (mCodeScanner != null) mCodeScanner!!.startPreview()
    }

    override fun onPause() {
        super.onPause()
        // Frees the camera while the fragment is paused. onResume starts the preview again on the
        // same scanner.
        if (mCodeScanner != null) mCodeScanner!!.releaseResources()
    }

    /**
     * Request code that links requestPermissions to its result. It is declared last but is set
     * when the fragment is constructed, so it is ready before onViewCreated.
     */
    private val PERMISSION_CAMERA = 1
}
