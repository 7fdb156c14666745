/*
 * Hosts the request screen: a header with a back button, and three tabs backed by
 * PageRequestFragment pages for PENDING, APPROVED and UNBROWSE in a ViewPager. The pages are added
 * to a PaperAdapter on the child fragment manager, the pager is linked to the tab layout, and the
 * back button pops the activity's fragment back stack.
 */
package com.renvevan.appcloud.ui.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.renvevan.appcloud.databinding.FragmentRequestBinding
import com.renvevan.appcloud.ui.crm.adapter.PaperAdapter
import com.renvevan.appcloud.ui.request.PageRequestFragment.PageRequestEnum

class RequestFragment : Fragment() {
    lateinit var binding: FragmentRequestBinding
    var adapter: PaperAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentRequestBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.include5.tvCategory.text = "Đơn/Đề xuất"
        // This pops the activity's fragment back stack, which leaves this screen only if it was
        // added with addToBackStack.
        binding.include5.btnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // The order of addTab calls is the page order: PENDING at 0, APPROVED at 1 and UNBROWSE at
        // 2. Each page receives the same label as its title argument.
        adapter = PaperAdapter(childFragmentManager).apply {
            addTab(PageRequestFragment.newInstance(PageRequestEnum.PENDING,"Chờ duyệt"),"Chờ duyệt")
            addTab(PageRequestFragment.newInstance(PageRequestEnum.APPROVED,"Đã duyệt"),"Đã duyệt")
            addTab(PageRequestFragment.newInstance(PageRequestEnum.UNBROWSE,"Bỏ duyệt"),"Bỏ duyệt")
        }
        binding.vpManager.adapter = adapter
        binding.tlManager.setupWithViewPager(binding.vpManager)
        // Selecting a tab moves the pager to that tab's position. Unselecting or reselecting a tab
        // does nothing.
        binding.tlManager.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpManager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
}
