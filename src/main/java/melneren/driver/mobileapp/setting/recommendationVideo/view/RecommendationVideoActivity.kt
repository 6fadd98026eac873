/*
 * Plays the recommended video whose URL the view model supplies. The screen closes when the video
 * ends, when no URL is available, or when the view model sends event -1. Across pause and resume
 * it stores the player position in the view model and seeks back to it, so playback continues from
 * where it stopped.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.view

import android.net.Uri
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityRecommendationVideoBinding
import melneren.driver.mobileapp.setting.recommendationVideo.viewModel.RecommendationVideoViewModel

class RecommendationVideoActivity :
    BindingActivity<ActivityRecommendationVideoBinding>() {

    override val layoutResId: Int = R.layout.activity_recommendation_video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // A blank URL counts as no video: a toast is shown and the screen closes without ever
        // starting the player.
        viewModel.videoUrl.observe(this) {
            if (it.isNotBlank()) {
                binding.videoPlayer.apply {
                    setVideoURI(Uri.parse(it))
                    start()
                    // The completion listener closes the screen once the video reaches its end, so
                    // nothing loops or stays on screen.
                    setOnCompletionListener { finish() }
                }
            } else {
                toast(getString(R.string.no_playable_videos_message))
                finish()
            }
        }

        // -1 is the event the view model sends after the URL load fails, and any other event is
        // ignored here.
        viewModel.viewEvent.observe { event ->
            when (event) {
                -1->{
                    finish()
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        binding.videoPlayer.apply {
            // The position is read before pause() so that onResume can seek back to the same
            // point.
            viewModel.setStopPosition(currentPosition)
            pause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.apply {
            // The seek is skipped while playback is already running, for example after the URL
            // observer started it. Otherwise the position saved in onPause is restored, which is 0
            // before any pause.
            if (!isPlaying) {
                seekTo(viewModel.stopPosition.value)
                start()
            }
        }
    }

    override val viewModel: RecommendationVideoViewModel by lazy { getViewModel<RecommendationVideoViewModel>() }
}
