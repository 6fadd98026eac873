/*
 * Shows a conversation with one target, read from the "target" extra; if that extra is missing,
 * the screen shows a toast and closes. The target goes to ChatScreenViewModel, whose LiveData fill
 * the header title and the message list. Its view events close the screen or open the boilerplate
 * dialog. Sending rejects empty text, and the field is cleared after the text reaches the view
 * model. onNewIntent swaps the target on the same screen and re-arms the one-time scroll, so the
 * next list update lands on the newest message.
 */
package melneren.driver.mobileapp.setting.chat.chatScreen.view

import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityChatScreenBinding
import melneren.driver.mobileapp.setting.chat.chatScreen.view.adapter.MessageListAdapter
import melneren.driver.mobileapp.setting.chat.chatScreen.view.dialog.ChatScreenDialogFactory
import melneren.driver.mobileapp.setting.chat.chatScreen.viewModel.ChatScreenViewModel
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.utils.orEmpty
import melneren.driver.mobileapp.utils.setOnClickEvent

class ChatScreenActivity : BindingActivity<ActivityChatScreenBinding>() {

    override val layoutResId: Int = R.layout.activity_chat_screen
    override val viewModel: ChatScreenViewModel by lazy { getViewModel(clazz = ChatScreenViewModel::class) }
    override val dialogFactory: ChatScreenDialogFactory by lazy { ChatScreenDialogFactory(this, viewModel) }

    var targetData: TargetData? = null
        private set
    /**
     * True until the first message-list update after opening or switching target. That update then
     * scrolls to the last item wherever the user is.
     */
    private var needToScrollToBottom = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        targetData = extractTargetData(intent)
        if (targetData == null) {
            toast("메시지 대상 정보가 잘못되었습니다.")
            finish()
            return
        }

        viewModel.setTargetData(targetData!!)

        binding.apply {
            viewModel = this@ChatScreenActivity.viewModel
            with(rvChatList) {
                layoutManager = LinearLayoutManagerWrapper(this@ChatScreenActivity)
                itemAnimator = null
                adapter = MessageListAdapter(listOf())

                // When the list's bottom edge moves up (oldBottom > bottom, e.g. from 1800 to
                // 1100), the list jumps to the last item so the newest message stays in view. A
                // list that grows taller is left alone.
                addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                    adapter?.let {
                        if (oldBottom > bottom) {
                            rvChatList.scrollToPosition((it as MessageListAdapter).itemCount - 1)
                        }
                    }
                }
            }

            ivSendChat.setOnClickEvent(200L) {
                // orEmpty turns a null text into an empty one, so a null field takes the
                // empty-message warning branch.
                val string = etMessageContent.text.orEmpty().toString()
                when {
                    string.isEmpty() -> {
                        val warningText = getString(R.string.warning_send_empty_message)
                        toast(warningText)
                    }
                    else -> {
                        this@ChatScreenActivity.viewModel.sendMessage(string)
                        etMessageContent.setText(null)
                    }
                }
            }

            tvUseBoilerplate.setOnClickListener {
                this@ChatScreenActivity.viewModel.onBoilerplateBtnClick()
            }
        }

        viewModel.targetData.observe(this) { binding.baseHeader.setHeaderTitleText(it.name) }
        viewModel.messageList.observe(this) { list ->
            (binding.rvChatList.adapter as MessageListAdapter?)?.let {
                it.submitList(list)
                it.notifyDataSetChanged()
            }
            // Stops here if there is no layout manager or the list is empty, since an itemCount of
            // 0 gives a lastPos of -1.
            val layoutManager = binding.rvChatList.layoutManager ?: return@observe
            val adapter = binding.rvChatList.adapter as MessageListAdapter
            val lastPos = adapter.itemCount - 1
            if (lastPos == -1) return@observe

            val lastVisibleItemPosition = (layoutManager as LinearLayoutManagerWrapper).findLastVisibleItemPosition()
            // Scrolls in three cases: the user was on the item before the new last one (e.g. item
            // 9 visible when item 10 arrives), the last item has view type 0, or the one-time flag
            // is set. Otherwise the position is kept, so someone reading older messages is not
            // pulled down.
            if (lastVisibleItemPosition == lastPos - 1 || adapter.getItemViewType(lastPos) == 0 || needToScrollToBottom) {
                needToScrollToBottom = false
                binding.rvChatList.scrollToPosition(lastPos)
            }
        }

        // Event 0 closes the screen and 8004 opens the boilerplate dialog; any other value is
        // ignored.
        viewModel.viewEvent.observe { event ->
            when (event) {
                0 -> finish()
                8004 -> dialogFactory.boilerplateDialog().show()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            val data = extractTargetData(it)
            // Unlike onCreate, a bad new intent keeps the current target and the screen stays
            // open.
            if (data == null) {
                toast("메시지 대상 전환에 실패하였습니다.")
                return
            }

            // Kept as the screen's intent, so a recreated screen opens on the new target.
            setIntent(it)
            needToScrollToBottom = true
            targetData = data
            viewModel.setTargetData(data)
        }
    }

    /**
     * The as? cast gives null both when the extra is absent and when it holds a value that is not
     * a TargetData.
     */
    private fun extractTargetData(intent: Intent) = intent.extras?.get("target") as? TargetData
}
