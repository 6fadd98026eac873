/*
 * Shows the list of message targets, filters it by the search text, and opens a chat. Each list
 * the view model emits rebuilds the RecyclerView adapter. Integer view events close the screen,
 * open boilerplate settings, show a receiver-choice dialog, or dismiss it and start the chat
 * screen.
 */
package melneren.driver.mobileapp.setting.chat.messageBox.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityMessageBoxBinding
import melneren.driver.mobileapp.setting.chat.boilerplate.view.BoilerplateSettingActivity
import melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxItem
import melneren.driver.mobileapp.setting.chat.messageBox.view.adapter.MessageBoxAdapter
import melneren.driver.mobileapp.setting.chat.messageBox.view.dialog.MessageBoxDialogFactory
import melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel
import melneren.driver.mobileapp.utils.orEmpty

/**
 * 我的訊息中心
 */
class MessageBoxActivity : BindingActivity<ActivityMessageBoxBinding>() {
    override val layoutResId: Int = R.layout.activity_message_box
    override val viewModel: MessageBoxViewModel by lazy { getViewModel(clazz = MessageBoxViewModel::class) }
    override val dialogFactory: MessageBoxDialogFactory by lazy { MessageBoxDialogFactory(this, viewModel) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Local to onCreate but captured by the event lambda, so the dialog shown on event 8002
        // can be dismissed on event 8003.
        var dialog: Dialog? = null
        binding.viewModel = viewModel
        binding.etMessageBoxSearch.addTextChangedListener(object : TextWatcher {
            // Passes the trimmed text, or an empty string for a null editable, to the current
            // adapter's filter; before any list arrives the adapter is null and the edit is
            // ignored.
            override fun afterTextChanged(editable: Editable?) {
                (binding.rvMessageBoxList.adapter as MessageBoxAdapter?)?.filter?.filter((editable?.let { it.trim() }).orEmpty())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.rvMessageBoxList.layoutManager = LinearLayoutManagerWrapper(this)
        viewModel.getMessageBoxList().observe(this, Observer {
            // The empty-data label depends on the full emitted list, not the filtered result, so a
            // search with no matches still hides the label.
            binding.tvCheckEmptyData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // A new adapter is built for every emission, and the search text is applied to it again;
            // the cast throws if the emitted list is not an ArrayList.
            binding.rvMessageBoxList.adapter = MessageBoxAdapter(it as ArrayList<MessageBoxItem>, viewModel)
                .also { adapter -> adapter.filter.filter((binding.etMessageBoxSearch.text?.let { it.trim() }).orEmpty()) }
        })
        // Any event code other than 0, 1, 8002 and 8003 falls through the when and does nothing.
        viewModel.viewEvent.observe { event->
            when {
                event == 0 -> {
                    finish()
                }
                event == 1 -> {
                    startActivity(BoilerplateSettingActivity::class.java)
                }
                event == 8002 -> {
                    dialog = dialogFactory.choiceReceiverDialog()
                    dialog?.show()
                }
                event == 8003 -> {
                    // Dismisses only if it is still showing, then drops the reference so a later
                    // 8003 skips this step.
                    if(dialog != null){
                        if(dialog!!.isShowing){
                            dialog!!.dismiss()
                        }
                        dialog = null
                    }
                    val intent = Intent(this, ChatScreenActivity::class.java)
                    // The target goes under the key "target" and is read from the view model's
                    // targetData at the moment the event arrives.
                    intent.putExtra("target",viewModel.targetData)
                    startActivity(intent)
                }
            }
        }

    }
}
