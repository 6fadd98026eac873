/*
 * Shows one guide page and picks its title, picture and text drawables from the page position the
 * fragment was built with. The position is kept in the saved state, so a re-created fragment shows
 * the same page. The images are applied in onActivityCreated through changePageData.
 */
package melneren.driver.mobileapp.guide.view

import android.os.Bundle
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.databinding.FragmentGuideBinding
import melneren.driver.mobileapp.utils.ViewUtil
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.visible

class GuideFragment(private var position: Int = 0) : BindingFragment<FragmentGuideBinding>() {

    override val layoutResId: Int = R.layout.fragment_guide

    companion object {
        fun newInstance(position: Int): GuideFragment {
            return GuideFragment(position)
        }
    }

    /**
     * Maps a page index to three drawable ids. The last page, 3, has no text image, so -1 marks
     * its text view to be hidden.
     */
    private fun changePageData(page: Int) {
        var resTitle = 0
        var resImg = 0
        var resTxt = 0

        when (page) {
            0 -> {
                resTitle = R.drawable.ic_guide01_title
                resImg = R.drawable.ic_guide01_img
                resTxt = R.drawable.ic_guide01_txt
            }

            1 -> {
                resTitle = R.drawable.ic_guide02_title
                resImg = R.drawable.ic_guide02_img
                resTxt = R.drawable.ic_guide02_txt
            }

            2 -> {
                resTitle = R.drawable.ic_guide03_title
                resImg = R.drawable.ic_guide03_img
                resTxt = R.drawable.ic_guide03_txt
            }

            3 -> {
                resTitle = R.drawable.ic_guide04_title
                resImg = R.drawable.ic_guide04_img
                resTxt = -1
            }
        }

        ViewUtil.run {
            setImage(binding.ivGuideTitle, resTitle)
            setImage(binding.ivGuideImg, resImg)

            // The text view is made visible again for any page other than 3, so only the last page
            // hides it.
            if (resTxt == -1)
                binding.ivGuideTxt.gone()
            else {
                binding.ivGuideTxt.visible()
                setImage(binding.ivGuideTxt, resTxt)
            }
        }

    }

    /**
     * Page data is applied only once the view exists, using the position given at construction
     * (restored from the saved state when the system re-creates the fragment with no arguments).
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the key is missing, the position given at construction is kept.
        savedInstanceState?.let { position = it.getInt("position", position) }

        binding.lifecycleOwner = viewLifecycleOwner
        changePageData(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onActivityCreated reads back.
        outState.putInt("position", position)
    }

}
