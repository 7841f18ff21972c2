/*
 * Shows a screen where the user reorders and toggles compose shortcuts for one chat session and
 * saves them on leaving. launch puts the session and thread ids into the arguments; onViewCreated
 * reads them, builds the list with drag and swipe handling, loads session details, wires clicks
 * and observes the view model. Each list from the view model is filtered by session kind and
 * feature switches, with the type 12 item held aside with its index, and saveShortcuts puts it
 * back before handing the list to the view model. Refresh and count results trigger reloads, and
 * the menu's single item calls viewModel.reset().
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.view.mm.MMMessageItem
import com.belrozo.videobox.viewmodel.CustomizeComposeShortcutsViewModel
import us.zoom.proguard.ContextMenuAdapter
import us.zoom.proguard.ContextMenuDialogBuilder
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.BundleUtils
import us.zoom.proguard.FileTypeUtils
import us.zoom.proguard.ShortcutAdapter
import us.zoom.proguard.ShortcutItem
import us.zoom.proguard.ShortcutOptActionListener
import us.zoom.proguard.ShortcutSwipeCallback
import us.zoom.proguard.ShortcutsFragmentBinding
import us.zoom.androidlib.utils.ZmStringUtils
import us.zoom.proguard.ZmBaseFragment
import us.zoom.proguard.ZoomFeatureUtils
import us.zoom.proguard.ZoomMessengerHelper
import us.zoom.videomeetings.R

class MMCustomizeComposeShortcutsFragment : ZmBaseFragment(), SimpleActivity.BackPressedHandler {

    companion object {
        // 定义请求参数
        private const val SESSION_ID = "session_id"
        private const val THREAD_ID = "thread_id"

        // 定义操作类型常量，用于上下文菜单
        private const val ACTION_RESET = 1

        /**
         * 启动本页面，不带 threadId 参数
         *
         * @param fragment 当前的 Fragment
         * @param sessionId 会话ID
         * @param requestCode 请求码，用于 onActivityResult 中识别请求
         */
        @JvmStatic
        fun launch(fragment: Fragment, sessionId: String?, requestCode: Int) {
            // Delegates with a null threadId, so initData skips the thread message lookup.
            launch(fragment, sessionId, null, requestCode)
        }

        /**
         * 启动本页面，带 threadId 参数
         *
         * @param fragment 当前的 Fragment
         * @param sessionId 会话ID
         * @param threadId 线程ID
         * @param requestCode 请求码，用于 onActivityResult 中识别请求
         */
        @JvmStatic
        fun launch(fragment: Fragment, sessionId: String?, threadId: String?, requestCode: Int) {
            // 检查是否应该显示 Fragment（防止重复添加）
            if (!ZmBaseFragment.shouldShow(fragment.parentFragmentManager, MMCustomizeComposeShortcutsFragment::class.java.name, null)) {
                // Nothing is shown when shouldShow refuses, e.g. when this fragment is already
                // present.
                return
            }

            // 创建参数 Bundle
            val args = BundleUtils.bundleOf(
                SESSION_ID, sessionId,
                THREAD_ID, threadId
            )

            // 通过 SimpleActivity 启动 Fragment
            SimpleActivity.show(
                fragment,
                MMCustomizeComposeShortcutsFragment::class.java.name,
                args,
                requestCode
            )
        }

        /**
         * 处理点击事件
         *
         * @param adapter 上下文菜单适配器
         * @param fragment 当前的 Fragment
         * @param view 触发点击事件的视图
         * @param position 点击项的位置
         */
        private fun onItemClick(adapter: ContextMenuAdapter<ContextMenuItem>, fragment: MMCustomizeComposeShortcutsFragment, view: View, position: Int) {
            // A position with no item is ignored.
            val item = adapter.getItem(position)
            item?.let {
                fragment.handleContextAction(it)
            }
        }
    }

    // ViewModel 实例，用于管理UI相关数据
    private val viewModel: CustomizeComposeShortcutsViewModel by lazy {
        // Scoped to this fragment's store, so the view model and its data outlive view rebuilds.
        ViewModelProvider(this.viewModelStore,defaultViewModelProviderFactory).get(CustomizeComposeShortcutsViewModel::class.java)
    }

    private var sessionId : String? = null
    private var threadId : String? = null
    private var isChannel : Boolean = false
    private var hasThreadMessage : Boolean = false
    private var buddyInfo: ZmBuddyMetaInfo? = null
    private var threadMessage: MMMessageItem? = null

    // View binding for the layout
    private var _binding: ShortcutsFragmentBinding? = null

    // RecyclerView adapter for displaying shortcuts
    private var adapter: ShortcutAdapter? = null
    /**
     * Index of the type 12 item in the latest unfiltered list, or -1 when that list had none.
     */
    private var pinnedPosition: Int = -1

    // 上下文菜单适配器
    private var contextMenuAdapter: ContextMenuAdapter<ContextMenuItem>? = null

    /**
     * Kept outside the adapter so the user cannot move or toggle it, and re-inserted by
     * saveShortcuts.
     */
    private var pinnedItem: ShortcutItem? = null

    // 获取非空的ViewBinding引用
    private val binding: ShortcutsFragmentBinding
        get() = this._binding!!

    /**
     * 确保上下文菜单适配器已初始化
     *
     * @return 初始化后的适配器实例
     */
    private fun ensureContextMenuAdapter(): ContextMenuAdapter<ContextMenuItem> {
        // Built once and reused, holding only the reset entry, so handleContextAction only needs
        // to check ACTION_RESET.
        if (contextMenuAdapter == null) {
            val adapter = ContextMenuAdapter<ContextMenuItem>(context)
            adapter.add(
                ContextMenuItem(
                    ACTION_RESET,
                    getString(R.string.zm_context_menu_reset_2_default_437830),
                    true,
                    ContextMenuItem.ICON_REFRESH
                )
            )
            contextMenuAdapter = adapter
        }
        return contextMenuAdapter!!
    }

    // 点击事件监听器
    private val onClickListener: View.OnClickListener by lazy { View.OnClickListener { view ->
        when (view.id) {
            R.id.btnBack -> handleBack()
            R.id.moreOptionsBtn -> handleMoreOptions()
        }
    } }

    /**
     * 设置点击监听器
     * 配置返回按钮和更多选项按钮的点击事件
     */
    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener(onClickListener)
        binding.moreOptionsBtn.setOnClickListener(onClickListener)
        // Set only if initRecyclerView has already created the adapter, which onViewCreated
        // ensures.
        adapter?.setOnShortcutOptActionListener(object : ShortcutOptActionListener {
            override fun onShortcutOptAction(
                vh: RecyclerView.ViewHolder,
                opt: ShortcutItem,
                actionType: Int, position: Int
            ) {
                when (actionType) {
                    // Drags go through the ItemTouchHelper that initRecyclerView gave the adapter.
                    ShortcutAdapter.ACTION_DRAG -> adapter?.startDrag(binding.shortcutsRV, vh)
                    // Passes the inverse of the current checked state, so each tap flips the
                    // option.
                    ShortcutAdapter.ACTION_TOGGLE -> adapter?.onItemOptionToggled(
                        vh as ShortcutAdapter.ShortcutViewHolder,
                        opt,
                        !opt.isChecked, position
                    )
                }
            }
        })
    }

    /**
     * 读取参数并初始化RecyclerView
     * 设置拖拽、布局管理器和适配器
     */
    private fun initRecyclerView() {
        // Arguments are read here, before initData runs in onViewCreated.
        val bundle = this.arguments
        // Without arguments both ids stay null, and initData, onResume and the reload handlers
        // then do nothing.
        if (bundle != null) {
            sessionId = bundle.getString(SESSION_ID)
            threadId = bundle.getString(THREAD_ID)
        }
        val swipeCallback = ShortcutSwipeCallback(true, false)
        val helper : ItemTouchHelper = ItemTouchHelper(swipeCallback)
        // The helper is attached before the adapter exists; the adapter then receives the helper
        // to start drags and is registered as the swipe listener.
        helper.attachToRecyclerView(binding.shortcutsRV)
        val adapter: ShortcutAdapter = ShortcutAdapter(requireContext(), helper)
        this.adapter = adapter
        swipeCallback.setOnItemSwipeListener(adapter)
        binding.shortcutsRV.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.shortcutsRV.adapter = adapter
    }

    /**
     * 检查用户是否可以编辑快捷方式
     *
     * @return 是否允许编辑
     */
    private fun canEditShortcuts() : Boolean  {
        // Common users and room contacts can never edit; external users are blocked only while the
        // contacts feature is off.
        if (ZoomMessengerHelper.isCommonUser()) return false;
        if (buddyInfo != null && buddyInfo!!.isZoomRoomContact()) return false;
        if (!ZoomFeatureUtils.isContactsFeatureEnabled()) {
            if ((buddyInfo != null) && buddyInfo!!.isExternalUser()) return false;
        }
        return true;
    }

    /**
     * 保存快捷方式设置，没有可保存的内容时直接关闭页面
     */
    private fun saveShortcuts() {
        // Copied to a local val so the null check below covers it.
        val adapter = adapter
        val items = adapter?.getItems()
        // An empty or missing list closes the screen at once and nothing is sent to the view
        // model.
        if (adapter == null || items.isNullOrEmpty()) {
            finishFragment(true)
            return
        }
        // A new list, so inserting the pinned item does not change the adapter's own list.
        var itemsToSave: MutableList<ShortcutItem> = ArrayList(items)
        if (pinnedItem != null) {
            // The index in the view model's list, fixed shortcuts first as in the adapter's list.
            var pos : Int = pinnedPosition
            // An index out of range goes to the front. An index equal to the size appends.
            if (pos > itemsToSave.size || pos < 0) {
                pos = 0
            }
            itemsToSave.add(pos, pinnedItem!!)
        }
        // isSaveRequired(true) is computed by the view model and passed along as the second
        // argument.
        viewModel.saveShortcuts(itemsToSave, viewModel.isSaveRequired(true))
    }

    /**
     * 显示更多选项菜单
     */
    private fun showMoreOptionsMenu() {
        val adapter = ensureContextMenuAdapter()
        ContextMenuDialogBuilder
            .create(requireContext())
            .setAdapter(adapter) { view: View, position: Int -> onItemClick(adapter, this, view, position) }
            .build().show(childFragmentManager)
    }

    /**
     * 观察ViewModel的数据变化
     * 监听快捷方式列表、完成结果、刷新结果和计数结果的变更
     */
    private fun observeViewModel() {
        // Observers are tied to the view, so each view rebuild replaces them instead of adding more.
        viewModel.shortcuts.observe(viewLifecycleOwner) { shortcutItems: List<ShortcutItem> -> onShortcutsChanged(shortcutItems) }
        viewModel.finishResult.observe(viewLifecycleOwner) { result -> onFinishResult(result) }
        viewModel.refreshResult.observe(viewLifecycleOwner) { result -> onRefreshResult(result) }
        viewModel.countResult.observe(viewLifecycleOwner) { result -> onCountResult(result) }
    }

    /**
     * 初始化数据
     * 从ViewModel获取会话和线程信息
     */
    private fun initData() {
        // With no session id, isChannel stays false and buddyInfo null, so canEditShortcuts
        // depends only on the user and feature checks.
        if (ZmStringUtils.isEmptyOrNull(sessionId)) return
        isChannel = viewModel.isChannelSession(sessionId!!)
        this.buddyInfo = viewModel.getBuddyInfo(sessionId!!, isChannel)
        if (!TextUtils.isEmpty(threadId)) {
            // hasThreadMessage is set only when a thread message is actually found.
            threadMessage = viewModel.getThreadMessage(sessionId!!, threadId!!, isChannel, buddyInfo, requireContext())
            if (threadMessage != null) {
                hasThreadMessage = true
            }
        }
    }

    /**
     * 根据会话类型过滤快捷方式，并记录置顶项及其位置
     *
     * @param items 原始快捷方式列表
     * @return 过滤后的快捷方式列表
     */
    private fun filterShortcuts(items: List<ShortcutItem>) : MutableList<ShortcutItem> {
        // Returns copies, so the adapter never shares item objects with the view model's list; for
        // example types [1, 12, 2] with editing disallowed give [1], with pinnedPosition 1.
        val ret : MutableList<ShortcutItem> = mutableListOf()
        val size = items.size
        for (i in 0 until size) {
            val item = items[i]
            when (item.shortcutInfo.type) {
                // 类型 12 的项只记录位置，不加入列表
                12 -> {
                    // The index refers to the input list, not to ret, so earlier filtered-out
                    // items still count.
                    pinnedPosition = i
                    pinnedItem = items[i]
                }
                2, 3, 9 -> {
                    if (!canEditShortcuts()) {
                        continue
                    }
                    ret.add(item.copy())
                }
                // Type 10 items appear only while editing messages is enabled.
                10 -> if (!ZoomFeatureUtils.isEditMessageEnabled()) {
                    continue
                } else {
                    ret.add(items[i].copy())
                }
                8 -> {
                    // Type 8 needs editing rights plus the mp4 and contacts features, and then
                    // must pass the ".mp4" suffix check.
                    if (!canEditShortcuts() || !ZoomFeatureUtils.isMp4Enabled() || !ZoomFeatureUtils.isContactsFeatureEnabled()) {
                        continue
                    }
                    // Channels and sessions without buddy info check with an empty jid.
                    val jid = if (isChannel || (buddyInfo == null))  "" else buddyInfo!!.getJid()
                    if (FileTypeUtils.matchesSuffix(null, ".mp4", jid)) {
                        ret.add(items[i].copy())
                    }
                }
                else -> ret.add(items[i].copy())
            }
        }
        return ret
    }

    /**
     * 处理快捷方式变化
     *
     * @param items 最新的快捷方式列表
     */
    private fun onShortcutsChanged(items: List<ShortcutItem>) {
        // Cleared first so a pinned item from an earlier list cannot survive a list that has none.
        pinnedPosition = -1
        pinnedItem = null
        // Before the adapter exists the list is skipped, but the pinned fields stay cleared.
        if (adapter != null) {
            val filteredItems = filterShortcuts(items)
            adapter?.updateItems(filteredItems)
        }
    }

    /**
     * 处理页面刷新结果
     *
     * @param result 刷新是否成功
     */
    private fun onRefreshResult(result: Boolean) {
        if (result) {
            // Reloads with the stored isChannel flag, which initData sets.
            if (sessionId != null) viewModel.loadShortcuts(sessionId!!, isChannel)
        }
    }

    /**
     * Handle count results
     * @param result count result, reloads when the second value is 0
     */
    private fun onCountResult(result : Pair<String, Int>) {
        // Only a count of 0 reloads; the string half of the pair is not used.
        if (result.second == 0) {
            if (sessionId != null) viewModel.loadShortcuts(sessionId!!, isChannel)
        }
    }

    /**
     * 处理保存完成结果
     *
     * @param result 保存是否成功
     */
    private fun onFinishResult(result: Boolean) {
        // Runs whenever finishResult emits, so the screen closes with RESULT_OK whatever result
        // holds.
        finishFragment(Activity.RESULT_OK)
    }

    /**
     * 处理上下文菜单项点击
     *
     * @param item 被点击的菜单项
     */
    private fun handleContextAction(item: ContextMenuItem) {
        // ACTION_RESET is the only action the menu adapter contains.
        if (item.action == ACTION_RESET) {
            viewModel.reset()
        }
    }

    /**
     * 处理返回按钮点击事件
     */
    private fun handleBack() {
        saveShortcuts()
    }

    /**
     * 处理更多选项按钮点击事件
     */
    private fun handleMoreOptions() {
        showMoreOptionsMenu()
    }

    /**
     * 创建Fragment视图
     *
     * @param inflater 布局填充器
     * @param container 父容器
     * @param savedInstanceState 保存的实例状态
     * @return 创建的视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before onViewCreated, because every binding access there relies on _binding
        // being set.
        _binding = ShortcutsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * 页面恢复时重新加载快捷方式
     */
    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so the ids from the arguments and isChannel from initData are
        // already set; later resumes reload again.
        if (sessionId != null) viewModel.loadShortcuts(sessionId!!, isChannel)
    }

    /**
     * View创建完成后的初始化
     * 在这里进行RecyclerView初始化（含读取参数）、数据初始化、点击监听器设置和观察者设置
     *
     * @param view 创建的视图
     * @param savedInstanceState 保存的实例状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: arguments must be read before initData, the adapter must exist before
        // setupClickListeners attaches its listener, and observers come last so onShortcutsChanged
        // finds an adapter.
        initRecyclerView()
        initData()
        setupClickListeners()
        observeViewModel()
    }

    /**
     * 处理返回操作，保存快捷方式
     *
     * @return 始终返回 true，表示已处理
     */
    override fun handleBackPressed(): Boolean {
        // Returning true marks the press as handled, so leaving depends on saveShortcuts's paths
        // calling finishFragment.
        saveShortcuts()
        return true
    }
}
