/*
 * Base for bottom sheets that inflate a data-binding layout named by subclasses and apply a
 * transparent-background sheet style.
 */
package melneren.driver.mobileapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import melneren.driver.mobileapp.R

abstract class BaseBottomSheetDialogFragment<T: ViewDataBinding> : BottomSheetDialogFragment() {
    lateinit var binding : T
    abstract val layoutResId : Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBackgroundTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // With the view lifecycle, LiveData bindings stop when the view is destroyed, even while
        // the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
