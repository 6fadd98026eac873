/*
 * Provides a base fragment that inflates a data-binding layout chosen by the subclass, logs a
 * screen_view analytics event when attached, and offers helpers for navigation, flow collection,
 * hiding the keyboard, starting activities and showing toasts. The order of lifecycle calls
 * matters: binding and inputMethodManager are only assigned in onCreateView, so hideKeyboard and
 * any use of binding must come after the view is created. Toasts are forwarded to the host, which
 * must be a BindingActivity.
 */
package melneren.driver.mobileapp.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import melneren.driver.mobileapp.utils.FirebaseUtil

abstract class BindingFragment<T : ViewDataBinding> : Fragment(), KoinComponent {
    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * Assigned in onCreateView; reading it before then, for example in onAttach, throws because it
     * is lateinit.
     */
    lateinit var binding: T
    /**
     * Resolved lazily from Koin under the qualifier firebaseUtil, so the first lookup happens at
     * the screen_view log in onAttach.
     */
    private val firebase: FirebaseUtil by inject(named("firebaseUtil"))
    private lateinit var inputMethodManager: InputMethodManager

    fun hideKeyboard(view: View) {
        val windowToken = view.windowToken
        // Flag 0 passes no extra hide options; the token comes from whichever view the caller
        // passes in.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun navigate(navigate: Navigate) {
        // A navIdRes of -1 makes takeIf return null, so the elvis branch pops the back stack
        // instead; any other id is navigated to with the given arguments.
        navigate.takeIf { it.navIdRes != -1 }?.let { nav ->
            findNavController()
                .navigate(nav.navIdRes, nav.arguments)
        } ?: run {
            findNavController().navigateUp()
        }
    }

    /**
     * Collection runs on the fragment's lifecycleScope with the BaseCoroutine.ui dispatcher, so it
     * stops when that scope ends or when the returned Job is cancelled.
     */
    fun <T> Flow<T>.observe(observe: (T) -> Unit): Job =
        lifecycleScope.launch(BaseCoroutine.ui) {
            this@observe.collect {
                observe.invoke(it)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the runtime subclass name, so a subclass named OrderFragment logs screen_class
        // "OrderFragment".
        val className: String = javaClass.simpleName
        val bundle = Bundle().apply {
            this.putString("screen_class", className)
        }
        firebase.logEvent("screen_view", bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return binding.root
    }

    fun <T> startActivity(cls: Class<T>) {
        startActivity(Intent(context, cls))
    }

    fun <T> startActivityWithId(cls: Class<T>, id: Long) {
        val intent = Intent(context, cls)
        // The id goes in as a Long extra under key "id", so the receiver has to read it with
        // getLongExtra.
        intent.putExtra("id", id)
        startActivity(intent)
    }

    fun <T> startActivityForResult(cls: Class<T>, id: Long, requestCode: Int) {
        val intent = Intent(context, cls)
        intent.putExtra("id", id)
        startActivityForResult(intent, requestCode)
    }

    fun <T> startActivityWithData(cls: Class<T>, bundle: Bundle) {
        val intent = Intent(context, cls)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Shows a custom toast through the hosting activity.
     *
     * @see BindingActivity.toast
     */
    fun toast(
        message: String,
        duration: Int = Toast.LENGTH_SHORT,
        toastType: CustomToast.ToastType? = null,
    ) {
        (requireContext() as BindingActivity<*>).toast(message, duration, toastType)
    }
}
