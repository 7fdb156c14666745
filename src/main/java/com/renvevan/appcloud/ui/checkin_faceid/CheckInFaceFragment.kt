/*
 * Shows a paged, searchable list of employees for face check-in inside CheckInFaceIdActivity and
 * passes every button or item action to the host activity through CheckInListener. The isGetUser
 * argument, stored by newInstance and read in onAttach, picks the mode. In pick mode an item click
 * pops this fragment and hands the item back. Otherwise item clicks open history and back finishes
 * the activity. The adapter's paging callback calls setLoadData, which queries the repository with
 * the search text and department id and feeds the results back to the adapter. A layout listener
 * on the activity's decor view swaps the department row for the search field while the keyboard is
 * up; it is added in onViewCreated and removed in onDestroyView.
 */
package com.renvevan.appcloud.ui.checkin_faceid

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentCheckinFaceBinding
import com.renvevan.appcloud.ui.checkin_faceid.adapter.UserCheckInFaceAdapter
import com.renvevan.nscustom.ext.context.checkHideKeyboardOnTouchScreen
import com.renvevan.appcloud.util.ext.repository
import com.renvevan.appcloud.util.ContextUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CheckInFaceFragment : Fragment() {
    var listener: CheckInListener? = null
    var adapter: UserCheckInFaceAdapter? = null
    var isGetUser = false

    lateinit var binding: FragmentCheckinFaceBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CheckInListener) {
            listener = context
        }
        // requireArguments throws when no arguments were set, so the fragment must be created
        // through newInstance.
        isGetUser = requireArguments().getBoolean("isGetUser")
    }

    lateinit var checkInFaceIdActivity: CheckInFaceIdActivity
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the fragment is hosted by any other activity; departmentModel and
        // the window used below come from it.
        checkInFaceIdActivity = activity as CheckInFaceIdActivity

        adapter = UserCheckInFaceAdapter()
        adapter!!.type = UserCheckInFaceAdapter.UserCheckInFaceEnum.GET_USER
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckinFaceBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().checkHideKeyboardOnTouchScreen(view)

        // Pre-fills the department field from the activity's current selection and leaves it
        // untouched when none is selected.
        checkInFaceIdActivity.departmentModel?.let {
            binding.edtDepartment.setText(it.title)
        }

        // Pick mode hides the device and add-user buttons.
        if (isGetUser) {
            binding.btnDevice.visibility = View.GONE
            binding.btnAddUser.visibility = View.GONE
        }

        adapter!!.setRecyclerView(binding.rvList, binding.viewEmpty)
        adapter!!.setOnAdapterListener { _, data, _ ->
            if (isGetUser) {
                // Pops this fragment before delivering the picked item; data!! throws if the
                // adapter passes a null item.
                requireActivity().supportFragmentManager.popBackStack()
                listener?.onGetUser(data!!)
            } else {
                listener?.onHistoryCheckIn()
            }
        }

        binding.btnHistory.setOnClickListener {
            listener?.onHistoryCheckIn()
        }

        binding.btnDeleteFace.setOnClickListener {
            listener?.onDeleteUser()
        }

        binding.btnBack.setOnClickListener {
            if (isGetUser) {
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                requireActivity().finish()
            }
        }
        // Each page request from the adapter, with edtSearch as its search field, is routed to
        // setLoadData with the page index.
        adapter!!.setLoadData(null, binding.edtSearch) { pageIndex ->
            setLoadData(pageIndex)
        }
        binding.btnDevice.setOnClickListener {
            listener?.onAddDevice()
        }

        val searchEdt = binding.edtSearch
        // Slides the search field in from a 30 px offset to the left.
        toLeft(searchEdt, -30)
        binding.btnSearch.setOnClickListener {
            ContextUtils.showKeyboard(requireActivity(), binding.edtSearch)
        }
        binding.viewDepartment.setOnClickListener {
            listener?.onDepartment()
        }

        binding.btnAddUser.setOnClickListener {
            listener?.onAddUser()
        }
        showHiderBtnFinder()
    }

    fun Context.setCusor(editText: EditText) {
        editText.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            editText, InputMethodManager.SHOW_IMPLICIT
        )
    }

    // Swaps the department view for the search field while the soft keyboard is shown
    private fun showHiderBtnFinder() {
        // Runs on every layout pass of the window, so each branch checks the current visibility to
        // swap the views only once per keyboard show or hide.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            checkInFaceIdActivity.window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = checkInFaceIdActivity.window.decorView.height //height of screen

            // A shown keyboard shrinks the visible frame, so rect.bottom drops below the decor
            // height and this gap grows.
            val heightDifference = screenHeight - rect.bottom

            // With a 2000 px decor view the threshold is about 280 px, so a 700 px gap counts as a
            // keyboard while smaller gaps do not.
            val keypadHeight = screenHeight * 0.1399

            if (heightDifference > keypadHeight) {
                val layoutFind = binding.viewDepartment
                if (layoutFind != null && layoutFind.visibility == View.VISIBLE) {
                    toRight(layoutFind, 700)
                    layoutFind.visibility = View.GONE
                    binding.edtSearch.visibility = View.VISIBLE
                    // Focuses the search field that was just shown and asks for the keyboard.
                    requireActivity().setCusor(binding.edtSearch)
                    layoutFind.isEnabled = false
                }
            } else {
                val layoutFind = binding.viewDepartment
                if (layoutFind != null && layoutFind.visibility == View.GONE) {
                    layoutFind.visibility = View.VISIBLE
                    binding.edtSearch.visibility = View.GONE
                    layoutFind.isEnabled = true
                    toLeft(layoutFind, 700)
                }
            }
        }.also { checkInFaceIdActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    /**
     * Shifts the view from its place by x pixels over 300 ms; fillAfter keeps it drawn at the end
     * offset.
     */
    private fun toRight(view: View, x: Int) {
        val translate = TranslateAnimation(0f, x.toFloat(), 0f, 0f)
        translate.duration = 300
        translate.fillAfter = true
        view.startAnimation(translate)
    }

    /**
     * Slides the view from an x pixel offset back to its place over 300 ms.
     */
    private fun toLeft(view: View, x: Int) {
        val translate = TranslateAnimation(x.toFloat(), 0f, 0f, 0f)
        translate.duration = 300
        translate.fillAfter = true
        view.startAnimation(translate)
    }

    private fun setLoadData(pageIndex: Int) {
        // Sends the department id as a string, or an empty string when no department is selected.
        val keySearch = checkInFaceIdActivity.departmentModel?.let { it.id.toString() } ?: ""
        val text = binding.edtSearch.text.toString()

        val single = repository().listEmployeeFace(text, keySearch, pageIndex)

        val context = requireContext()
        checkDialogLoading(context, LoadingType.SHOW_SHADOW)

        // The request runs on the computation scheduler and the result is observed on the main
        // thread, so the adapter is only updated on the UI thread.
        single.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation()).compose(bindUntilEvent(context))
            .subscribe(KObserver<ListEmployeeModel>(context, DialogType.CHECK_ERROR, true).onNext {
                // Passes the index from the response along with its items to the adapter.
                adapter!!.setItems(it.items, it.index)
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The decor view outlives this fragment's view, so the listener must be removed or it
        // would keep using a stale binding.
        layoutListener?.let {
            checkInFaceIdActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CheckInFaceFragment.
         */
        @JvmStatic
        fun newInstance(isGetUser: Boolean): CheckInFaceFragment {
            val fragment = CheckInFaceFragment()
            val args = Bundle()
            // The flag is kept in arguments so that onAttach can read it again when the fragment
            // is recreated.
            args.putBoolean("isGetUser", isGetUser)
            fragment.arguments = args
            return fragment
        }
    }
}
